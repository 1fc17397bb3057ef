// Date helpers for the filters and lists: current year/month/day, formatting, parsing and day differences.
package com.obtatix.zhuangjiacrm.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份, 1-12
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 从startYear到今年的年份列表, 如 2018 → ["2018", ..., 今年]
     */
    public static List<String> getYearList(int startYear) {
        List<String> list = new ArrayList<>();
        // getYear is read on every pass. A startYear after the current year gives an empty list.
        for (int year = startYear; year <= getYear(); year++) {
            list.add(String.valueOf(year));
        }
        return list;
    }

    public static String formatDate(long time) {
        return getCustonFormatTime(time, "yyyy-MM-dd");
    }

    /**
     * 服务端时间(毫秒数或 yyyy-MM-dd HH:mm:ss)转为 yyyy-MM-dd
     */
    public static String formatDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // An all-digit string is taken as milliseconds since the epoch. Anything else is assumed
        // to start with yyyy-MM-dd and is cut to its first 10 characters.
        if (TextUtils.isDigitsOnly(time)) {
            return formatDate(Long.parseLong(time));
        }
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    public static String formatDateAndTime(long time) {
        return getCustonFormatTime(time, "yyyy-MM-dd HH:mm");
    }

    public static String getCustonFormatTime(long time, String pattern) {
        // A new formatter per call, in the device's default time zone and locale, since
        // SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /**
     * 按给定格式取当前日期, 如 getDate("yyyy-MM-dd")
     */
    public static String getDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /**
     * 今天加上distanceDay天后的日期(yyyy-MM-dd), 负数为之前的日期
     */
    public static String getOldDate(int distanceDay) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, distanceDay);
        return new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
    }

    /**
     * yyyy-MM-dd 转为毫秒时间戳
     */
    public static long dateToStamp(String s) throws ParseException {
        // Parses to local midnight of that day. Text that does not start with a date throws
        // ParseException to the caller.
        return new SimpleDateFormat("yyyy-MM-dd").parse(s).getTime();
    }

    /**
     * yyyy-MM-dd 加上若干年
     */
    public static String addYears(String date, int years) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(date));
            // Calendar clamps a day that does not exist in the target year, so 29 February plus
            // one year gives 28 February.
            calendar.add(Calendar.YEAR, years);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 时间段("yyyy-MM-dd HH:mm")是否还未过去, 过去的时间段不能再选
     */
    public static boolean IsToday(String day) throws ParseException {
        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day);
        // True when the slot starts now or later. A slot that started a minute ago gives false.
        return !date.before(new Date());
    }

    /**
     * 日期显示为 MM月dd日
     */
    public static String ConverToString2(Date date) {
        return new SimpleDateFormat("MM月dd日").format(date);
    }

    /**
     * 距今天数: 今天 / 昨天 / N天前 (日期为 yyyy-MM-dd 开头的字符串或毫秒数)
     */
    public static String getBetweenDays(String date) {
        Calendar then = Calendar.getInstance();
        try {
            // Digit strings are read as milliseconds; other text is parsed from its yyyy-MM-dd
            // start. Text that cannot be parsed is returned unchanged.
            if (!TextUtils.isEmpty(date) && TextUtils.isDigitsOnly(date)) {
                then.setTimeInMillis(Long.parseLong(date));
            } else {
                then.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
            }
        } catch (ParseException e) {
            return date;
        }
        // Both calendars are moved to midnight so the difference counts calendar days, not elapsed
        // hours. Yesterday 23:00 against today 08:00 is 1 day, giving "昨天".
        clearTime(then);
        Calendar today = Calendar.getInstance();
        clearTime(today);
        long days = (today.getTimeInMillis() - then.getTimeInMillis()) / (24L * 60 * 60 * 1000);
        // Future dates also give 0 or less and so read as "今天".
        if (days <= 0) {
            return "今天";
        } else if (days == 1) {
            return "昨天";
        }
        return days + "天前";
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
