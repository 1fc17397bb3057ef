// Gson bean of the decrypted reply of queryMessages.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The list below maps the JSON key "list" by field name; like every nested class here, it must
 * stay Serializable for Java serialization of the whole object.
 */
public class MessageEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One message row. customerId and the nested customer object are filled independently, so one
     * can be present while the other is null.
     */
    public static class ListBean implements Serializable {
        private CustomerBean customer;
        private String customerId;
        private String content;
        private String createDate;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * customerStatusId is text, so code that branches on it must compare strings with equals.
         */
        public static class CustomerBean implements Serializable {
            private String customerName;
            private String customerStatusId;

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getCustomerStatusId() {
                return customerStatusId;
            }

            public void setCustomerStatusId(String customerStatusId) {
                this.customerStatusId = customerStatusId;
            }
        }
    }
}
