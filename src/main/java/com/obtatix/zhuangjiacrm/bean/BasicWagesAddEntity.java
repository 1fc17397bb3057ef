// One basic-wage row of the cost input form, sent in the cost request.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

public class BasicWagesAddEntity implements Serializable {

    /**
     * A String that keeps whatever text it is given; no numeric check is done here.
     */
    private String basePay;
    private String costId;
    private String createBy;
    /**
     * Month and year are separate Strings and are not validated or combined here.
     */
    private String month;
    private String userId;
    private String year;

    public String getBasePay() {
        return basePay;
    }

    public void setBasePay(String basePay) {
        this.basePay = basePay;
    }

    public String getCostId() {
        return costId;
    }

    public void setCostId(String costId) {
        this.costId = costId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
