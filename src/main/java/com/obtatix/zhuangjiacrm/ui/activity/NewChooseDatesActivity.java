/*
 * Lets the user pick a date range and returns it to the caller as "yyyy.MM.dd" strings. createData
 * first builds one DateEntity per month over a two-year span. onCreate hands that list to the
 * adapter and scrolls to the current month, and the adapter's two-day callback fills the start and
 * end labels. Four tabs instead fill the adapter and both labels with a preset range ending today.
 * The back button returns the labels as createDateStart and createDateEnd once both hold real
 * dates, and the hidden top-right button returns empty lookDate and calendarDay extras.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.DateEntity;
import com.obtatix.zhuangjiacrm.listener.OnDateItemClickListener;
import com.obtatix.zhuangjiacrm.ui.adapter.NewChooseDatesAdapter;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NewChooseDatesActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RadiusRelativeLayout btn_back;
    @BindView(R.id.top_center)
    TextView top_center;
    @BindView(R.id.top_right_new)
    TextView top_right_new;
    @BindView(R.id.recycleView)
    EmptyRecyclerView recycleView;
    @BindView(R.id.tab_1)
    RadiusRelativeLayout tab_1;
    @BindView(R.id.tab_2)
    RadiusRelativeLayout tab_2;
    @BindView(R.id.tab_3)
    RadiusRelativeLayout tab_3;
    @BindView(R.id.tab_4)
    RadiusRelativeLayout tab_4;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    private NewChooseDatesAdapter adapter;
    /**
     * Holds one entry per calendar month, in order. Position 12 is the current month, because
     * createData starts twelve months back.
     */
    private List<DateEntity> listDate = new ArrayList<>();
    /**
     * Working values for createData: the year and 1-based month of the entry being filled. They
     * are left at the last month when it finishes.
     */
    private int year, month;
    private String createDateStart, createDateEnd;
    /**
     * Handed to the adapter once, when the adapter is built in onCreate. onCreate first overwrites
     * it with the intent's "clickMore" extra, which defaults to true.
     */
    private boolean clickMore = true;

    public void setClickMore(boolean clickMore) {
        this.clickMore = clickMore;
    }

    @Override
    public int setLayoutId() {
        return R.layout.date_chooser_back;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createData runs before the adapter is built, so the adapter starts with the full month
        // list.
        createData();
        top_right_new.setVisibility(View.GONE);
        // Must be read before the adapter is constructed below, since the adapter receives the
        // value at that point.
        clickMore = getIntent().getBooleanExtra("clickMore", true);
        top_right_new.setText("全部");
        top_right_new.setBackgroundResource(R.color.white);
        top_center.setText("选择日期");
        btn_back.setBackgroundResource(R.color.green1);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0.00.0" counts as not yet chosen, as does an empty label. If either label is
                // unset, the click does nothing and the screen stays open.
                if (!tv_start_date.getText().toString().equals("0.00.0") && !tv_end_date.getText().toString().equals("0.00.0") && !tv_start_date.getText().toString().equals("") && !tv_end_date.getText().toString().equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("createDateStart", tv_start_date.getText().toString());
                    intent.putExtra("createDateEnd", tv_end_date.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        top_right_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("lookDate", "");
                intent.putExtra("calendarDay", "");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The tab listeners use adapter, which is only assigned further down. This works because
        // no tab can be clicked until onCreate has finished.
        tab_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateTime;
                String dateTime_last_week;
                Calendar calendar = Calendar.getInstance();
                // Calendar.MONTH is zero-based, so 1 is added. A month or day below 10 gets a
                // leading zero, so month 3 and day 9 give "03" and "09"; the year is not padded.
                dateTime = calendar.get(Calendar.YEAR) + "." + ((calendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "." + (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : (calendar.get(Calendar.DAY_OF_MONTH)));
                // Steps back seven days, crossing month and year ends as needed. From the 3rd, the
                // start falls on the 26th or 27th of the previous month, depending on whether that
                // month has 30 or 31 days.
                calendar.add(Calendar.DAY_OF_MONTH, -7);
                dateTime_last_week = calendar.get(Calendar.YEAR) + "." + ((calendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "." + (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : (calendar.get(Calendar.DAY_OF_MONTH)));
                // The adapter gets the range first, then both labels show it in black.
                adapter.setDate(dateTime_last_week, dateTime);
                tv_start_date.setText(dateTime_last_week);
                tv_start_date.setTextColor(Color.BLACK);
                tv_end_date.setText(dateTime);
                tv_end_date.setTextColor(Color.BLACK);
            }
        });
        tab_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateTime;
                String dateTime_last_week;
                Calendar calendar = Calendar.getInstance();
                dateTime = calendar.get(Calendar.YEAR) + "." + ((calendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "." + (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : (calendar.get(Calendar.DAY_OF_MONTH)));
                // Moving back one month keeps the day where it can and clamps it otherwise, so the
                // 31st becomes the 30th of a 30-day month.
                calendar.add(Calendar.MONTH, -1);
                dateTime_last_week = calendar.get(Calendar.YEAR) + "." + ((calendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "." + (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : (calendar.get(Calendar.DAY_OF_MONTH)));
                adapter.setDate(dateTime_last_week, dateTime);
                tv_start_date.setText(dateTime_last_week);
                tv_start_date.setTextColor(Color.BLACK);
                tv_end_date.setText(dateTime);
                tv_end_date.setTextColor(Color.BLACK);
            }
        });
        tab_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateTime;
                String dateTime_last_week;
                Calendar calendar = Calendar.getInstance();
                dateTime = calendar.get(Calendar.YEAR) + "." + ((calendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "." + (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : (calendar.get(Calendar.DAY_OF_MONTH)));
                // Works like the one-month tab, but goes three months back with the same day
                // clamping.
                calendar.add(Calendar.MONTH, -3);
                dateTime_last_week = calendar.get(Calendar.YEAR) + "." + ((calendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "." + (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : (calendar.get(Calendar.DAY_OF_MONTH)));
                adapter.setDate(dateTime_last_week, dateTime);
                tv_start_date.setText(dateTime_last_week);
                tv_start_date.setTextColor(Color.BLACK);
                tv_end_date.setText(dateTime);
                tv_end_date.setTextColor(Color.BLACK);
            }
        });
        tab_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateTime;
                String dateTime_last_week;
                Calendar calendar = Calendar.getInstance();
                dateTime = calendar.get(Calendar.YEAR) + "." + ((calendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "." + (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : (calendar.get(Calendar.DAY_OF_MONTH)));
                // Goes six months back, with the same day clamping.
                calendar.add(Calendar.MONTH, -6);
                dateTime_last_week = calendar.get(Calendar.YEAR) + "." + ((calendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "." + (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : (calendar.get(Calendar.DAY_OF_MONTH)));
                adapter.setDate(dateTime_last_week, dateTime);
                tv_start_date.setText(dateTime_last_week);
                tv_start_date.setTextColor(Color.BLACK);
                tv_end_date.setText(dateTime);
                tv_end_date.setTextColor(Color.BLACK);
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewChooseDatesAdapter(mContext, listDate, clickMore);
        adapter.setOnDateItemClickListener(new OnDateItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String day) {

            }

            @Override
            public void onClickItem(View v, int position, String day1, String day2) {
                createDateStart = day1;
                createDateEnd = day2;
                // The adapter may report "0.00.0" as the end while only a start has been picked.
                // In that case the end label keeps its text and only the start is updated.
                if (!createDateEnd.equals("0.00.0")) {
                    tv_end_date.setText(createDateEnd);
                    tv_end_date.setTextColor(Color.BLACK);
                }
                tv_start_date.setText(createDateStart);
                tv_start_date.setTextColor(Color.BLACK);
            }
        });
        recycleView.setAdapter(adapter);
        // Index 12 is the current month among the 24 entries built by createData.
        recycleView.smoothScrollToPosition(12);
    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * Builds listDate by walking day by day from the 1st of the month twelve months back to the
     * last day of the month eleven months ahead. If the current month is M, the entries run from
     * M-12 to M+11, 24 in all. Each day goes into the entry for its year and month, and a change
     * of month closes that entry and starts a new one.
     */
    public void createData() {
        listDate.clear();
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -1);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 1);
        // Day 0 makes the lenient Calendar roll back to the last day of the previous month, so the
        // end lands on the final day of the month before the one a year ahead.
        endDate.set(Calendar.DAY_OF_MONTH, 0);
        year = startDate.get(Calendar.YEAR);
        month = startDate.get(Calendar.MONTH) + 1;
        DateEntity calendar_x = new DateEntity();
        calendar_x.setYear(startDate.get(Calendar.YEAR));
        calendar_x.setMonth(startDate.get(Calendar.MONTH) + 1);
        calendar_x.setWeekday(new ArrayList<Integer>());
        calendar_x.setDays(new ArrayList<Integer>());
        while (!startDate.getTime().after(endDate.getTime())) {
            // Days arrive in order, so each month forms one run. days holds day-of-month numbers,
            // and weekday holds the matching Calendar.DAY_OF_WEEK values, 1 for Sunday through 7
            // for Saturday.
            if (year == startDate.get(Calendar.YEAR) && month == startDate.get(Calendar.MONTH) + 1) {
                List<Integer> days = calendar_x.getDays();
                days.add(startDate.get(Calendar.DAY_OF_MONTH));
                calendar_x.setDays(days);
                List<Integer> weekday = calendar_x.getWeekday();
                weekday.add(startDate.get(Calendar.DAY_OF_WEEK));
                calendar_x.setWeekday(weekday);
            } else {
                // The first day of a new month closes the previous entry and seeds the next entry
                // with that day.
                listDate.add(calendar_x);
                calendar_x = new DateEntity();
                year = startDate.get(Calendar.YEAR);
                month = startDate.get(Calendar.MONTH) + 1;
                calendar_x.setYear(startDate.get(Calendar.YEAR));
                calendar_x.setMonth(startDate.get(Calendar.MONTH) + 1);
                calendar_x.setWeekday(new ArrayList<Integer>());
                calendar_x.setDays(new ArrayList<Integer>());
                List<Integer> days = calendar_x.getDays();
                days.add(startDate.get(Calendar.DAY_OF_MONTH));
                calendar_x.setDays(days);
                List<Integer> weekday = calendar_x.getWeekday();
                weekday.add(startDate.get(Calendar.DAY_OF_WEEK));
                calendar_x.setWeekday(weekday);
            }
            startDate.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The loop adds an entry only when the month changes, so the last month is added here.
        listDate.add(calendar_x);
    }
}
