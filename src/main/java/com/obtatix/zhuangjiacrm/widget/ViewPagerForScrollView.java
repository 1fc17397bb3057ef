// 放在 ScrollView 中的 ViewPager：高度取当前页（setObjectForPosition 登记的页面）的高度；父布局给定高度时用给定的高度
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

public class ViewPagerForScrollView extends ViewPager {

    /**
     * Pages registered by setObjectForPosition, keyed by position. A later call for the same
     * position replaces the earlier view. Only the entry for the current item is read.
     */
    private final Map<Integer, View> mChildrenViews = new HashMap<>();

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 登记第 position 页的视图，测量时以它的高度为准 */
    public void setObjectForPosition(View view, int position) {
        mChildrenViews.put(position, view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // not in a ScrollView: the pager keeps the height its parent gives it, and its pages fill it
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int height = 0;
        View current = mChildrenViews.get(getCurrentItem());
        // The current != this check keeps a registered entry that is the pager itself from
        // re-entering this onMeasure.
        if (current != null && current != this) {
            // The current page is measured with unbounded height to get its natural height.
            current.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = current.getMeasuredHeight();
        } else {
            // With no registered page, the height is that of the tallest attached child, which
            // includes the neighbouring pages ViewPager keeps.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        // A height of 0 (no children, or all empty) leaves the UNSPECIFIED spec for super.
        if (height > 0) {
            // The natural height becomes an exact spec, so super lays the pages out at that
            // height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
