// 月历中的一天：公历 {年, 月, 日}（月从 1 起）和类型（0 上月，1 本月，2 下月）
package com.obtatix.zhuangjiacrm.widget.calendarView.bean;

public class DateBean {
    /**
     * {year, month, day}, month 1-based, as CalendarView builds it. The array is stored by
     * reference, not copied.
     */
    private int[] solar;
    /**
     * 0 for the previous month, 1 for the page's own month, 2 for the next month, as set in
     * CalendarView.buildMonth.
     */
    private int type;

    public DateBean(int[] solar, int type) {
        this.solar = solar;
        this.type = type;
    }

    public int[] getSolar() {
        return solar;
    }

    public void setSolar(int[] solar) {
        this.solar = solar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
