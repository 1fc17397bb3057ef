// Gson bean of the decrypted reply of getMyTransactionrlist.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the reply object; the list is null when the key is missing.
 */
public class v_MyTransaction implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field is a String, so amounts, dates and ids arrive as raw text and nothing here
     * parses or validates them.
     */
    public static class ListBean implements Serializable {
        /**
         * Budget as text; comparing two budgets as strings orders 900 after 1000, so parse before
         * ordering.
         */
        private String budget;
        private String customerName;
        private String customerStatusName;
        private String demandName;
        private String intentionalArea;
        /**
         * The underscore in min_date and the exact letter case of every field must match the JSON
         * keys under Gson's default naming; the getter names have no effect on parsing.
         */
        private String min_date;
        /**
         * Kept exactly as sent; no format check or masking happens in this class.
         */
        private String mobilePhone;
        /**
         * Text like the other fields; nothing relates it to min_date.
         */
        private String outData;
        private String ownerName;
        private String sourceName;
        /**
         * Free text like the status and demand names; it is not mapped to any fixed set of values
         * here.
         */
        private String willingness;
        /**
         * The only id in a row; names such as customerName may repeat, so look rows up by this
         * value.
         */
        private String customerId;

        public String getBudget() {
            return budget;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerStatusName() {
            return customerStatusName;
        }

        public void setCustomerStatusName(String customerStatusName) {
            this.customerStatusName = customerStatusName;
        }

        public String getDemandName() {
            return demandName;
        }

        public void setDemandName(String demandName) {
            this.demandName = demandName;
        }

        public String getIntentionalArea() {
            return intentionalArea;
        }

        public void setIntentionalArea(String intentionalArea) {
            this.intentionalArea = intentionalArea;
        }

        public String getMin_date() {
            return min_date;
        }

        public void setMin_date(String min_date) {
            this.min_date = min_date;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getOutData() {
            return outData;
        }

        public void setOutData(String outData) {
            this.outData = outData;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getWillingness() {
            return willingness;
        }

        public void setWillingness(String willingness) {
            this.willingness = willingness;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }
    }
}
