// 日期格式化工具
package com.obtatix.zhuangjiacrm.ui.activity.setthedate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Each method builds a new formatter per call, since SimpleDateFormat instances are not
 * thread-safe. Locale.CHINA keeps output independent of the device locale.
 */
public class DateUtil {

    /** 年-月-日 时:分，如 2024-03-05 09:30 */
    public static String dateStr5(Date date) {
        // HH is the 24-hour clock, so 9:30 in the evening prints as 21:30.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /** 年月，如 2024年03月 */
    public static String dateStr9(Date date) {
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(date);
    }

    /** 年-月-日，如 2024-03-05 */
    public static String dateStr16(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** 当前月份，如 2024-03 */
    public static String getCurrentTime() {
        // Formats in the device's default time zone, so the month returned near a month boundary
        // depends on that zone.
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
    }
}
