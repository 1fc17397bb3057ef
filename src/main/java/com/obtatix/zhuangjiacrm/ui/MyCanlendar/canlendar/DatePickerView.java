/*
 * A month calendar widget: a title with the shown year and month, left and right arrows, and a
 * CalendarViewPager whose page index drives everything. currPager starts at 500, the current
 * month. setView turns it into showYear and showMonth, and each page change reports "yyyy-MM"
 * through onChangeView so the host can load that month. The host then passes the result to
 * upGridView, which marks record days on the visible page and reports a "yyyy-MM-dd" selection
 * through onChangeChildView.
 */
package com.obtatix.zhuangjiacrm.ui.MyCanlendar.canlendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.MyCanlendar.bean.TrainCalendarRes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DatePickerView extends LinearLayout implements View.OnClickListener {
    private TextView pickerTitle;
    private Calendar calendar;
    private CalendarViewPager viewPager;
    private DayAdapter dayAdapter;
    private boolean IsClick = false;
    /**
     * Index of the page on screen; 500 means the current month, the same offset CalendarViewPager
     * uses.
     */
    private int currPager = 500;
    private OnDataPickerListener onDataPickerListener;
    private ImageView pickerLeft;
    private ImageView pickerRight;
    private LinearLayout pageLin;
    private int showYear;

    public void setOnDataPickerListener(OnDataPickerListener onDataPickerListener) {
        this.onDataPickerListener = onDataPickerListener;
    }

    public DatePickerView(Context context) {
        super(context);
        init();
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_datepicker, this);
        pickerLeft = findViewById(R.id.pickerLeft);
        pickerLeft.setOnClickListener(this);
        pickerRight = findViewById(R.id.pickerRight);
        pageLin = findViewById(R.id.pageLin);
        pickerRight.setOnClickListener(this);
        pickerTitle = findViewById(R.id.pickerTitle);
        viewPager = findViewById(R.id.viewPager);
        calendar = Calendar.getInstance();
        setViewpager();
        setView();
    }

    private void setViewpager() {
        // The pager is put on page 500 before the page listener is added, so this first move does
        // not reach onPageSelected.
        viewPager.setCurrentItem(currPager, false);
        viewPager.setPageMargin(0);

        viewPager.setOnViewpagerListener(new CalendarViewPager.OnViewpagerListener() {
            @Override
            public void onChildViewChange(String day) {
                if (onDataPickerListener != null) {
                    // The day comes already padded from DayAdapter and the month is padded here,
                    // so month 3 with day "07" gives a string ending "-03-07".
                    String m = showMonth < 10 ? ("0" + showMonth) : (showMonth + "");
                    onDataPickerListener.onChangeChildView(showYear + "-" + m + "-" + day);
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The new page is stored first because setView and getData both depend on
                // currPager.
                currPager = position;
                setView();
                getData();
            }

            @Override
            public void onPageScrolled(final int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private int showMonth;

    private void setView() {
        // Recomputed from today each time rather than stepped from the last month, so the title
        // always equals today plus currPager - 500 months.
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, (currPager - 500));
        showYear = calendar.get(Calendar.YEAR);
        showMonth = calendar.get(Calendar.MONTH) + 1;
        // The title is the year followed by 年 and the unpadded month followed by 月.
        pickerTitle.setText(showYear + "年" + showMonth + "月");

    }

    /**
     * Reports the shown month as year and two-digit month, so month 9 ends in "-09".
     */
    public void getData() {
        if (onDataPickerListener != null) {
            String m = showMonth < 10 ? ("0" + showMonth) : (showMonth + "");
            onDataPickerListener.onChangeView(showYear + "-" + m);
        }
    }

    public void upGridView(TrainCalendarRes trainCalendarRes) {
        List<String> recordList = new ArrayList<>();
        // A null date list leaves recordList empty, so no dots are drawn.
        if (trainCalendarRes.getDates() != null)
            recordList.addAll(trainCalendarRes.getDates());

        // Finds the visible page through the position tag set in
        // CalendarViewPager.instantiateItem. If that page is not attached, nothing is marked or
        // reported.
        GridView dayGridView = viewPager.findViewWithTag(viewPager.getCurrentItem());
        if (dayGridView != null) {
            dayAdapter = (DayAdapter) dayGridView.getAdapter();
            // getToday must split on "-" with the day as its third part. That day becomes the
            // highlighted today cell only when page 500 is shown.
            String[] split = trainCalendarRes.getToday().split("-");
            dayAdapter.setRecordList(recordList, currPager == 500, Integer.parseInt(split[2]));
            if (onDataPickerListener != null) {

                // Mirrors DayAdapter's default highlight: today on the current month, otherwise
                // the 1st.
                String day = currPager == 500 ? split[2] : "01";

                String m = showMonth < 10 ? ("0" + showMonth) : (showMonth + "");
                onDataPickerListener.onChangeChildView(showYear + "-" + m + "-" + day);
            }
        }


        viewPager.setCurrentItem(currPager);


    }


    @OnClick({R.id.pickerLeft, R.id.pickerRight})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pickerLeft:
                // Moves back one month; the pager's onPageSelected then also updates currPager and
                // the title. This reports only year and month, with no day part.
                viewPager.setCurrentItem(--currPager);
                String m = showMonth < 10 ? ("0" + showMonth) : (showMonth + "");
                if (onDataPickerListener != null) {
                    onDataPickerListener.onChangeChildView(showYear + "-" + m);
                }
                break;
            case R.id.pickerRight:
                // Moves forward one month and reports year and month the same way as the left
                // arrow.
                viewPager.setCurrentItem(++currPager);
                String n = showMonth < 10 ? ("0" + showMonth) : (showMonth + "");
                if (onDataPickerListener != null) {
                    onDataPickerListener.onChangeChildView(showYear + "-" + n);
                }
                break;
        }
    }

    public interface OnDataPickerListener {
        void onChangeView(String month);

        void onChangeChildView(String selectData);
    }

}
