/*
 * Spells a positive int in Chinese numerals by taking off the highest place value and recursing on
 * the remainder. ToCH picks a branch from the decimal digit count, and GetCH supplies the
 * character for a single digit. A 零 is inserted when the remainder skips a place.
 */
package com.obtatix.zhuangjiacrm.utils;

/**
 * 支持1-99999的数字转换
 */
public class NumberToCH {

    private NumberToCH(){
    }

    /**
     * 简单入口
     * 根据int类型数据进行转化
     * 支持1-99999的转换
     */
    public static String ToCH(int intInput) {
        String si = String.valueOf(intInput);
        String sd = "";

        if (si.length() == 1)              //个
        {
            sd += GetCH(intInput);
        } else if (si.length() == 2)        //十
        {
            // Numbers 10 to 19 drop the leading 一, so 15 gives 十五. For 25 the code writes 二十 and
            // then ToCH(5), giving 二十五.
            if (si.substring(0, 1).equals("1"))
                sd += "十";
            else
                sd += (GetCH(intInput / 10) + "十");
            // For 10 the remainder 0 goes to GetCH(0), which returns empty, leaving 十.
            sd += ToCH(intInput % 10);
        } else if (si.length() == 3)        //百
        {
            sd += (GetCH(intInput / 100) + "百");
            // A remainder shorter than two digits means the tens place is empty, so 105 gives 一百,
            // then 零, then 五.
            if (intInput % 100 != 0 && String.valueOf(intInput % 100).length() < 2) sd += "零";
            // A remainder of zero adds nothing, so 300 is 三百 and 1000 is 一千.
            sd += ToCH(intInput % 100);
        } else if (si.length() == 4)        //千
        {
            sd += (GetCH(intInput / 1000) + "千");
            if (intInput % 1000 != 0 && String.valueOf(intInput % 1000).length() < 3) sd += "零";
            sd += ToCH(intInput % 1000);
        } else if (si.length() == 5)        //万
        {
            // The five-digit unit is written 萬, so 10005 gives 一萬零五.
            sd += (GetCH(intInput / 10000) + "萬");
            if (intInput % 10000 != 0 && String.valueOf(intInput % 10000).length() < 4) sd += "零";
            sd += ToCH(intInput % 10000);
        }

        // Six or more digits match no branch, so 100000 returns an empty string.
        return sd;
    }

    /**
     * 转中文的具体实现
     */
    private static String GetCH(int input) {
        String sd = "";
        switch (input) {
            case 1:
                sd = "一";
                break;
            case 2:
                sd = "二";
                break;
            case 3:
                sd = "三";
                break;
            case 4:
                sd = "四";
                break;
            case 5:
                sd = "五";
                break;
            case 6:
                sd = "六";
                break;
            case 7:
                sd = "七";
                break;
            case 8:
                sd = "八";
                break;
            case 9:
                sd = "九";
                break;
            // Any value outside 1 to 9, including 0, leaves the result empty.
            default:
        }
        return sd;
    }

}
