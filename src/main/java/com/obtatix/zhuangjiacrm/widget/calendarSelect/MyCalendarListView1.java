// 竖向滚动的多月日历（从本月起 12 个月），点击某天回调 OnDateSelected.checked（yyyy-MM-dd）
package com.obtatix.zhuangjiacrm.widget.calendarSelect;

import android.content.Context;
import android.util.AttributeSet;

import com.obtatix.zhuangjiacrm.calendarview.DatePickerController;
import com.obtatix.zhuangjiacrm.calendarview.DayPickerView;
import com.obtatix.zhuangjiacrm.calendarview.SimpleMonthAdapter;

import java.util.Calendar;
import java.util.List;

public class MyCalendarListView1 extends DayPickerView {

    private OnDateSelected onDateSelected;

    public interface OnDateSelected {
        /** 选中某一天 */
        void checked(String date);

        /** 选中一段日期 */
        void selected(String startDate, String endDate);

        /** 是否已有选中的日期 */
        void hasSelect(boolean select);
    }

    public MyCalendarListView1(Context context) {
        this(context, null);
    }

    public MyCalendarListView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The range starts at the current month on the device clock at construction time and spans
        // 12 months.
        Calendar calendar = Calendar.getInstance();
        DataModel dataModel = new DataModel();
        dataModel.yearStart = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is passed unchanged, so it is zero-based (January is 0).
        dataModel.monthStart = calendar.get(Calendar.MONTH);
        dataModel.monthCount = 12;
        dataModel.defTag = "";
        dataModel.leastDaysNum = 1;
        dataModel.mostDaysNum = 1;
        dataModel.chooseType = 0;
        // The controller is installed once. Each callback reads onDateSelected when it runs, so a
        // listener set after construction still receives events.
        setParameter(dataModel, new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay) {
                if (onDateSelected != null) {
                    // For a single day, hasSelect(true) is called before checked.
                    onDateSelected.hasSelect(true);
                    onDateSelected.checked(calendarDay.toString());
                }
            }

            @Override
            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
                // An empty list is ignored. A range is reported as the first and last entries of
                // the list.
                if (onDateSelected != null && !selectedDays.isEmpty()) {
                    onDateSelected.selected(selectedDays.get(0).toString(), selectedDays.get(selectedDays.size() - 1).toString());
                }
            }

            @Override
            public void alertSelectedFail(FailEven even) {
                // A failed selection is reported only as hasSelect(false).
                if (onDateSelected != null) {
                    onDateSelected.hasSelect(false);
                }
            }
        });
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }
}
