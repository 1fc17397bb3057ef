// 双滑块区间选择条：刻度文字均分在横线上，两个滑块吸附到刻度，松手后回调所选的刻度下标区间
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two-thumb range selector over evenly spaced text marks. markX maps a mark index to an x position
 * across the width, inset by the thumb radius. Each thumb keeps both an index and a pixel x, and
 * both are reset from the indexes whenever the marks, min/max or size change. During a drag only
 * the pixel x moves, and it cannot cross the other thumb. On release it snaps to the nearest mark
 * and the listener receives the index pair. onDraw paints the track, the selected segment, the
 * labels (in-range ones in the segment's colour) and the two thumbs.
 */
public class MyRangeSeekbar extends View {

    /**
     * Protected so a subclass can change the label size, which onMeasure and onDraw read.
     */
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float mTextMarkSize;
    private String[] mTextMarks = new String[0];
    private int mLeftIndex;
    private int mRightIndex;
    /** 0 无，1 左滑块，2 右滑块 */
    private int mDragging;
    /**
     * These are thumb centres in pixels. Between drags they equal markX of the two indexes.
     */
    private float mLeftX;
    private float mRightX;
    private OnCursorChangeListener onCursorChangeListener;

    public interface OnCursorChangeListener {
        /** min、max 为刻度下标 */
        void onListener(int min, int max);
    }

    public MyRangeSeekbar(Context context) {
        this(context, null);
    }

    public MyRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextMarkSize = 12 * getResources().getDisplayMetrics().scaledDensity;
    }

    public void setOnCursorChangeListener(OnCursorChangeListener onCursorChangeListener) {
        this.onCursorChangeListener = onCursorChangeListener;
    }

    /** 刻度文字，决定刻度个数 */
    public void setTextMarks(String[] marks) {
        mTextMarks = marks == null ? new String[0] : marks;
        mLeftIndex = 0;
        // With no marks the right index is 0, the same as the left.
        mRightIndex = Math.max(0, mTextMarks.length - 1);
        // Before layout the width is 0, so these positions are provisional until onSizeChanged
        // sets them again.
        mLeftX = markX(mLeftIndex);
        mRightX = markX(mRightIndex);
        requestLayout();
        invalidate();
    }

    /** 把两个滑块放到刻度下标 min 和 max */
    public void setMinMax(int min, int max) {
        int last = Math.max(0, mTextMarks.length - 1);
        mLeftIndex = Math.max(0, Math.min(min, last));
        // The right index is kept at or above the left. For example, with 5 marks, setMinMax(3, 1)
        // gives left 3 and right 3.
        mRightIndex = Math.max(mLeftIndex, Math.min(max, last));
        mLeftX = markX(mLeftIndex);
        mRightX = markX(mRightIndex);
        invalidate();
    }

    private float radius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    private float markX(int index) {
        float r = radius();
        int count = mTextMarks.length;
        // With one mark or none, every index maps to the left inset.
        if (count <= 1) {
            return r;
        }
        // For example, width 500, r 30 and 5 marks: index 2 gives 30 + 440 × 2 / 4 = 250.
        return r + (getWidth() - 2 * r) * index / (count - 1);
    }

    /**
     * This is a linear scan over every mark. Because of the strict less-than, a tie keeps the
     * lower index.
     */
    private int nearestIndex(float x) {
        int best = 0;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mTextMarks.length; i++) {
            float dist = Math.abs(markX(i) - x);
            if (dist < bestDist) {
                bestDist = dist;
                best = i;
            }
        }
        return best;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the thumb diameter plus two label heights, leaving room for the labels
        // under the track.
        int h = (int) (radius() * 2 + mTextMarkSize * 2);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mLeftX = markX(mLeftIndex);
        mRightX = markX(mRightIndex);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTextMarks.length == 0) {
            return false;
        }
        // The touch x is clamped to the track ends, so a thumb can't be dragged past the first or
        // last mark.
        float x = Math.max(markX(0), Math.min(event.getX(), markX(mTextMarks.length - 1)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is picked, and a tie goes to the left one.
                mDragging = Math.abs(x - mLeftX) <= Math.abs(x - mRightX) ? 1 : 2;
                if (mLeftX == mRightX) {
                    // When the thumbs overlap, distance can't decide. The left thumb moves if the
                    // touch is to its left or if both sit on the last mark, where the right thumb
                    // has no room to move. Otherwise the right thumb moves.
                    mDragging = x < mLeftX || mRightIndex == mTextMarks.length - 1 ? 1 : 2;
                }
                // This stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 1) {
                    // Each thumb is clamped against the other's current x, so the left never
                    // passes the right.
                    mLeftX = Math.min(x, mRightX);
                } else if (mDragging == 2) {
                    mRightX = Math.max(x, mLeftX);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging == 1) {
                    // The thumb snaps to the nearest mark. The min/max against the other index
                    // keeps the order even when rounding lands past it.
                    mLeftIndex = Math.min(nearestIndex(mLeftX), mRightIndex);
                } else if (mDragging == 2) {
                    mRightIndex = Math.max(nearestIndex(mRightX), mLeftIndex);
                }
                mDragging = 0;
                // Both pixel positions are reset from the indexes, so an unmoved or blocked thumb
                // also returns to its mark.
                mLeftX = markX(mLeftIndex);
                mRightX = markX(mRightIndex);
                invalidate();
                // The listener fires on every release or cancel, even when the indexes did not
                // change.
                if (onCursorChangeListener != null) {
                    onCursorChangeListener.onListener(mLeftIndex, mRightIndex);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTextMarks.length == 0) {
            return;
        }
        float r = radius();
        // The track sits at y = r so the thumbs fit below the top edge, and the labels go
        // underneath.
        float lineY = r;
        float d = getResources().getDisplayMetrics().density;
        mPaint.setStrokeWidth(2 * d);
        mPaint.setColor(0xFFE3E3E3);
        canvas.drawLine(markX(0), lineY, markX(mTextMarks.length - 1), lineY, mPaint);
        mPaint.setColor(0xFF3B99FB);
        canvas.drawLine(mLeftX, lineY, mRightX, lineY, mPaint);
        mPaint.setTextSize(mTextMarkSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mTextMarks.length; i++) {
            boolean inRange = i >= mLeftIndex && i <= mRightIndex;
            mPaint.setColor(inRange ? 0xFF3B99FB : 0xFF999999);
            // The label baseline sits 1.2 label heights below the bottom of the thumb.
            canvas.drawText(mTextMarks[i], markX(i), lineY + r + mTextMarkSize * 1.2f, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFFFFFFFF);
        // Filling first hides the track under the thumb, then the stroke pass draws the outline.
        canvas.drawCircle(mLeftX, lineY, r * 0.9f, mPaint);
        canvas.drawCircle(mRightX, lineY, r * 0.9f, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFF3B99FB);
        canvas.drawCircle(mLeftX, lineY, r * 0.9f, mPaint);
        canvas.drawCircle(mRightX, lineY, r * 0.9f, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
    }
}
