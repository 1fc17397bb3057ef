// 圆点页码指示器：每页一个圆点，当前页实心；页面切换事件转给 setOnPageChangeListener 设置的监听
package com.obtatix.zhuangjiacrm.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Registers itself as the pager's page-change listener, updates its own dot state and then
 * forwards each callback to mListener. A caller that needs page events should set them here and
 * not on the pager.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;
    /**
     * During a drag this is the fraction 0..1 of the way from mCurrentPage to the next page.
     * onDraw places the filled dot at mCurrentPage + mPageOffset, so the dot slides between rings.
     */
    private float mPageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager view) {
        // Binding the same pager twice would register this listener twice, and this early return
        // prevents it.
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            // Unhooks from the previous pager so that its scrolling no longer moves the dots.
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = view;
        // view must not be null, because it is dereferenced here.
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = view.getCurrentItem();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    private int pageCount() {
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        int h = (int) (16 * d);
        // The height defaults to 16dp, 48px at density 3.0, unless the height spec dictates
        // otherwise. The width is whatever the width spec gives.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        float radius = 4 * d;
        float gap = 3 * radius;
        // Centres the row. Neighbouring dots are gap = 12dp apart, so with 3 pages on a 360px view
        // at density 1, start = 180 - 12 = 168 and the centres fall at 168, 180 and 192.
        float start = getWidth() / 2f - gap * (count - 1) / 2f;
        float cy = getHeight() / 2f;
        // Every page first gets a 1dp white ring, and then the current page is filled over its
        // ring.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(d);
        mPaint.setColor(0xFFFFFFFF);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + gap * i, cy, radius, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        // Places the dot mid-drag: at page 1 with offset 0.5, the filled dot sits halfway between
        // the second and third rings.
        canvas.drawCircle(start + gap * (mCurrentPage + mPageOffset), cy, radius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = position;
        mPageOffset = positionOffset;
        // Redraws on every scroll callback so that the dot follows the drag.
        invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        // Resets the offset so the dot snaps onto the selected page even when no further scroll
        // callback arrives.
        mPageOffset = 0;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // This callback is only forwarded, because the scroll state does not affect the drawing.
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
