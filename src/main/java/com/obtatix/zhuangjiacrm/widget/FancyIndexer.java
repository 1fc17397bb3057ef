// 右侧字母索引条：手指按下/滑过某个字母时放大显示并回调 onTouchLetterChanged
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class FancyIndexer extends View {

    /**
     * There are 27 entries, and each gets an equal slice of the view's height.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the letter under the finger, or -1 when no letter is touched. onDraw enlarges and
     * colors only this letter.
     */
    private int mTouchIndex = -1;
    private OnTouchLetterChangedListener mListener;

    public interface OnTouchLetterChangedListener {
        void onTouchLetterChanged(String letter);
    }

    public FancyIndexer(Context context) {
        this(context, null);
    }

    public FancyIndexer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterChangedListener(OnTouchLetterChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = getHeight() / (float) LETTERS.length;
        float sp = getResources().getDisplayMetrics().scaledDensity;
        for (int i = 0; i < LETTERS.length; i++) {
            boolean touched = i == mTouchIndex;
            // The touched letter is drawn at 16 sp in blue and bold. All others are 11 sp and
            // grey.
            mPaint.setTextSize((touched ? 16 : 11) * sp);
            mPaint.setColor(touched ? 0xFF3B99FB : 0xFF666666);
            mPaint.setFakeBoldText(touched);
            // Centers each letter in its cell. At a height of 540 px each cell is 20 px, so letter
            // index 3 is centered at y = 70.
            float y = cellHeight * i + cellHeight / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Converts the touch y into a cell index. At a height of 540, y = 100 gives 100 / 540 * 27
        // = 5, which is F. Touches well above or below the view give indexes outside 0..26, and
        // the range check below drops them.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener fires only when the finger enters a different letter, not on every
                // move event inside the same cell.
                if (index >= 0 && index < LETTERS.length && index != mTouchIndex) {
                    mTouchIndex = index;
                    if (mListener != null) {
                        mListener.onTouchLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling clears the highlight without calling the listener.
                mTouchIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
