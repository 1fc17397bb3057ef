/*
 * Rewrites the application's DisplayMetrics so that the screen width spans 360 dp. The first call
 * records the original density values and registers a callback that refreshes the original scaled
 * density when the font scale changes. Every call then recomputes and writes the new values. For
 * example, a 1080 px wide screen gets density 3.0 and densityDpi 480; with an original density of
 * 2.75 and scaledDensity of 3.025, scaledDensity becomes 3.3.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class ScreenMatcher {


    private static float mFixDensity, mFixScaledDensity;
    private static int mFixDensityDpi;
    private static float mSrcDensity, mSrcScaledDensity;
    private static int mSrcDensityDpi;

    private static final float height = 640;
    private static final float with = 360;


    /**
     * 按 360dp 的屏幕宽度修改应用的显示密度
     *
     * @param application
     */
    public static void fix(final Application application) {
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();

        // The original density is 0 only before the first call, so the originals are captured and
        // the callback registered only once.
        if (mSrcDensity == 0) {
            mSrcDensity = displayMetrics.density;
            mSrcScaledDensity = displayMetrics.scaledDensity;
            mSrcDensityDpi = displayMetrics.densityDpi;

            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // Only the stored original scaled density is refreshed; the written metrics
                    // change only when this method runs again.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        mSrcScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        mFixDensity = displayMetrics.widthPixels / with;
        float heightDensity = displayMetrics.heightPixels / height;
        // Multiplying by the original scaled-to-plain ratio keeps the user's font scale on top of
        // the new density.
        mFixScaledDensity = mFixDensity * (mSrcScaledDensity / mSrcDensity);
        // DENSITY_DEFAULT is 160, so a density of 3.0 becomes 480 dpi.
        mFixDensityDpi = (int) (mFixDensity * DisplayMetrics.DENSITY_DEFAULT);

        displayMetrics.density = mFixDensity;
        displayMetrics.scaledDensity = mFixScaledDensity;
        displayMetrics.densityDpi = mFixDensityDpi;
    }
}
