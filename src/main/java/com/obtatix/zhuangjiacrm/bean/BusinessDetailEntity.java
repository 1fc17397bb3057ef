// Gson bean of the decrypted reply of findOpportunityDetail.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

public class BusinessDetailEntity implements Serializable {

    private OpportunityBean opportunity;

    public OpportunityBean getOpportunity() {
        return opportunity;
    }

    public void setOpportunity(OpportunityBean opportunity) {
        this.opportunity = opportunity;
    }

    /**
     * Mixes field kinds on purpose: text stays null when missing, int fields fall back to 0, and
     * the Integer field falls back to null.
     */
    public static class OpportunityBean implements Serializable {
        /**
         * A String, so money arithmetic needs parsing first, for example new
         * BigDecimal(getAmount()).
         */
        private String amount;
        private String createBy;
        /**
         * The nested customer object, mapped separately from customerId; only customerName is read
         * from it.
         */
        private CustomerBean customer;
        private String customerId;
        private String depositFlag;
        private String lossReason;
        private String mobilePhone;
        /**
         * A second phone field next to mobilePhone; each stays null on its own when absent.
         */
        private String mobilePhoneBak;
        private String name;
        private String opportunityId;
        private String owner;
        /**
         * A primitive int, so a reply without phase reads as 0, the same as an explicit 0.
         */
        private int phase;
        private String remarks;
        private String sourceCode;
        /**
         * Boxed Integer, so a missing value stays null. Unboxing that into an int, as in int w =
         * getWillingness(), throws NullPointerException.
         */
        private Integer willingness;
        /**
         * A primitive int like phase, defaulting to 0 when the key is absent.
         */
        private int win;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getDepositFlag() {
            return depositFlag;
        }

        public void setDepositFlag(String depositFlag) {
            this.depositFlag = depositFlag;
        }

        public String getLossReason() {
            return lossReason;
        }

        public void setLossReason(String lossReason) {
            this.lossReason = lossReason;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getMobilePhoneBak() {
            return mobilePhoneBak;
        }

        public void setMobilePhoneBak(String mobilePhoneBak) {
            this.mobilePhoneBak = mobilePhoneBak;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOpportunityId() {
            return opportunityId;
        }

        public void setOpportunityId(String opportunityId) {
            this.opportunityId = opportunityId;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public int getPhase() {
            return phase;
        }

        public void setPhase(int phase) {
            this.phase = phase;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public Integer getWillingness() {
            return willingness;
        }

        public void setWillingness(Integer willingness) {
            this.willingness = willingness;
        }

        public int getWin() {
            return win;
        }

        public void setWin(int win) {
            this.win = win;
        }

        /**
         * Static nested so Gson can create it directly; keys other than customerName are ignored.
         */
        public static class CustomerBean implements Serializable {
            private String customerName;

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }
        }
    }
}
