// The whole-cost row of the cost input form, sent in the cost request.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

/**
 * All twelve values are Strings, so whatever text the form holds is carried unchanged; this class
 * does no numeric check, rounding or unit conversion.
 */
public class WholeCostEntity implements Serializable {

    private String bannerCost;
    private String carCost;
    /**
     * Identifies the cost row; nothing here requires it to be set, and a new object starts with
     * every field null, this one included.
     */
    private String costId;
    /**
     * Set independently of updateBy; filling one never fills the other.
     */
    private String createBy;
    private String houseDevelopPay;
    private String houseFee;
    private String laborCost;
    private String lookHouseFee;
    /**
     * Month and year are separate strings with no check that they are numeric or in range, so a
     * value like 13 passes through as given.
     */
    private String month;
    /**
     * Kept as text; the class does not fix whether it is a fraction or a percentage, so the caller
     * decides its format.
     */
    private String profitRate;
    private String updateBy;
    private String year;

    public String getBannerCost() {
        return bannerCost;
    }

    public void setBannerCost(String bannerCost) {
        this.bannerCost = bannerCost;
    }

    public String getCarCost() {
        return carCost;
    }

    public void setCarCost(String carCost) {
        this.carCost = carCost;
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

    public String getHouseDevelopPay() {
        return houseDevelopPay;
    }

    public void setHouseDevelopPay(String houseDevelopPay) {
        this.houseDevelopPay = houseDevelopPay;
    }

    public String getHouseFee() {
        return houseFee;
    }

    public void setHouseFee(String houseFee) {
        this.houseFee = houseFee;
    }

    public String getLaborCost() {
        return laborCost;
    }

    public void setLaborCost(String laborCost) {
        this.laborCost = laborCost;
    }

    public String getLookHouseFee() {
        return lookHouseFee;
    }

    public void setLookHouseFee(String lookHouseFee) {
        this.lookHouseFee = lookHouseFee;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
