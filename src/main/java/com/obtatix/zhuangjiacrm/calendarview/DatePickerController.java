// 日历选择回调：单日选中、区间选中、选择不满足天数限制
package com.obtatix.zhuangjiacrm.calendarview;

import java.util.List;

public interface DatePickerController {

    /** 选择失败的原因 */
    enum FailEven {
        /** 选择的天数少于最少天数 */
        NO_REACH_LEAST_DAYS,
        /** 选择的天数多于最多天数 */
        NO_REACH_MOST_DAYS
    }

    /**
     * Also called for the first tap of a range, before the range is complete.
     */
    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay);

    void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays);

    /**
     * Called instead of onDateRangeSelected; the earlier start day stays selected.
     */
    void alertSelectedFail(FailEven even);
}
