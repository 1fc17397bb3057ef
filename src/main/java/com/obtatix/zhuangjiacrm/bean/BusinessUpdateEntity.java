// Gson bean of the decrypted reply of saveOrUpdateOpportunity.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

/**
 * Gson fills the single customer field. A reply without a "customer" key leaves getCustomer()
 * returning null, so reading the ids must be guarded.
 */
public class BusinessUpdateEntity implements Serializable {

    private CustomerBean customer;

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    /**
     * Despite the field name customer, this object carries opportunityId and name alongside
     * customerId. Each is held as text, so ids sent as JSON numbers become strings.
     */
    public static class CustomerBean implements Serializable {
        private String opportunityId;
        private String customerId;
        private String name;

        public String getOpportunityId() {
            return opportunityId;
        }

        public void setOpportunityId(String opportunityId) {
            this.opportunityId = opportunityId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
