// DayPickerView 的适配器：每一项是一个月（标题 + 7 列日期格），处理点选逻辑
package com.obtatix.zhuangjiacrm.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Selection state lives in mFirst and mLast and spans all months, so every tap calls
 * notifyDataSetChanged to redraw each month rather than only the tapped one.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {

    /**
     * Order starts with Sunday to match the offset taken from DAY_OF_WEEK minus one in
     * onBindViewHolder.
     */
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_SELECTED = 0xFFFF7A00;
    private static final int COLOR_RANGE = 0xFFFFE3C7;

    private final Context mContext;
    private final DayPickerView.DataModel mDataModel;
    private final DatePickerController mController;
    /**
     * Start of the selection, or the single day in one-day mode; null before the first tap.
     */
    private CalendarDay mFirst;
    /**
     * End of a completed range; non-null only after an accepted second tap, and never before
     * mFirst, though it equals mFirst for a one-day range.
     */
    private CalendarDay mLast;

    public SimpleMonthAdapter(Context context, DayPickerView.DataModel dataModel, DatePickerController controller) {
        this.mContext = context;
        this.mDataModel = dataModel;
        this.mController = controller;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(mContext);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setPadding(0, dp(10), 0, dp(10));
        root.addView(title);
        GridLayout grid = new GridLayout(mContext);
        grid.setColumnCount(7);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(root, title, grid);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        // clear drops the current time so only the set fields count; adding position months then
        // rolls the year, so monthStart 11 at position 1 gives month 0 of the next year.
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(mDataModel.yearStart, mDataModel.monthStart, 1);
        cal.add(Calendar.MONTH, position);
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        holder.title.setText(year + "年" + (month + 1) + "月");
        // Holders are recycled, so old cells must be removed before refilling or each rebind would
        // append to the previous month's cells.
        holder.grid.removeAllViews();
        // Integer division by 7 leaves up to 6 pixels unused, and the width is that of the screen,
        // not of this list.
        int cellWidth = mContext.getResources().getDisplayMetrics().widthPixels / 7;
        for (String w : WEEKS) {
            holder.grid.addView(cell(w, cellWidth, Color.GRAY));
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a month starting on Wednesday
        // (4) gets 3 blank cells.
        int offset = cal.get(Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < offset; i++) {
            holder.grid.addView(cell("", cellWidth, Color.BLACK));
        }
        int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= max; d++) {
            final CalendarDay day = new CalendarDay(year, month, d);
            String text = String.valueOf(d);
            // equals returns false for a null argument, so with no selection nothing is marked.
            boolean selected = day.equals(mFirst) || day.equals(mLast);
            if (selected && !TextUtils.isEmpty(mDataModel.defTag)) {
                text = text + "\n" + mDataModel.defTag;
            }
            TextView tv = cell(text, cellWidth, selected ? Color.WHITE : Color.BLACK);
            if (selected) {
                tv.setBackgroundColor(COLOR_SELECTED);
            } else if (mFirst != null && mLast != null && day.after(mFirst) && mLast.after(day)) {
                tv.setBackgroundColor(COLOR_RANGE);
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayTapped(day);
                }
            });
            holder.grid.addView(tv);
        }
    }

    @Override
    public int getItemCount() {
        return mDataModel.monthCount;
    }

    private void onDayTapped(CalendarDay day) {
        // Any chooseType other than 0 falls through to range mode.
        if (mDataModel.chooseType == 0) {
            mFirst = day;
            mLast = null;
            notifyDataSetChanged();
            if (mController != null) {
                mController.onDayOfMonthSelected(day);
            }
            return;
        }
        // A tap starts a new range when none is started, a range is already complete, or the day
        // is before the start; so after a completed range any tap restarts with only that day.
        if (mFirst == null || mLast != null || day.before(mFirst)) {
            mFirst = day;
            mLast = null;
            notifyDataSetChanged();
            if (mController != null) {
                mController.onDayOfMonthSelected(day);
            }
            return;
        }
        // Collects every day from start to tapped day inclusive, stepping one day so Calendar
        // handles month and year ends: starting on the 30th of a 31-day month and tapping the 2nd
        // of the next gives 4 days.
        List<CalendarDay> days = new ArrayList<>();
        Calendar c = day2Calendar(mFirst);
        Calendar end = day2Calendar(day);
        while (!c.after(end)) {
            days.add(new CalendarDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        // A limit of 0 or less is ignored. On failure mFirst stays set and mLast stays null, so
        // the next later tap is measured from the same start.
        if (mDataModel.leastDaysNum > 0 && days.size() < mDataModel.leastDaysNum) {
            if (mController != null) {
                mController.alertSelectedFail(DatePickerController.FailEven.NO_REACH_LEAST_DAYS);
            }
            return;
        }
        if (mDataModel.mostDaysNum > 0 && days.size() > mDataModel.mostDaysNum) {
            if (mController != null) {
                mController.alertSelectedFail(DatePickerController.FailEven.NO_REACH_MOST_DAYS);
            }
            return;
        }
        // Set only after both limits pass, so mLast never holds a rejected end.
        mLast = day;
        notifyDataSetChanged();
        if (mController != null) {
            mController.onDateRangeSelected(days);
        }
    }

    private static Calendar day2Calendar(CalendarDay day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(day.year, day.month, day.day);
        return c;
    }

    private TextView cell(String text, int width, int color) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setMinHeight(dp(44));
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.width = width;
        tv.setLayoutParams(lp);
        return tv;
    }

    /**
     * Adds 0.5 before truncating to round to nearest: 10 at density 2.625 is 26.25, plus 0.5 gives
     * 26.
     */
    private int dp(int v) {
        return (int) (v * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final GridLayout grid;

        MonthHolder(View itemView, TextView title, GridLayout grid) {
            super(itemView);
            this.title = title;
            this.grid = grid;
        }
    }

    /** 日历中的一天；month 从 0 开始（0 表示一月） */
    public static class CalendarDay implements Serializable {
        private static final long serialVersionUID = -5456695978688356202L;

        public int year;
        public int month;
        public int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        boolean before(CalendarDay other) {
            return compare(other) < 0;
        }

        boolean after(CalendarDay other) {
            return compare(other) > 0;
        }

        /**
         * Orders by year, then month, then day, comparing fields as stored without normalising
         * them.
         */
        private int compare(CalendarDay o) {
            if (year != o.year) return year < o.year ? -1 : 1;
            if (month != o.month) return month < o.month ? -1 : 1;
            return Integer.compare(day, o.day);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CalendarDay && compare((CalendarDay) o) == 0;
        }

        @Override
        public int hashCode() {
            // Built from the same three fields that equals compares, so equal days hash equally;
            // year 1, month 0, day 1 gives (12 + 0) * 31 + 1 = 373.
            return (year * 12 + month) * 31 + day;
        }

        /** yyyy-MM-dd */
        @Override
        public String toString() {
            // month is zero-based, hence the plus one.
            return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
        }
    }
}
