// 圆环进度条，中间显示百分比数字（启动页倒计时）
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * ProgressBar drawn as a ring: a faint full circle, an arc clockwise from the top for progress
 * over max, and the percentage in the centre. The constructor makes it determinate with a max of
 * 100, and measuring keeps it square.
 */
public class RoundProgressBarWidthNumber extends ProgressBar {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mStroke;

    public RoundProgressBarWidthNumber(Context context) {
        this(context, null);
    }

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs) {
        // The horizontal progress bar style is passed as the default style attribute.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        mStroke = 3 * getResources().getDisplayMetrics().density;
        setIndeterminate(false);
        setMax(100);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        int w = resolveSize(size, widthMeasureSpec);
        int h = resolveSize(size, heightMeasureSpec);
        // Using the smaller side for both dimensions makes the oval a circle.
        int s = Math.min(w, h);
        setMeasuredDimension(s, s);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float half = mStroke / 2;
        // The oval is inset by half the stroke width so the ring isn't clipped at the view edges.
        mOval.set(half, half, getWidth() - half, getHeight() - half);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStroke);
        mPaint.setColor(0x33000000);
        canvas.drawOval(mOval, mPaint);
        mPaint.setColor(0xFF3B99FB);
        // A max of zero or below falls back to 100, which avoids dividing by zero below.
        int max = getMax() <= 0 ? 100 : getMax();
        int progress = Math.min(getProgress(), max);
        // -90 degrees is the top. For example, progress 25 of 100 sweeps 90°.
        canvas.drawArc(mOval, -90, 360f * progress / max, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFF333333);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(getHeight() / 4f);
        // The percentage uses integer division. For example, progress 3 of max 8 gives 300 / 8 =
        // 37%.
        String text = (progress * 100 / max) + "%";
        // The baseline is shifted by half of ascent plus descent, which centres the text
        // vertically.
        float y = getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, y, mPaint);
    }
}
