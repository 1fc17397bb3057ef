// 圆角 RelativeLayout：按 setCornerRadius 的半径裁剪自身和背景
package com.obtatix.zhuangjiacrm.widget.wheeldate;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * Rounds through the view outline, so the background and the children are clipped to the same
 * rounded rectangle.
 */
public class RadiusRelativeLayout extends RelativeLayout {

    /**
     * In pixels. It starts at 0, which gives square corners until setCornerRadius is called.
     */
    private int cornerRadius;

    public RadiusRelativeLayout(Context context) {
        this(context, null);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius and size are read each time the outline is requested, so the outline
                // follows radius changes and the size after layout.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        // Without this the outline would only shape the shadow. With it, drawing is clipped to the
        // rounded rectangle.
        setClipToOutline(true);
    }

    /** 圆角半径，单位像素 */
    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
        // The outline is kept until it is invalidated, so a new radius would not take effect
        // without this call.
        invalidateOutline();
        invalidate();
    }
}
