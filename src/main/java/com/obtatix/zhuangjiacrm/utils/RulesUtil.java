/*
 * Turns grade labels and numeric scores into star counts, order flags into pay labels, and source
 * codes into an owner-type label. It also sizes a RatingBar to the star drawable's height.
 * getStarNum chooses which star mapping applies: an empty sourceType treats the level as a score,
 * and any other value treats it as a grade label.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.obtatix.zhuangjiacrm.R;

public class RulesUtil {


    /**
     * Only exact strings match, including the "等级: " prefix with its space; any other input,
     * including null, returns 0. For example "等级: B+" gives 4 and "等级: C" gives 1.
     */
    public static int getResourcesLevel(String stair) {
        int num = 0;

        if("等级: A+".equals(stair) || "等级: A".equals(stair)){
            num = 5;
        }else if("等级: A-".equals(stair) || "等级: B+".equals(stair)){
            num = 4;
        }else if("等级: B".equals(stair))
        {
            num = 3;
        }else if("等级: B-".equals(stair))
        {
            num = 2;
        }else if("等级: C".equals(stair))
        {
            num = 1;
        }
        return num;
    }

    /**
     * 积分转换为 星星数据
     * @param integral  积分
     * @return
     */
    public static int getResourcesLevelBecauseIntegral(int integral) {
        int num;
        // Checked in order: 80 and up gives 5, 60–79 gives 4, 40–59 gives 3 and 20–39 gives 2.
        // Exactly 0 gives 3, while 1–19 and negatives give 1; for example 85→5, 0→3, 15→1 and
        // -5→1.
        if(integral >= 80){
            num = 5;
        }else if(integral >= 60 && integral < 80){
            num = 4;
        }else if(integral >= 40 && integral < 60)
        {
            num = 3;
        }else if(integral >= 20 && integral < 40)
        {
            num = 2;
        }else if(integral == 0)
        {
            num = 3;
        }else   // 0-20
        {
            num = 1;
        }
        return num;
    }

    public static int getResourcesLevelBecauseIntegral(String integral) {
        int num = 1;
        try {
            // Parsing as a double and casting truncates toward zero: "59.9" becomes 59 (3 stars)
            // and "-0.5" becomes 0 (3 stars). A null argument becomes the text "null" and fails to
            // parse, as does "", so both keep the default of 1.
            num = getResourcesLevelBecauseIntegral((int) Double.parseDouble(integral +""));
        } catch (Exception e) {
            LQLogUtil.i("字符串转换整形出现异常，星星数据");
        }
        return num;
    }

    /**
     * 是否是 4星和5星级的资源
     *
     * @param level
     */
    public static boolean isFourOrFiveStar(String level) {
        // True for exactly four labels: A+, A, A- and B+.
        return getResourcesLevel(level) >= 4;
    }

    /**
     * 根据不同的数据 获得星星的等级
     * @param level  原星星
     * @param sourceType  为空时 level 按积分换算
     * @return
     */
    public static int getStarNum(String level, String sourceType) {
        int num = 0;
        // For example ("75", "") gives 4, and ("等级: B", "x") gives 3, while ("等级: B", "") fails to
        // parse and gives 1.
        if(TextUtils.isEmpty(sourceType))
        {
            num = getResourcesLevelBecauseIntegral(level);
        }else
        {
            num = getResourcesLevel(level);
        }
        return num;
    }

    /**
     * 订单显示数据
     * @param delFlag
     * @return
     */
    public static String  getOrderStatus(String delFlag)
    {
        String  str;
        // Only this exact code shows the pay-now label; any other value, including null, shows the
        // paid label.
        if("449700120001".equals(delFlag))
        {
            str = "去支付";
        }else
        {
            str = "已支付";
        }
        return str;
    }



    /**
     * 判断类型
     * A开头：自营（dataSources 为 449700780002 时为经纪）
     * B开头或者X开头：经纪
     * H开头：商家
     * 其他：个人
     * @param sourceCode
     * @param dataSources
     * @return
     */
    public static String getZiYing(String sourceCode,String dataSources)
    {
        String  type;
        // A null or empty code becomes "" and ends in the 个人 branch; startsWith is case-sensitive,
        // so "a1" is also 个人.
        if(TextUtils.isEmpty(sourceCode))
            sourceCode = "";
        if( sourceCode.startsWith("A") )
        {
            // dataSources is consulted only for codes starting with "A".
            if("449700780002".equals(dataSources))
            {
                type  = "经纪";
            }else
            {
                type = "自营";
            }
        }else if( sourceCode.startsWith("B") || sourceCode.startsWith("X"))
        {
            type = "经纪";
        }else if( sourceCode.startsWith("H") )
        {
            type = "商家";
        }else
        {
            type = "个人";
        }
        return type;
    }

    /**
     * 按星星图片的高度设置 RatingBar 的高度
     * @param rb
     */
    public static void setRatingBarHight(Context mContext , RatingBar rb) {

        // Height stays 0 if decoding fails, for instance when decodeResource returns null and
        // getHeight throws; the bitmap height is in pixels after density scaling.
        int hight = 0;
        try {
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_rating_f5);
            hight =  bmp.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cast requires the RatingBar's parent to supply LinearLayout.LayoutParams; any other
        // type throws ClassCastException.
        LinearLayout.LayoutParams rbLayoutParams = (LinearLayout.LayoutParams) rb.getLayoutParams();
        rbLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        rbLayoutParams.height = hight;
        rb.setLayoutParams(rbLayoutParams);
    }
}
