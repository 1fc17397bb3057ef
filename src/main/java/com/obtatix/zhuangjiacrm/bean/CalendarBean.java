// A reminder written to the system calendar by the detail screens: account, calendar id, title, text, phone, time span, reminder and type.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

/**
 * A plain holder with no logic: each setter stores its argument unchanged and each getter returns
 * it, so an unset bean reads 0 for the numbers and null for the text.
 */
public class CalendarBean implements Serializable {

    /**
     * accountId is a long and calId an int, and neither is checked here.
     */
    private long accountId;
    private int calId;
    private String description;
    /**
     * startTime and endTime are independent longs, and nothing here keeps endTime at or after
     * startTime, so whoever builds the span must order them.
     */
    private long endTime;
    private String name;
    private String phone;
    private long startTime;
    /**
     * tipTime is stored as text while the span uses longs, so the two cannot be used in place of
     * each other without a conversion.
     */
    private String tipTime;
    private String type;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public int getCalId() {
        return calId;
    }

    public void setCalId(int calId) {
        this.calId = calId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getTipTime() {
        return tipTime;
    }

    public void setTipTime(String tipTime) {
        this.tipTime = tipTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
