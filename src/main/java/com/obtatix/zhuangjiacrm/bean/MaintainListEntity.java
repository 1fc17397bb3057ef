// Gson bean of the decrypted reply of findCustomerCountry.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson maps the JSON key "customer" onto the list below by field name; Serializable, with its
 * nested classes, allows the whole result to be written with Java serialization.
 */
public class MaintainListEntity implements Serializable {

    /**
     * Holds a JSON array despite its singular name; it is null, not empty, when the key is
     * missing.
     */
    private List<CustomerBean> customer;

    public List<CustomerBean> getCustomer() {
        return customer;
    }

    public void setCustomer(List<CustomerBean> customer) {
        this.customer = customer;
    }

    /**
     * One customer row. createDate stays as raw server text, so callers must parse it before
     * comparing or sorting dates. customerCountry is null when that nested object is absent.
     */
    public static class CustomerBean implements Serializable {
        private CustomerCountryBean customerCountry;
        private String customerName;
        private String mobilePhone;
        private String createDate;

        public CustomerCountryBean getCustomerCountry() {
            return customerCountry;
        }

        public void setCustomerCountry(CustomerCountryBean customerCountry) {
            this.customerCountry = customerCountry;
        }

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

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * customerCountryId is a String, so matching it against another id needs equals and not
         * ==.
         */
        public static class CustomerCountryBean implements Serializable {
            private String countryName;
            private String customerCountryId;

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public String getCustomerCountryId() {
                return customerCountryId;
            }

            public void setCustomerCountryId(String customerCountryId) {
                this.customerCountryId = customerCountryId;
            }
        }
    }
}
