// Turns an arrow icon down (expanded) or back up (collapsed) with a short rotation.
package com.obtatix.zhuangjiacrm.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class AnimationUtil {
    private static final long DURATION = 200;

    /**
     * The context argument is not used. The icon turns from 0 to 180 degrees, so it points the
     * other way.
     */
    public static void rotateDownView(Context context, ImageView view) {
        rotate(view, 0f, 180f);
    }

    /**
     * Runs from 180 to 360 degrees, so it continues from where rotateDownView left the icon
     * instead of jumping back.
     */
    public static void rotateUpView(Context context, ImageView view) {
        rotate(view, 180f, 360f);
    }

    private static void rotate(ImageView view, float from, float to) {
        RotateAnimation animation = new RotateAnimation(from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(DURATION);
        // 保持旋转后的状态
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
