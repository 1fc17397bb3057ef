// 分段选择控件：几段文字并排，当前段高亮；与 ViewPager 绑定后点击某段切换页面
package com.obtatix.zhuangjiacrm.widget.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Its children are the TextViews that setViewPager builds, one per adapter page, and setCurrentTab
 * casts every child to TextView, so nothing else should be added to this layout.
 */
public class SegmentTabLayout extends LinearLayout {

    /**
     * This blue serves as the border, the selected tab's fill and the unselected tabs' text, so
     * the selected tab looks inverted.
     */
    private static final int COLOR_SELECTED = 0xFF3B99FB;
    private ViewPager mViewPager;
    /**
     * setCurrentTab does not check this index against the child count, so an index outside it
     * leaves every tab unselected.
     */
    private int mCurrentTab;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable bg = new GradientDrawable();
        // Converts dp to pixels for a 4dp corner and a 1dp border: at density 3.0 that is 12px and
        // 3px, and at 1.5 the (int) cast makes the border 1px.
        float d = getResources().getDisplayMetrics().density;
        bg.setCornerRadius(4 * d);
        bg.setStroke((int) d, COLOR_SELECTED);
        setBackground(bg);
    }

    /** 以适配器各页的 getPageTitle 为分段文字 */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Clears the old tabs first, so binding again rebuilds the row instead of adding to it.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager with no adapter gives zero tabs, and the loop that dereferences adapter then
        // never runs.
        int count = adapter == null ? 0 : adapter.getCount();
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A null page title shows as empty text.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad * 2, pad, pad * 2, pad);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(index);
                    // Reads the field when the tab is clicked, so a tab drives whichever pager was
                    // bound last. Nothing here listens to the pager, so a swipe leaves the
                    // highlight where it was until setCurrentTab is called.
                    mViewPager.setCurrentItem(index);
                }
            });
            // A width of 0 with weight 1 splits the row evenly, so three pages give three tabs of
            // a third each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Highlights the pager's page at bind time, so a pager already on item 2 selects the third
        // tab.
        setCurrentTab(viewPager.getCurrentItem());
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == mCurrentTab;
            // Unselected tabs are transparent, so the rounded blue border of the layout shows
            // through them.
            tab.setBackgroundColor(selected ? COLOR_SELECTED : 0x00000000);
            tab.setTextColor(selected ? 0xFFFFFFFF : COLOR_SELECTED);
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }
}
