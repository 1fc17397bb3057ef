/*
 * Converts dp, px and sp values to pixels using the app-wide context's display metrics, and reads
 * the screen width from a context the caller supplies.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.obtatix.zhuangjiacrm.App;

public class DensityUtil {

    public static float dp(int dip) {
        // Multiplies by the display density, so dp(10) gives 20.0 on a density of 2.
        return TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, dip, App.getContext().getResources().getDisplayMetrics());
    }

    public static float px(int px) {
        // Pixel units pass through unchanged apart from the conversion to float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, px, App.getContext().getResources().getDisplayMetrics());
    }

    public static float sp( int sp){
        // Scales by the font-scaled density, so the result follows the user's text size setting.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,sp,App.getContext().getResources().getDisplayMetrics());
    }

    //获取屏幕宽度
    public static float getWidth(Context context){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

}
