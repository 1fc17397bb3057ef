// Gson bean of the decrypted reply of findFuzzyCustomer.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the customers matched by a fuzzy search. list stays null when the reply has no "list" key,
 * and an empty JSON array gives an empty list instead.
 */
public class GuestBelongToEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each match carries only an id and a name. Because customerId is a String, a numeric id in
     * the JSON, such as 1024, arrives as "1024".
     */
    public static class ListBean implements Serializable {
        private String customerId;
        private String customerName;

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
    }
}
