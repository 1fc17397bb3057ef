// 滚轮选择器：上下拖动或快速滑动选择一项，中间一项为当前项，可循环
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.obtatix.zhuangjiacrm.listener.OnWheelChangedListener;
import com.obtatix.zhuangjiacrm.listener.OnWheelScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws adapter items as centred text rows. currentItem plus scrollingOffset decide where each row
 * sits. Drags and flings change the offset, and whole rows of offset move currentItem.
 */
public class WheelView extends View {

    private DayStringWheelAdapter adapter;
    private int currentItem = 0;
    private int visibleItems = 5;
    private boolean isCyclic = false;
    /** 当前项相对中线的偏移（像素） */
    private float scrollingOffset;
    /**
     * True from the first drag or fling until justify runs. It pairs the scroll-started and
     * scroll-finished listener calls so each fires once per gesture.
     */
    private boolean isScrollingPerformed;
    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Last Y read from the scroller during a fling. computeScroll turns the difference into a
     * pixel delta.
     */
    private int lastScrollY;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, 2);
    }

    /**
     * @param textSizeLevel 文字大小档位：1 小，2 中，3 大
     */
    public WheelView(Context context, int textSizeLevel) {
        super(context);
        scroller = new Scroller(context);
        // gestureListener is a field initialiser, so it is already assigned when this constructor
        // body runs.
        gestureDetector = new GestureDetector(context, gestureListener);
        // Long press is off so that a finger held still does not stop the scroll events.
        gestureDetector.setIsLongpressEnabled(false);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        // The level is clamped to 1..3, then 12 + 2 × level sp gives 14, 16 or 18 sp. Level 0
        // gives 14 sp and level 9 gives 18 sp.
        itemPaint.setTextSize((12 + 2 * Math.max(1, Math.min(3, textSizeLevel))) * sp);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        // The divider lines are 1dp wide.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, 2);
    }

    public void setAdapter(DayStringWheelAdapter adapter) {
        this.adapter = adapter;
        refreshAdapter();
    }

    public DayStringWheelAdapter getAdapter() {
        return adapter;
    }

    /** 列表内容变化后重新绘制，当前项越界时移到最后一项 */
    public void refreshAdapter() {
        int count = itemsCount();
        // An empty adapter resets the index to 0. The offset is cleared in every case so no
        // partial scroll survives.
        if (count == 0) {
            currentItem = 0;
        } else if (currentItem >= count) {
            currentItem = count - 1;
        }
        scrollingOffset = 0;
        // A layout pass is needed because the measured width depends on the adapter's maximum
        // length.
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        // An out-of-range index wraps when the wheel is cyclic. For count 7, -1 becomes ((-1 % 7)
        // + 7) % 7 = 6 and 9 becomes 2. Otherwise it is clamped, so -1 becomes 0.
        if (index < 0 || index >= count) {
            if (isCyclic) {
                index = ((index % count) + count) % count;
            } else {
                index = Math.max(0, Math.min(count - 1, index));
            }
        }
        // Listeners run synchronously, with the old and new index, only when the index actually
        // changes.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        Paint.FontMetrics fm = itemPaint.getFontMetrics();
        // A row is 2.2 times the text height, so it depends only on the text size.
        return (int) ((fm.descent - fm.ascent) * 2.2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is estimated as text size times the longest item length, clamped to 1..10, or
        // 4 without an adapter. For example, 48px text with length 12 gives 480px plus padding.
        int maxLen = adapter == null ? 4 : Math.max(1, Math.min(adapter.getMaximumLength(), 10));
        int width = (int) (itemPaint.getTextSize() * maxLen + getPaddingLeft() + getPaddingRight());
        // The height is visibleItems rows. resolveSize lets an exact parent spec win over this
        // value.
        int height = itemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemsCount();
        int h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Two lines one row apart bracket the centre row. They are drawn even when the list is
        // empty.
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, linePaint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, linePaint);
        if (count == 0) {
            return;
        }
        // One extra row on each side, so rows scrolling in at the edges are drawn. visibleItems 5
        // gives half 3, so i runs from -3 to 3 (seven rows).
        int half = visibleItems / 2 + 1;
        Paint.FontMetrics fm = itemPaint.getFontMetrics();
        // Baseline shift that centres the glyphs vertically on y.
        float baseline = -(fm.ascent + fm.descent) / 2f;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            // A cyclic wheel wraps the index. Otherwise rows before the first or after the last
            // item stay blank.
            if (isCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            float y = centerY + i * h + scrollingOffset;
            // Alpha fades with distance from the centre, measured in units of (half + 0.5) rows,
            // with a floor of 0.15 (alpha 38). For h = 50 and half = 3, a row 100px away gives 100
            // / 175 ≈ 0.57, so alpha ≈ 109.
            float distance = Math.abs(y - centerY) / (h * (half + 0.5f));
            int alpha = (int) (255 * Math.max(0.15f, 1f - distance));
            // The centre row is dark only while the offset is under half a row. Between half a row
            // and a full row, no row is dark until doScroll moves currentItem.
            itemPaint.setColor(i == 0 && Math.abs(scrollingOffset) < h / 2f ? 0xFF333333 : 0xFF999999);
            itemPaint.setAlpha(alpha);
            canvas.drawText(text, centerX, y + baseline, itemPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemsCount() == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Stops a scrolling parent from taking over vertical drags that start on the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // An UP the detector does not consume (a release without a fling) snaps at once. After a
        // fling, computeScroll snaps when the fling ends.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        // Always returns true so the rest of the gesture arrives, even when the wheel is empty.
        return true;
    }

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            if (isScrollingPerformed) {
                // A touch during a fling halts the scroller. isScrollingPerformed stays true, so
                // the new drag continues the same scroll session.
                scroller.forceFinished(true);
                return true;
            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            startScrolling();
            // distanceY is the previous Y minus the current Y, so it is negated: moving the finger
            // down raises the offset.
            doScroll((int) -distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The fling starts at y = 0, so lastScrollY is reset to measure the first delta from
            // there. The ±MAX bounds mean the scroller itself never clamps; computeScroll stops it
            // at the ends.
            lastScrollY = 0;
            scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
            startScrolling();
            postInvalidateOnAnimation();
            return true;
        }
    };

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void doScroll(int delta) {
        scrollingOffset += delta;
        int h = itemHeight();
        int count = itemsCount();
        // Each whole row of offset moves currentItem back by one, with truncation toward zero. For
        // h = 50, currentItem 3 and offset 120: pos = 3 - 2 = 1.
        int pos = currentItem - (int) (scrollingOffset / h);
        if (isCyclic) {
            pos = ((pos % count) + count) % count;
            // The cyclic offset keeps only the remainder: 120 becomes 20 and -130 becomes -30.
            scrollingOffset = scrollingOffset % h;
        } else {
            pos = Math.max(0, Math.min(count - 1, pos));
            // Only the rows actually moved are subtracted, so in the example the offset becomes
            // 120 - 100 = 20. At the ends the overshoot is capped at half a row.
            scrollingOffset -= (currentItem - pos) * h;
            if (pos == 0 && scrollingOffset > h / 2f) {
                scrollingOffset = h / 2f;
            } else if (pos == count - 1 && scrollingOffset < -h / 2f) {
                scrollingOffset = -h / 2f;
            }
        }
        // Changed listeners fire during the drag itself, not only when it ends.
        setCurrentItem(pos);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset is false when no fling is running, so ordinary redraws do nothing
        // here.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            // A non-cyclic fling stops as soon as it pushes past the first or last item.
            boolean atEnd = !isCyclic && ((currentItem == 0 && scrollingOffset > 0)
                    || (currentItem == itemsCount() - 1 && scrollingOffset < 0));
            // A fling that finished or has slowed below 1 px/s snaps to the nearest row.
            if (atEnd || scroller.isFinished() || Math.abs(scroller.getCurrVelocity()) < 1) {
                scroller.forceFinished(true);
                justify();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /** 对齐到最近的一项 */
    private void justify() {
        int h = itemHeight();
        // An offset past half a row moves one more item in that direction. For h = 50, offset 30
        // and currentItem 4, the target is 3 and the offset becomes -20. If a non-cyclic target is
        // out of range, nothing moves.
        if (Math.abs(scrollingOffset) > h / 2f) {
            int steps = scrollingOffset > 0 ? 1 : -1;
            int target = currentItem - steps;
            int count = itemsCount();
            if (isCyclic || (target >= 0 && target < count)) {
                scrollingOffset -= steps * h;
                setCurrentItem(target);
            }
        }
        // The offset is zeroed in every case, so the current item ends up exactly centred.
        scrollingOffset = 0;
        invalidate();
        // Finished listeners run only if a start was reported, so a tap without a drag notifies no
        // one.
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }
}
