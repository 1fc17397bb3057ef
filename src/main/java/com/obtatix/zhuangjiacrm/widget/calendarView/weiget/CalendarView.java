// 可左右翻页的月历：页面范围由 setStartEndDate（yyyy.M）给出，setDisableStartEndDate（yyyy.MM.dd）之外的日期不可点；单选一天
package com.obtatix.zhuangjiacrm.widget.calendarView.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obtatix.zhuangjiacrm.widget.calendarView.bean.DateBean;
import com.obtatix.zhuangjiacrm.widget.calendarView.listener.OnPagerChangeListener;
import com.obtatix.zhuangjiacrm.widget.calendarView.listener.OnSingleChooseListener;
import com.obtatix.zhuangjiacrm.widget.calendarView.utils.CalendarUtil;

import java.util.Calendar;

public class CalendarView extends ViewPager {

    /**
     * {year, month} of page 0, month 1-based. Every page index is measured from this month.
     */
    private int[] startDate = {1900, 1};
    private int[] endDate = {2049, 12};
    /**
     * Inclusive {year, month, day} bounds of the clickable range. null leaves that side unbounded.
     */
    private int[] disableStart;
    private int[] disableEnd;
    private int[] initDate;
    /**
     * Selected day {year, month, day}. It is highlighted only when it has at least three parts.
     */
    private int[] singleDate;
    /**
     * Page count, set by init and 0 before it.
     */
    private int count;
    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;
    private final CalendarPagerAdapter mAdapter = new CalendarPagerAdapter();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact height, the pager is six rows of 40dp tall. At density 3 that is 120 ×
        // 6 = 720px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (40 * getResources().getDisplayMetrics().density) * 6;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** 可翻到的第一个和最后一个月，格式 yyyy.M */
    public CalendarView setStartEndDate(String startDate, String endDate) {
        // Must be called before init, which derives the page count and initial page from these
        // values.
        this.startDate = parse(startDate);
        this.endDate = parse(endDate);
        return this;
    }

    /** 可点击日期的范围，格式 yyyy.MM.dd */
    public CalendarView setDisableStartEndDate(String disableStartDate, String disableEndDate) {
        // compare reads three fields, so both strings need a day part.
        this.disableStart = parse(disableStartDate);
        this.disableEnd = parse(disableEndDate);
        return this;
    }

    /** 初始显示的月份，格式 yyyy.M */
    public CalendarView setInitDate(String initDate) {
        this.initDate = parse(initDate);
        return this;
    }

    /** 初始选中的日期，格式 yyyy.M.d */
    public CalendarView setSingleDate(String singleDate) {
        this.singleDate = parse(singleDate);
        return this;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        this.pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        this.singleChooseListener = listener;
    }

