// Gson bean of the decrypted reply of findAuditList.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The audit list is the only root field. It is null, not empty, when the reply lacks auditList, so
 * code that iterates getAuditList must guard against null.
 */
public class DirectorPendingListEntity implements Serializable {

    private List<AuditListBean> auditList;

    public List<AuditListBean> getAuditList() {
        return auditList;
    }

    public void setAuditList(List<AuditListBean> auditList) {
        this.auditList = auditList;
    }

    /**
     * Each audit row pairs its own auditId, auditStatus and createDate with a nested
     * auditCustomer. The customer's customerId is separate from auditId, so acting on an audit and
     * opening the customer need different ids.
     */
    public static class AuditListBean implements Serializable {
        private AuditCustomerBean auditCustomer;
        private String auditId;
        /**
         * auditStatus is a string, not an int or enum, so checks must compare its exact text with
         * equals; using == on strings compares references.
         */
        private String auditStatus;
        private String createDate;

        public AuditCustomerBean getAuditCustomer() {
            return auditCustomer;
        }

        public void setAuditCustomer(AuditCustomerBean auditCustomer) {
            this.auditCustomer = auditCustomer;
        }

        public String getAuditId() {
            return auditId;
        }

        public void setAuditId(String auditId) {
            this.auditId = auditId;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * The customer object may be null on its own, so showing its name or phone needs a check
         * even when the audit row itself is present.
         */
        public static class AuditCustomerBean implements Serializable {
            private String customerName;
            private String mobilePhone;
            private String customerId;

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }
        }
    }
}
