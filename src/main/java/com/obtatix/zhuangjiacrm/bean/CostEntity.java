// Gson bean of the decrypted reply of findCostList.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one list per reply. The getter hands back the same List reference that was set or parsed,
 * so changes made through it change this bean. The field stays null, not empty, when the reply has
 * no list key.
 */
public class CostEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One cost row. Year and month are kept as separate strings rather than as a date, so sorting
     * or grouping rows by period means parsing both. A row whose reply lacks a key keeps that
     * field null.
     */
    public static class ListBean implements Serializable {
        private String year;
        private String month;
        /**
         * Every amount from here down is a String, not a number. Any sum or comparison must parse
         * it first and cope with null or non-numeric text, since nothing here checks the format.
         */
        private String basePay;
        private String laborCost;
        private String bannerCost;
        private String carCost;
        private String houseFee;
        private String houseDevelopPay;
        private String lookHouseFee;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getBasePay() {
            return basePay;
        }

        public void setBasePay(String basePay) {
            this.basePay = basePay;
        }

        public String getLaborCost() {
            return laborCost;
        }

        public void setLaborCost(String laborCost) {
            this.laborCost = laborCost;
        }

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

        public String getHouseFee() {
            return houseFee;
        }

        public void setHouseFee(String houseFee) {
            this.houseFee = houseFee;
        }

        public String getHouseDevelopPay() {
            return houseDevelopPay;
        }

        public void setHouseDevelopPay(String houseDevelopPay) {
            this.houseDevelopPay = houseDevelopPay;
        }

        public String getLookHouseFee() {
            return lookHouseFee;
        }

        public void setLookHouseFee(String lookHouseFee) {
            this.lookHouseFee = lookHouseFee;
        }
    }
}
