/*
 * Builds styled text and shortens large numbers with a "万" suffix. getLittleUnit shrinks a
 * trailing unit character to 60% size, getDifColor joins a dark-grey string and a light-grey one,
 * and the two getNumToCH overloads divide values of 10000 or more by 10000. Every method is static
 * and independent, and the private constructor keeps the class from being instantiated.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

public class StringStyleUtils {

    private StringStyleUtils() {
    }

    /**
     * The last character is treated as the unit, e.g. "2万" yields "2" at normal size followed by
     * "万" at 0.6 relative size; an empty string gives an empty builder and null throws.
     */
    public static SpannableStringBuilder getLittleUnit(String str) {
        SpannableStringBuilder ss;
        if (str.length() == 0) {
            ss = new SpannableStringBuilder("");
        } else {
            String unit = str.charAt(str.length() - 1) + "";
            if (str.endsWith(unit)) {
                // replace drops every occurrence of that character in the text, and one copy is
                // re-appended at the end below.
                str = str.replace(unit, "");
            }
            ss = new SpannableStringBuilder(str);
            SpannableStringBuilder ss2 = new SpannableStringBuilder(unit);
            ss2.setSpan(new RelativeSizeSpan(0.6f), 0, ss2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.append(ss2);
        }
        return ss;
    }

    /**
     * The result shows s in #484848 followed by s1 in #8a8a8a; INCLUSIVE_EXCLUSIVE lets text
     * inserted at the start of each part take that part's colour.
     */
    public static SpannableStringBuilder getDifColor(String s, String s1) {
        // 设置颜色
        SpannableStringBuilder builder1 = new SpannableStringBuilder(s);
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#484848"));
        builder1.setSpan(blackSpan, 0, builder1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder2 = new SpannableStringBuilder(s1);
        ForegroundColorSpan blackSpan2 = new ForegroundColorSpan(Color.parseColor("#8a8a8a"));
        builder2.setSpan(blackSpan2, 0, builder2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return builder1.append(builder2);
    }

    /**
     * 数字转换为中文
     *
     */
    public static String getNumToCH(String str) {
        try {
            // Unparsable or null input lands in the catch and comes back unchanged, as do values
            // below 10000, including negatives.
            double v = Double.parseDouble(str);
            if (v < 10000) {
                return str;
            } else {
                // Double division keeps the fraction, so "25000" gives "2.5万" and "20000" gives
                // "2.0万".
                v = v / 10000;
                return v + "万";
            }
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * 数字转换为中文
     *
     */
    public static String getNumToCH(int n) {
        if (n < 10000) {
            return n + "";
        } else {
            // Integer division truncates, so 25000 gives "2万", while 9999 is returned as "9999".
            n = n / 10000;
            return n + "万";
        }
    }

    /**
     * Logs, through LQLogUtil, the last character of three sample strings taken both by indexing a
     * char array and by charAt, plus the char array's own toString.
     */
    public static void test() {
        String num = "2";
        num = num + "万";
        String s = "";
        s = num.toCharArray().toString();
        LQLogUtil.i(s + "");
        char[] chars = num.toCharArray();
        s = chars[chars.length - 1] + "";
        LQLogUtil.i(s + "");
        s = num.charAt(num.length() - 1) + "";
        LQLogUtil.i(s + "");

        num = "21";
        num = num + "万";
        s = "";
        s = num.toCharArray().toString();
        LQLogUtil.i(s + "");
        chars = num.toCharArray();
        s = chars[chars.length - 1] + "";
        LQLogUtil.i(s + "");
        s = num.charAt(num.length() - 1) + "";
        LQLogUtil.i(s + "");

        num = "21kdk";
        s = "";
        s = num.toCharArray().toString();
        LQLogUtil.i(s + "");
        chars = num.toCharArray();
        s = chars[chars.length - 1] + "";
        LQLogUtil.i(s + "");
        s = num.charAt(num.length() - 1) + "";
        LQLogUtil.i(s + "");
    }
}
