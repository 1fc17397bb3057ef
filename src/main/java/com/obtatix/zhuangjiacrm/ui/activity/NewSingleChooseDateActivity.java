/*
 * Shows a scrolling list of months and returns the day the user picks to the calling screen. The
 * list starts at the current month one year back and ends with the month before the current one,
 * one year ahead. createData builds one DateEntity per month, holding parallel lists of day
 * numbers and weekdays, before the adapter is created over that list. The adapter's click callback
 * records the pick in date. The bottom button sends date back under "lookDate" and finishes, while
 * a header action, hidden at start, sends empty strings instead.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.DateEntity;
import com.obtatix.zhuangjiacrm.listener.OnDateItemClickListener;
import com.obtatix.zhuangjiacrm.ui.adapter.NewSingleChooseDateAdapter;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NewSingleChooseDateActivity extends BaseActivity {

    @BindView(R.id.top_right_new)
    TextView top_right_new;

    @BindView(R.id.top_center)
    TextView top_center;

    @BindView(R.id.recycleView)
    EmptyRecyclerView recycleView;

    @BindView(R.id.btn_back)
    RadiusRelativeLayout btn_back;

    /**
     * Year and 1-based month of the DateEntity that createData is currently filling.
     */
    private int year, month;
    /**
     * The picked day in the adapter's string form. It starts empty and is then replaced by the
     * caller's "date" extra and by each item click.
     */
    private String date = "";
    private List<DateEntity> listDate = new ArrayList<>();
    private NewSingleChooseDateAdapter adapter;
    private boolean clickMore = true;//是否可以点击更多

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createData();
        top_right_new.setVisibility(View.GONE);
        top_right_new.setText("全部");
        top_right_new.setBackgroundResource(R.color.white);
        // Read from the caller with a default of true. It must be set before the adapter is built,
        // because it is passed only to the adapter's constructor.
        clickMore = getIntent().getBooleanExtra("clickMore", true);
        top_center.setText("选择日期");
        btn_back.setBackgroundResource(R.color.green1);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A pick equal to "0.00.0" is not returned; the button does nothing and the screen
                // stays open.
                if (!date.equals("0.00.0")) {
                    Intent intent = new Intent();
                    intent.putExtra("lookDate", date);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        top_right_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns RESULT_OK with both extras empty, whereas the bottom button sends only
                // lookDate.
                intent.putExtra("lookDate", "");
                intent.putExtra("calendarDay", "");
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Built while date still holds its empty initial value. The caller's date reaches the
        // adapter only through setDate below.
        adapter = new NewSingleChooseDateAdapter(mContext, listDate, date, clickMore);
        adapter.setOnDateItemClickListener(new OnDateItemClickListener() {
            @Override
            public void onClickItem(View v, int isChecked, String checkedDate, String nowDate) {

            }

            @Override
            public void onClickItem(View v, int isChecked, String checkedDate) {
                date = checkedDate;
            }
        });
        date = getIntent().getStringExtra("date");

        if (!date.equals("")) {
            adapter.setDate(date);
        }
        recycleView.setAdapter(adapter);
        // Index 12 is the current month, because index 0 is this month one year ago. For example,
        // if today is in March, entries 0 to 11 run from March last year to February this year,
        // and entry 12 is March.
        recycleView.smoothScrollToPosition(12);
    }

    public void createData() {
        listDate.clear();

        // start is the 1st of this month one year back. It keeps the current time of day, as end
        // does, so the after() check includes end's own day.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.YEAR, -1);
        start.set(Calendar.DAY_OF_MONTH, 1);

        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        // The lenient Calendar rolls day 0 back to the last day of the previous month. With today
        // in March, end becomes the last day of February next year, and the list holds 24 months.
        end.set(Calendar.DAY_OF_MONTH, 0);

        year = start.get(Calendar.YEAR);
        month = start.get(Calendar.MONTH) + 1;

        // The first entity is created before the loop, so the first day, which matches year and
        // month, goes into the append branch.
        DateEntity entity = new DateEntity();
        entity.setYear(start.get(Calendar.YEAR));
        entity.setMonth(start.get(Calendar.MONTH) + 1);
        entity.setWeekday(new ArrayList<Integer>());
        entity.setDays(new ArrayList<Integer>());

        // The loop runs up to and including end's own day, and the month still being filled when
        // the loop ends is added to listDate afterwards.
        while (!start.getTime().after(end.getTime())) {
            // Same month as the entity being filled: the day and its DAY_OF_WEEK (Sunday is 1) are
            // appended at matching positions in the two lists.
            if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1) {

                List<Integer> days = entity.getDays();
                days.add(start.get(Calendar.DAY_OF_MONTH));
                entity.setDays(days);

                List<Integer> weekday = entity.getWeekday();
                weekday.add(start.get(Calendar.DAY_OF_WEEK));
                entity.setWeekday(weekday);

            } else {
                // A new month has begun. The finished entity is stored, and a fresh one is started
                // with this day as its first entry.
                listDate.add(entity);

                entity = new DateEntity();
                year = start.get(Calendar.YEAR);
                month = start.get(Calendar.MONTH) + 1;

                entity.setYear(start.get(Calendar.YEAR));
                entity.setMonth(start.get(Calendar.MONTH) + 1);
                entity.setWeekday(new ArrayList<Integer>());
                entity.setDays(new ArrayList<Integer>());

                List<Integer> days = entity.getDays();
                days.add(start.get(Calendar.DAY_OF_MONTH));
                entity.setDays(days);

                List<Integer> weekday = entity.getWeekday();
                weekday.add(start.get(Calendar.DAY_OF_WEEK));
                entity.setWeekday(weekday);
            }
            // Adding to DAY_OF_MONTH carries over into the next month and year.
            start.add(Calendar.DAY_OF_MONTH, 1);
        }
        listDate.add(entity);
    }

    @Override
    public int setLayoutId() {
        return R.layout.single_date_choose_back;
    }

    @Override
    public String setTitle() {
        return null;
    }
}
