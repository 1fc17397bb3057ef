// 日历中的一天：日期（如 2024-3-5）、是否可选、不可选时是否置灰
package com.obtatix.zhuangjiacrm.ui.activity.setthedate;

public class DayInfo {
    private String date;
    /**
     * Defaults to true, so a new day is selectable until setEnable(false) is called.
     */
    private boolean enable = true;
    /**
     * Defaults to false and is set separately from enable. Nothing here keeps the two flags in
     * step.
     */
    private boolean enableGray;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnableGray() {
        return enableGray;
    }

    public void setEnableGray(boolean enableGray) {
        this.enableGray = enableGray;
    }
}
