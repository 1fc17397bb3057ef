// 相机对焦框：对焦时在预览中央显示一个方框，对焦完成后变色并消失
package com.obtatix.zhuangjiacrm.widget.camare;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class FocusView extends View {

    /**
     * The stroke paint is shared by all draws. Its colour is set by endFocus, or in onDraw while
     * focusing.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mFocusing;
    /**
     * Controls whether onDraw draws anything. mHide clears it 800 ms after endFocus.
     */
    private boolean mVisible;

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** 开始对焦 */
    public void beginFocus() {
        mFocusing = true;
        mVisible = true;
        // A hide still pending from an earlier focus is cancelled, so it cannot hide this new box
        // early.
        removeCallbacks(mHide);
        invalidate();
    }

    /** 对焦结束，success 表示是否对焦成功 */
    public void endFocus(boolean success) {
        mFocusing = false;
        // This colour lasts until the next focus begins, because onDraw sets its own colour only
        // while mFocusing is true.
        mPaint.setColor(success ? 0xFF3AD81F : 0xFFFF4040);
        invalidate();
        // Only one hide is pending at a time, so a new result restarts the full 800 ms delay.
        removeCallbacks(mHide);
        postDelayed(mHide, 800);
    }

    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            mVisible = false;
            invalidate();
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mVisible) {
            return;
        }
        if (mFocusing) {
            mPaint.setColor(0xFFFFFFFF);
        }
        // The box is a centred square whose side is 80% of the shorter view side. For example, a
        // 1000×600 view gives size 480, left 260 and top 60.
        float size = Math.min(getWidth(), getHeight()) * 0.8f;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        canvas.drawRect(left, top, left + size, top + size, mPaint);
    }
}
