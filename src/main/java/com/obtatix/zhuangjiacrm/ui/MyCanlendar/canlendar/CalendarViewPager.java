/*
 * A ViewPager of 1000 month pages in which page 500 is the current month and every other page is
 * offset from it by its distance in months. Each page is a seven-column GridView built on demand
 * from CalendarFactory's day list and tagged with its position; getItemPosition and DatePickerView
 * use that tag to find it. Day taps on any page go out through the single OnViewpagerListener.
 */
package com.obtatix.zhuangjiacrm.ui.MyCanlendar.canlendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarViewPager extends ViewPager {

    private OnViewpagerListener onViewpagerListener;

    public void setOnViewpagerListener(OnViewpagerListener onViewpagerListener) {
        this.onViewpagerListener = onViewpagerListener;
    }

    public CalendarViewPager(Context context) {
        super(context);
        init();
    }

    public CalendarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = 0;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED));
            // Measuring with an unspecified height makes a GridView report about one row, so
            // multiplying by 6 covers the six rows of 42 cells. The tallest child then fixes the
            // pager's exact height.
            int mHeight = child.getMeasuredHeight() * 6;
            if (mHeight > h) {
                h = mHeight;
            }
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void init() {
        setAdapter(new PagerAdapter() {
            @Override
            public int getItemPosition(Object object) {
                View vi = (View) object;
                int vIndex = (Integer) vi.getTag();
                int pIndex = getCurrentItem();
                if (pIndex == vIndex) {
                    return POSITION_NONE;
                } else {
                    return POSITION_UNCHANGED;
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = initCalendar(position);
                // The tag equals the position, so the page can be found later with
                // findViewWithTag.
                view.setTag(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                View v = (View) object;
                container.removeView(v);
            }

            @Override
            public int getCount() {
                // A fixed count; starting at 500 leaves about 41 years of swiping each way.
                return 1000;
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        });
    }

    private GridView initCalendar(int position) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        GridView view = new GridView(getContext());
        view.setLayoutParams(params);
        view.setNumColumns(7);
        view.setGravity(Gravity.CENTER);
        view.setSelector(new ColorDrawable(Color.TRANSPARENT));
        view.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        DayAdapter dayAdapter = new DayAdapter(getContext());
        view.setAdapter(dayAdapter);

        // The pager's listener is used without a check, so setOnViewpagerListener must be called
        // before any day is tapped.
        dayAdapter.setOnItemSelectListener(new DayAdapter.OnItemSelectListener() {
            @Override
            public void onSelectItem(String day) {
                onViewpagerListener.onChildViewChange(day);
            }
        });

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Adds position - 500 months to today, so position 498 gives the month two before the
        // current one. Only the year and month are used after that.
        cal.add(Calendar.MONTH, (position - 500));
        int y = cal.get(Calendar.YEAR);
        int M = cal.get(Calendar.MONTH) + 1;
        int D = cal.get(Calendar.DAY_OF_MONTH);

        List<CalendarBean> list = CalendarFactory.getMonthOfDayList(y, M);
        dayAdapter.setList(list);
        return view;
    }

    public interface OnViewpagerListener {
        void onChildViewChange(String day);
    }
}
