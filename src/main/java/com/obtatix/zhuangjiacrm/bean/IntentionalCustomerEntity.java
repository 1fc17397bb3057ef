// Gson bean of the decrypted reply of findCustomerPurpose.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the list holders, this one reads its array from the key "customerPurpose", not "list". A
 * reply shaped like the other list beans would leave it null.
 */
public class IntentionalCustomerEntity implements Serializable {

    private List<CustomerPurposeBean> customerPurpose;

    public List<CustomerPurposeBean> getCustomerPurpose() {
        return customerPurpose;
    }

    public void setCustomerPurpose(List<CustomerPurposeBean> customerPurpose) {
        this.customerPurpose = customerPurpose;
    }

    public static class CustomerPurposeBean implements Serializable {
        /**
         * isSelect is a public mutable field with no accessors. Gson sets it only if the reply
         * carries an "isSelect" key, so it is otherwise false after parsing and code can flip it
         * directly. Because it is not transient, Java serialization also writes it.
         */
        public boolean isSelect;
        private String purposeId;
        private String purposeName;

        public String getPurposeId() {
            return purposeId;
        }

        public void setPurposeId(String purposeId) {
            this.purposeId = purposeId;
        }

        public String getPurposeName() {
            return purposeName;
        }

        public void setPurposeName(String purposeName) {
            this.purposeName = purposeName;
        }
    }
}
