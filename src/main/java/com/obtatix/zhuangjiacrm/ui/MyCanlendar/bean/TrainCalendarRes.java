// 打卡月历数据：当天日期（yyyy-MM-dd）和有记录的日期列表
package com.obtatix.zhuangjiacrm.ui.MyCanlendar.bean;

import java.util.List;

/**
 * Holds a today string and a list of date strings, both null until set; no parsing or ordering is
 * enforced.
 */
public class TrainCalendarRes {
    private String today;
    private List<String> dates;

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public List<String> getDates() {
        return dates;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }
}
