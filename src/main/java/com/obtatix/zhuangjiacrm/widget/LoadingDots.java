// 三个依次跳动的圆点，作为下拉刷新时的加载动画
package com.obtatix.zhuangjiacrm.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class LoadingDots extends View {

    private static final int DOTS = 3;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    /**
     * Runs from 0 to 3 each cycle, one unit per dot.
     */
    private float mPhase;

    public LoadingDots(Context context) {
        this(context, null);
    }

    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF3B99FB);
    }

    public void startAnimation() {
        // Cancels any running animator first, so repeated starts never stack animators.
        stopAnimation();
        mAnimator = ValueAnimator.ofFloat(0f, DOTS);
        // Each loop lasts 900 ms, so each dot's turn is 300 ms.
        mAnimator.setDuration(900);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    public void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        // Resetting the phase and redrawing leaves all dots at rest on the center line.
        mPhase = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // The default size is 40 x 16 dp, used unless the parent's spec forces another size.
        setMeasuredDimension(resolveSize((int) (40 * d), widthMeasureSpec), resolveSize((int) (16 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / (float) DOTS;
        // The radius is a quarter of the smaller of cell width and view height. For a 120 x 48 px
        // view, step is 40 and radius is 10.
        float radius = Math.min(step, getHeight()) / 4f;
        for (int i = 0; i < DOTS; i++) {
            // Each dot follows a sine wave shifted by its index. Negative values are clamped to 0,
            // so each dot rests for half the cycle. At phase 0.75, dot 0 rises sin(2π·0.75/3) = 1
            // radius, while dot 1 gets a negative sine and stays put.
            float offset = mAnimator == null ? 0 : (float) Math.max(0, Math.sin(2 * Math.PI * (mPhase - i) / DOTS));
            float cy = getHeight() / 2f - offset * radius;
            canvas.drawCircle(step * i + step / 2f, cy, radius, mPaint);
        }
    }
}
