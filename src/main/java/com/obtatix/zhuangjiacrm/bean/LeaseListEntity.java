// Gson bean of the decrypted reply of selectContactsList.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The holder for contract rows, read from "list". It is null if the reply has no such key.
 */
public class LeaseListEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field is a String, including price and leaseYears. Numeric JSON is therefore kept as
     * text, for example 12.5 arrives as "12.5", whereas FarmListEntity's int price would reject
     * that value.
     */
    public static class ListBean implements Serializable {
        private String contactsId;
        private String contactName;
        private String sourceCode;
        private String signatoryName;
        private String leaseYears;
        private String price;
        /**
         * signDate is text. Any conversion to a date has to happen in the reading code.
         */
        private String signDate;

        public String getContactsId() {
            return contactsId;
        }

        public void setContactsId(String contactsId) {
            this.contactsId = contactsId;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getSignatoryName() {
            return signatoryName;
        }

        public void setSignatoryName(String signatoryName) {
            this.signatoryName = signatoryName;
        }

        public String getLeaseYears() {
            return leaseYears;
        }

        public void setLeaseYears(String leaseYears) {
            this.leaseYears = leaseYears;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }
    }
}
