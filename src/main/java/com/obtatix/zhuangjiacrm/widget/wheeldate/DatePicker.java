// 年、月两个滚轮的选择器，默认当前年月；getYearAndMonth 回调选中的年和月（1-12）
package com.obtatix.zhuangjiacrm.widget.wheeldate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.obtatix.zhuangjiacrm.widget.DayStringWheelAdapter;
import com.obtatix.zhuangjiacrm.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Both year and month ranges are fixed when the view is built. getYearAndMonth calls its listener
 * at once with values taken from the wheels' current items.
 */
public class DatePicker extends LinearLayout {

    private static final int YEARS_BEFORE = 10;
    private static final int YEARS_AFTER = 10;
    /**
     * Value of the first year item, so year item i stands for startYear + i.
     */
    private final int startYear;
    private final WheelView yearWheel;
    private final WheelView monthWheel;

    public interface OnGetListener {
        void onGet(int year, int month);
    }

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        startYear = year - YEARS_BEFORE;

        ArrayList<String> years = new ArrayList<>();
        // The bounds are inclusive. With current year Y, the wheel holds Y-10 through Y+10, 21
        // labels each ending in 年.
        for (int y = startYear; y <= year + YEARS_AFTER; y++) {
            years.add(y + "年");
        }
        ArrayList<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(m + "月");
        }
        yearWheel = new WheelView(context, 2);
        yearWheel.setAdapter(new DayStringWheelAdapter(years, 5));
        yearWheel.setVisibleItems(5);
        // Index YEARS_BEFORE is the current year, because startYear lies exactly that many years
        // earlier.
        yearWheel.setCurrentItem(YEARS_BEFORE);
        monthWheel = new WheelView(context, 2);
        monthWheel.setAdapter(new DayStringWheelAdapter(months, 3));
        monthWheel.setVisibleItems(5);
        monthWheel.setCyclic(true);
        // Calendar.MONTH is 0-based, which matches the wheel indexes: January is item 0, labelled
        // 1月.
        monthWheel.setCurrentItem(calendar.get(Calendar.MONTH));
        addView(yearWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(monthWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** 读取当前选中的年、月（1-12） */
    public void getYearAndMonth(OnGetListener listener) {
        if (listener != null) {
            // Maps indexes back to values. Year item 10 gives startYear + 10, the current year,
            // and month item 0 gives 1. A null listener makes the call do nothing.
            listener.onGet(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem() + 1);
        }
    }
}
