// 月历工具
package com.obtatix.zhuangjiacrm.widget.calendarView.utils;

import java.util.Calendar;

public class CalendarUtil {

    /** 今天的 {年, 月, 日}，月从 1 起 */
    public static int[] getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives 1–12, matching the date arrays
        // elsewhere.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }
}
