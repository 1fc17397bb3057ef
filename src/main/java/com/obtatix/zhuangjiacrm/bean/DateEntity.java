// One month of the date picker: year, month, its days and the weekday of each.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

public class DateEntity implements Serializable {

    /**
     * A new instance has year and month at 0 and both lists null until the setters run. Nothing
     * links the lengths of days and weekday, so code that pairs them by index must check both
     * sizes.
     */
    private List<Integer> days;
    private int month;
    private List<Integer> weekday;
    private int year;

    public List<Integer> getDays() {
        return days;
    }

    public void setDays(List<Integer> days) {
        this.days = days;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public List<Integer> getWeekday() {
        return weekday;
    }

    public void setWeekday(List<Integer> weekday) {
        this.weekday = weekday;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
