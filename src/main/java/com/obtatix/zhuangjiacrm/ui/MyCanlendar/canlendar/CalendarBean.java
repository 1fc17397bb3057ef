// 月历格子中的一天：年、月、日、星期，以及属于上月(-1)/本月(0)/下月(1)
package com.obtatix.zhuangjiacrm.ui.MyCanlendar.canlendar;

/**
 * One calendar cell's date. The constructor fills only year, moth and day, so week and mothFlag
 * stay 0 until assigned. A mothFlag of 0 reads as the current month, and no day-of-week value is
 * 0.
 */
public class CalendarBean {
    public int year;
    public int moth;
    public int day;
    /** 星期，Calendar.DAY_OF_WEEK 的值（周日=1） */
    public int week;
    /** -1 上月，0 本月，1 下月 */
    public int mothFlag;

    public CalendarBean(int year, int moth, int day) {
        this.year = year;
        this.moth = moth;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMoth() {
        return moth;
    }

    public int getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }

    public int getMothFlag() {
        return mothFlag;
    }

    @Override
    public String toString() {
        // The fields are joined with dashes and no zero padding, so a single-digit value prints as
        // one digit.
        return year + "-" + moth + "-" + day;
    }
}
