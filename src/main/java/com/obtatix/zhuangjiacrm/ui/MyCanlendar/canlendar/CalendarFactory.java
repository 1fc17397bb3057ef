/*
 * Builds the 42-cell, six-week, Sunday-first list of days that a month page shows, and keeps each
 * built list in a static cache keyed by year and month. getMonthOfDayList gets the weekday of the
 * 1st and the month length from CalendarUtil, then adds days from the prior month, the month
 * itself and days from the next month, each made by geCalendarBean.
 */
package com.obtatix.zhuangjiacrm.ui.MyCanlendar.canlendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CalendarFactory {
    /**
     * Shared by all callers and never cleared, so later calls for the same key get the same list
     * instance.
     */
    private static HashMap<String, List<CalendarBean>> cache = new HashMap<>();

    public static List<CalendarBean> getMonthOfDayList(int year, int month) {

        String key = "" + year + month;
        if (cache.containsKey(key)) {
            List<CalendarBean> list = cache.get(key);
            if (list != null) {
                return list;
            } else {
                cache.remove(key);
            }
        }

        List<CalendarBean> daysArray = new ArrayList<CalendarBean>();
        cache.put(key, daysArray);

        int FirstDay = CalendarUtil.getDayOfWeek(year, month, 1);
        int MaxDate = CalendarUtil.getDayOfMaonth(year, month);

        // getDayOfWeek gives 1 for Sunday, so FirstDay - 1 cells come before the 1st. If the 1st
        // is a Wednesday (4), days -2, -1 and 0 are built, which roll back to the prior month's
        // last three days, flagged -1.
        for (int i = FirstDay - 1; i > 0; i--) {

            CalendarBean calendarBean = geCalendarBean(year, month, 1 - i);
            calendarBean.mothFlag = -1;
            daysArray.add(calendarBean);
        }

        for (int i = 0; i < MaxDate; i++) {
            daysArray.add(geCalendarBean(year, month, i + 1));
        }

        // Pads to 42 cells: 3 leading days plus 31 days leaves 8, built as days 32 to 39 and
        // rolled into the next month's 1 to 8, flagged 1.
        for (int i = 0; i < 42 - (FirstDay - 1) - MaxDate; i++) {
            CalendarBean calendarBean = geCalendarBean(year, month, MaxDate + i + 1);
            calendarBean.mothFlag = 1;
            daysArray.add(calendarBean);
        }
        return daysArray;
    }

    /**
     * The lenient Calendar turns an out-of-range day into a real date, so day 0 of March becomes
     * February's last day, and the real year, month and day are read back.
     */
    public static CalendarBean geCalendarBean(int year, int month, int day) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        int iyear = calendar.get(Calendar.YEAR);
        int imonth = calendar.get(Calendar.MONTH) + 1;
        int iday = calendar.get(Calendar.DATE);
        CalendarBean bean = new CalendarBean(iyear, imonth, iday);
        bean.week = CalendarUtil.getDayOfWeek(iyear, imonth, iday);
        return bean;
    }
}
