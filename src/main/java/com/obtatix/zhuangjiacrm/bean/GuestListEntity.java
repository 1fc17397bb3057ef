// Gson bean of the decrypted reply of collectionList, findCustomerList.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The top-level holder for customer lists, read from the key "list". It is null when that key is
 * absent and empty for an empty array.
 */
public class GuestListEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A summary row with a subset of the detail bean's fields and slimmer nested types. These
     * types are separate classes, so changing one here does not affect GuestDetailEntity.
     */
    public static class ListBean implements Serializable {
        /**
         * budget, createDate, intentionalArea and mobilePhone are raw text. createDate is not
         * parsed into a date, so any formatting is done by whoever reads it.
         */
        private String budget;
        private String createDate;
        private CustomerDemandBean customerDemand;
        private String customerId;
        private String customerName;
        private CustomerSourceBean customerSource;
        private CustomerStatusBean customerStatus;
        /**
         * Primitive boolean, so a missing key and an explicit false look the same.
         */
        private boolean identification;
        private String intentionalArea;
        /**
         * lossReason exists only on this list row; the detail bean has no such field.
         */
        private String lossReason;
        private String mobilePhone;
        private OwnerUserBean ownerUser;
        /**
         * float accepts both integers and fractions, so 4 becomes 4.0f and 3.5 stays 3.5f. An
         * absent key leaves 0.0f.
         */
        private float willingness;

        public String getBudget() {
            return budget;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public CustomerDemandBean getCustomerDemand() {
            return customerDemand;
        }

        public void setCustomerDemand(CustomerDemandBean customerDemand) {
            this.customerDemand = customerDemand;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public CustomerSourceBean getCustomerSource() {
            return customerSource;
        }

        public void setCustomerSource(CustomerSourceBean customerSource) {
            this.customerSource = customerSource;
        }

        public CustomerStatusBean getCustomerStatus() {
            return customerStatus;
        }

        public void setCustomerStatus(CustomerStatusBean customerStatus) {
            this.customerStatus = customerStatus;
        }

        public boolean getIdentification() {
            return identification;
        }

        public void setIdentification(boolean identification) {
            this.identification = identification;
        }

        public String getIntentionalArea() {
            return intentionalArea;
        }

        public void setIntentionalArea(String intentionalArea) {
            this.intentionalArea = intentionalArea;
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

        public OwnerUserBean getOwnerUser() {
            return ownerUser;
        }

        public void setOwnerUser(OwnerUserBean ownerUser) {
            this.ownerUser = ownerUser;
        }

        public float getWillingness() {
            return willingness;
        }

        public void setWillingness(float willingness) {
            this.willingness = willingness;
        }

        /**
         * Only demandName is kept. A demandId present in the reply is dropped by Gson, because
         * unknown keys are skipped.
         */
        public static class CustomerDemandBean implements Serializable {
            private String demandName;

            public String getDemandName() {
                return demandName;
            }

            public void setDemandName(String demandName) {
                this.demandName = demandName;
            }
        }

        /**
         * Only the source name is read; other keys in the source object are ignored.
         */
        public static class CustomerSourceBean implements Serializable {
            private String sourceName;

            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }
        }

        /**
         * Unlike the detail bean's status type, this one carries statusId as well as statusName,
         * both as strings.
         */
        public static class CustomerStatusBean implements Serializable {
            private String statusId;
            private String statusName;

            public String getStatusId() {
                return statusId;
            }

            public void setStatusId(String statusId) {
                this.statusId = statusId;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }
        }

        /**
         * Only the owner's realName is read here; the detail bean's owner type also keeps zid.
         */
        public static class OwnerUserBean implements Serializable {
            private String realName;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }
        }
    }
}
