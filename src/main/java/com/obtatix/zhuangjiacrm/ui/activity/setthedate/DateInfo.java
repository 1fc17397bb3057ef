// 日历中的一个月份：月份标签（如 2024年3月）和其中的每一天
package com.obtatix.zhuangjiacrm.ui.activity.setthedate;

import java.util.List;

public class DateInfo {
    private String date;
    /**
     * Days of the month, kept in the caller's order. Null until setList, and stored by reference.
     */
    private List<DayInfo> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<DayInfo> getList() {
        return list;
    }

    public void setList(List<DayInfo> list) {
        this.list = list;
    }
}
