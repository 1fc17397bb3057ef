// 某个月份（如 2024年3月）中被禁用的日期列表（如 2024-3-5）
package com.obtatix.zhuangjiacrm.ui.activity.setthedate;

import java.util.List;

public class DateEnableInfo {
    /**
     * Month label for the list, null until setDate is called.
     */
    private String date;
    private List<String> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getList() {
        return list;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to it show through getList.
     */
    public void setList(List<String> list) {
        this.list = list;
    }
}
