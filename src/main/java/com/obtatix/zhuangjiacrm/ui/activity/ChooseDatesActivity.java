/*
 * Shows a calendar where the user picks one day, and sends that day back to the calling screen as
 * the activity result. onCreate sets up the title bar. It then works out the first month to show
 * from the "startTime" extra and passes the settings to the DayPickerView. The screen finishes
 * with RESULT_OK when a day is tapped, or when the top-right "全部" button is pressed.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.calendarview.DatePickerController;
import com.obtatix.zhuangjiacrm.calendarview.DayPickerView;
import com.obtatix.zhuangjiacrm.calendarview.SimpleMonthAdapter;

import java.util.Calendar;
import java.util.List;

public class ChooseDatesActivity extends BaseActivity {

    @BindView(R.id.dpv_calendar)
    DayPickerView dpvCalendar;
    @BindView(R.id.top_right_new)
    TextView top_right_new;
    @BindView(R.id.top_center)
    TextView top_center;

    private int startTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        top_right_new.setVisibility(View.VISIBLE);
        top_right_new.setText("全部");
        top_right_new.setBackgroundResource(R.color.white);
        top_center.setText("选择日期");
        top_right_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The "全部" path returns RESULT_OK with an empty String in both extras, while a
                // tapped day puts a CalendarDay object under "calendarDay", so a caller reading
                // that extra must allow for either type.
                intent.putExtra("lookDate", "");
                intent.putExtra("calendarDay", "");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // startTime is the number of months before the current one at which the calendar starts;
        // if the extra is missing it is 0 and the current month is shown first.
        startTime = getIntent().getIntExtra("startTime", 0);
        Calendar calendar = Calendar.getInstance();
        DayPickerView.DataModel dataModel = new DayPickerView.DataModel();
        dataModel.yearStart = calendar.get(Calendar.YEAR);
        dataModel.monthStart = calendar.get(Calendar.MONTH);

        if (startTime > 0) {
            // Calendar months run 0 to 11, so a negative difference wraps into the previous year:
            // in February (1) with startTime 3, 1 - 3 = -2, plus 12 gives 10, which is November of
            // last year.
            if (calendar.get(Calendar.MONTH) - startTime < 0) {
                dataModel.monthStart = (calendar.get(Calendar.MONTH) - startTime) + 12;
                dataModel.yearStart = calendar.get(Calendar.YEAR) - 1;
            } else {
                dataModel.monthStart = calendar.get(Calendar.MONTH) - startTime;
                dataModel.yearStart = calendar.get(Calendar.YEAR);
            }
        } else {
            dataModel.monthStart = calendar.get(Calendar.MONTH);
            dataModel.yearStart = calendar.get(Calendar.YEAR);
        }

        dataModel.monthCount = 6;
        dataModel.defTag = "";
        dataModel.leastDaysNum = 1;
        dataModel.mostDaysNum = 1;
        dataModel.chooseType = 0;
        // Only onDayOfMonthSelected acts; range selections and fail alerts do nothing on this
        // screen.
        dpvCalendar.setParameter(dataModel, new DatePickerController() {
            @Override
            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
            }

            @Override
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day) {
                // The day's toString() text goes in "lookDate", and the CalendarDay itself goes in
                // "calendarDay".
                String date = day.toString();
                Intent intent = new Intent();
                intent.putExtra("lookDate", date);
                intent.putExtra("calendarDay", day);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void alertSelectedFail(DatePickerController.FailEven failEven) {
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_choose_date;
    }

    @Override
    public String setTitle() {
        // The heading is set directly on top_center in onCreate instead.
        return null;
    }
}
