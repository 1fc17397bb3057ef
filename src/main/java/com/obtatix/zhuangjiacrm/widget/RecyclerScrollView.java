/*
 * A ScrollView that takes a touch stream from its children only once the finger has moved
 * vertically farther than the system touch slop. Taps and small movements stay with the child
 * views. The down event records the starting raw Y, and move events measure against it.
 */
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class RecyclerScrollView extends ScrollView {
	private int slop;
    private int touch;

    public RecyclerScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setSlop(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Raw Y is in screen coordinates, so the content scrolling under the finger does
                // not change the measured distance.
                this.touch = (int)motionEvent.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Returning true takes the rest of the gesture for scrolling, and only vertical
                // distance is checked.
                if (Math.abs((int)motionEvent.getRawY() - this.touch) > this.slop) {
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    private void setSlop(Context context) {
        // The platform's minimum drag distance in pixels, scaled for this context's display.
        this.slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
