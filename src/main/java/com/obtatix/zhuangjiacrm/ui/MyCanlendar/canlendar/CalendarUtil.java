/*
 * Small date helpers over java.util.Calendar that take 1-based months, moving to Calendar's
 * 0-based months on input and back on output.
 */
package com.obtatix.zhuangjiacrm.ui.MyCanlendar.canlendar;

import java.util.Calendar;
import java.util.Date;

public class CalendarUtil {

    public static int getDayOfWeek(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, day);
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * getActualMaximum gives the real month length, e.g. 29 for a leap-year February.
     */
    public static int getDayOfMaonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, 1);
        return cal.getActualMaximum(Calendar.DATE);
    }

    /**
     * Returns the month after Calendar normalises it, so month 13 gives 1.
     */
    public static int getMothOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, 1);
        return cal.get(Calendar.MONTH) + 1;
    }

    public static int[] getYMD(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        int[] ymd = new int[3];
        ymd[0] = cal.get(Calendar.YEAR);
        ymd[1] = cal.get(Calendar.MONTH) + 1;
        ymd[2] = cal.get(Calendar.DAY_OF_MONTH);

        return ymd;
    }
}
