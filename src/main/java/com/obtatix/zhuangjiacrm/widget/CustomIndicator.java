// ViewPager 顶部的文字标签指示器：标题取自适配器的 getPageTitle，当前页标题放大变色并在下方画指示线，点击标题切换页面
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * setViewPager must be called after the pager has its adapter. It builds one equal-width tab per
 * page. The page listener updates mCurrent and mOffset, which dispatchDraw reads to slide the line
 * under the titles.
 */
public class CustomIndicator extends LinearLayout {

    private ViewPager mViewPager;
    private int mIndicatorColor = 0xFF3B99FB;
    private int mTextFocusColor = 0xFF3B99FB;
    private int mTextNormalColor = 0xFF666666;
    /**
     * Both sizes are in pixels, starting at 15sp for the selected title and 14sp for the others.
     */
    private float mTextSize;
    private float mTextSizeNormal;
    private int mCurrent;
    private float mOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomIndicator(Context context) {
        this(context, null);
    }

    public CustomIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout is set not to draw by default. This clears that flag so the view draws
        // itself.
        setWillNotDraw(false);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        mTextSize = 15 * sp;
        mTextSizeNormal = 14 * sp;
    }

    /**
     * Changes only the line, so a redraw is enough and the tabs are not restyled.
     */
    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
    }

    public void setTextFocusColor(int color) {
        mTextFocusColor = color;
        updateTabs();
    }

    /** 选中标题的文字大小，单位像素 */
    public void setTextSize(int size) {
        mTextSize = size;
        updateTabs();
    }

    /** 未选中标题的文字大小，单位像素 */
    public void setTextSizeNormal(int size) {
        mTextSizeNormal = size;
        updateTabs();
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gives zero tabs, and dispatchDraw then draws no line.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click only moves the pager. Restyling happens when the listener receives
                    // onPageSelected.
                    mViewPager.setCurrentItem(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        mCurrent = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a swipe, position is the left page and positionOffset runs from 0 to 1
                // toward the next page, so mCurrent + mOffset follows the finger. Halfway from
                // page 1 to page 2 gives 1.5.
                mCurrent = position;
                mOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                mCurrent = position;
                mOffset = 0;
                // Title colors and sizes change only here, on selection, not continuously during
                // the scroll.
                updateTabs();
            }
        });
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == mCurrent;
            tab.setTextColor(selected ? mTextFocusColor : mTextNormalColor);
            // Sizes are already in pixels, so COMPLEX_UNIT_PX stops setTextSize from scaling them
            // again.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? mTextSize : mTextSizeNormal);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // Each slot width assumes the children share the width equally, as the weight-1 layout
        // params in setViewPager make them.
        float tabWidth = getWidth() / (float) count;
        float lineWidth = tabWidth / 3f;
        // The line is a third of a slot, centred in it. For example, width 900 with 3 tabs gives
        // tabWidth 300 and lineWidth 100; at 1.5 the line spans from 550 to 650.
        float left = tabWidth * (mCurrent + mOffset) + (tabWidth - lineWidth) / 2f;
        // The line is 3dp tall and sits on the bottom edge.
        float h = 3 * getResources().getDisplayMetrics().density;
        mPaint.setColor(mIndicatorColor);
        canvas.drawRect(left, getHeight() - h, left + lineWidth, getHeight(), mPaint);
    }
}
