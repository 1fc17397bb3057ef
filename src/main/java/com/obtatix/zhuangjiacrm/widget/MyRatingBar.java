// 星级评分条（意向度）：5 颗星，点击或拖动选择星数，回调 OnRatingChangeListener
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five-star rating view. A touch maps its x to a star count from 1 to 5 and notifies the listener
 * only when the count changes. setStar sets 0 to 5 without a callback. onDraw rebuilds one star
 * path per equal-width cell and fills the stars below the count in the highlight colour. Making
 * the view non-clickable turns off touch selection.
 */
public class MyRatingBar extends View {

    private static final int STAR_COUNT = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private int mStar;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /** 设置显示的星数（0-5） */
    public void setStar(int star) {
        mStar = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        int h = resolveSize((int) (20 * d), heightMeasureSpec);
        // The width allows each of the 5 stars 1.3 times the height. For example, 20dp at density
        // 2 gives h = 40 and w = 260.
        int w = resolveSize((int) (h * STAR_COUNT * 1.3f), widthMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With setClickable(false) the bar only displays a rating.
        if (!isClickable()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = getWidth() / (float) STAR_COUNT;
            // The cell index plus one is clamped to 1–5. For example, width 260 gives cells of 52,
            // so x = 120 gives 2 + 1 = 3 stars. A touch can never choose 0.
            int star = Math.max(1, Math.min(STAR_COUNT, (int) (event.getX() / cell) + 1));
            // Moves within the same cell don't redraw or notify again.
            if (star != mStar) {
                mStar = star;
                invalidate();
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(mStar);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) STAR_COUNT;
        // The radius is 90% of half the smaller of the cell width and the height, so each star
        // fits its cell with a margin.
        float r = Math.min(cell, getHeight()) / 2f * 0.9f;
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(cell * i + cell / 2f, getHeight() / 2f, r);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(i < mStar ? 0xFFFFB400 : 0xFFE3E3E3);
            canvas.drawPath(mStarPath, mPaint);
        }
    }

    /**
     * The star has ten vertices, 36° apart, starting straight up at -90°. They alternate between
     * the outer radius and an inner radius of 40% of it.
     */
    private void buildStar(float cx, float cy, float r) {
        mStarPath.reset();
        float inner = r * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float rad = (k % 2 == 0) ? r : inner;
            float x = (float) (cx + rad * Math.cos(angle));
            float y = (float) (cy + rad * Math.sin(angle));
            if (k == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }
}
