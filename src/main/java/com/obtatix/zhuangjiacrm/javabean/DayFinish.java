// One day of the task calendar: the day, its task count and how many are finished.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

public class DayFinish implements Serializable {

    private int day;
    private int all;
    private int finish;

    public DayFinish(int day, int all, int finish) {
        this.day = day;
        this.all = all;
        this.finish = finish;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }
}