    /** 按已设置的参数生成页面，并显示初始月份 */
    public void init() {
        // The end month is included. Start 2020.1 and end 2020.12 give 11 + 1 = 12 pages.
        count = monthIndex(endDate[0], endDate[1]) + 1;
        if (initDate == null) {
            int[] today = CalendarUtil.getCurrentDate();
            initDate = new int[]{today[0], today[1]};
        }
        setAdapter(mAdapter);
        // The initial month is clamped into the pages. A month before startDate shows page 0.
        int current = Math.max(0, Math.min(count - 1, monthIndex(initDate[0], initDate[1])));
        setCurrentItem(current, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerChangeListener != null) {
                    // The listener receives the {year, month} of the newly selected page.
                    pagerChangeListener.onPagerChanged(positionToDate(position));
                }
            }
        });
    }

    public void lastMonth() {
        setCurrentItem(getCurrentItem() - 1, true);
    }

    public void nextMonth() {
        setCurrentItem(getCurrentItem() + 1, true);
    }

    /** 跳到某天所在月份并选中它；不在范围内时返回 false */
    public boolean toSpecifyDate(int year, int month, int day) {
        int index = monthIndex(year, month);
        // Months outside the pages are rejected. Before init, count is 0, so every call returns
        // false.
        if (index < 0 || index >= count) {
            return false;
        }
        singleDate = new int[]{year, month, day};
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page, and the new
        // highlight appears.
        mAdapter.notifyDataSetChanged();
        setCurrentItem(index, false);
        return true;
    }

    private int monthIndex(int year, int month) {
        // For start {2020, 11}, 2021.2 gives (1 × 12) + 2 - 11 = 3.
        return (year - startDate[0]) * 12 + month - startDate[1];
    }

    private int[] positionToDate(int position) {
        // The inverse of monthIndex. Position 3 from {2020, 11} gives months = 10 + 3 = 13, so
        // {2021, 2}.
        int months = startDate[1] - 1 + position;
        return new int[]{startDate[0] + months / 12, months % 12 + 1};
    }

    private static int[] parse(String date) {
        // Splits on a literal dot, so "2021.03" gives {2021, 3}. A non-numeric part throws
        // NumberFormatException.
        String[] parts = date.split("\\.");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }

    private static int compare(int[] a, int[] b) {
        // Compares year, then month, then day. Both arrays must have three elements.
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }

    private boolean enabled(int[] solar) {
        return (disableStart == null || compare(solar, disableStart) >= 0)
                && (disableEnd == null || compare(solar, disableEnd) <= 0);
    }

    private View buildMonth(int position) {
        int[] ym = positionToDate(position);
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(7);
        // Before layout the view width is 0, so the screen width is used instead.
        int cellWidth = getWidth() > 0 ? getWidth() / 7 : getResources().getDisplayMetrics().widthPixels / 7;
        int cellHeight = (int) (40 * getResources().getDisplayMetrics().density);
        Calendar cal = Calendar.getInstance();
        // clear() resets all fields, so nothing from the current time carries into the date being
        // set.
        cal.clear();
        cal.set(ym[0], ym[1] - 1, 1);
        // DAY_OF_WEEK is 1 for Sunday, so the grid starts on the Sunday on or before the 1st. A
        // month starting on Wednesday (4) starts the grid 3 days earlier.
        int offset = cal.get(Calendar.DAY_OF_WEEK) - 1;
        cal.add(Calendar.DAY_OF_MONTH, -offset);
        int[] today = CalendarUtil.getCurrentDate();
        // 42 cells make six weeks, which covers any month at any start weekday.
        for (int i = 0; i < 42; i++) {
            int[] solar = {cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)};
            // A cell with the page's month number is type 1. Otherwise its month index before or
            // after the page gives 0 or 2. Within six weeks, no other month shares the page's
            // number.
            int type = solar[1] == ym[1] ? 1 : (monthIndex(solar[0], solar[1]) < position ? 0 : 2);
            final DateBean bean = new DateBean(solar, type);
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(solar[2]));
            cell.setGravity(Gravity.CENTER);
            boolean enabled = enabled(solar);
            // Only the page-month cell is circled, so the same date shown as a spill-over cell on
            // a neighbouring page is not.
            boolean selected = singleDate != null && singleDate.length >= 3 && compare(solar, singleDate) == 0 && type == 1;
            if (selected) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(0xFF3B99FB);
                cell.setBackground(bg);
                cell.setTextColor(Color.WHITE);
            } else if (type != 1 || !enabled) {
                cell.setTextColor(0xFFCCCCCC);
            } else {
                cell.setTextColor(compare(solar, today) == 0 ? 0xFF3B99FB : 0xFF333333);
            }
            // Disabled cells get no click listener.
            if (enabled) {
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean's own array becomes the selection.
                        singleDate = bean.getSolar();
                        // Tapping a spill-over day flips to that month first. The notify that
                        // follows rebuilds the pages so the highlight moves.
                        if (bean.getType() == 0) {
                            lastMonth();
                        } else if (bean.getType() == 2) {
                            nextMonth();
                        }
                        mAdapter.notifyDataSetChanged();
                        if (singleChooseListener != null) {
                            singleChooseListener.onSingleChoose(v, bean);
                        }
                    }
                });
            }
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = cellWidth;
            lp.height = cellHeight;
            grid.addView(cell, lp);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return grid;
    }

    private class CalendarPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = buildMonth(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager destroy and recreate every page on
            // notifyDataSetChanged. This is needed because the selection is drawn when a page is
            // built.
            return POSITION_NONE;
        }
    }
}
