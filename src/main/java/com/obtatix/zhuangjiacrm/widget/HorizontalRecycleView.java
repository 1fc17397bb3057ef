// 横向滑动的 RecyclerView：横向拖动时不让父容器（ViewPager）抢走触摸事件
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecycleView extends RecyclerView {

    private float mDownX;
    private float mDownY;

    public HorizontalRecycleView(Context context) {
        super(context);
    }

    public HorizontalRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // On touch down the parent is blocked from intercepting, so the gesture starts
                // inside this list.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move re-decides. If the finger has moved at least as far sideways as
                // vertically (for example dx 30, dy 10), the parent stays blocked. Otherwise the
                // parent may take over the mostly vertical drag. A tie counts as horizontal.
                boolean horizontal = Math.abs(ev.getX() - mDownX) >= Math.abs(ev.getY() - mDownY);
                getParent().requestDisallowInterceptTouchEvent(horizontal);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
