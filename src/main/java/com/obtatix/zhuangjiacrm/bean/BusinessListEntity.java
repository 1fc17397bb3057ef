// Gson bean of the decrypted reply of findFuzzyOpportunity, findOpportunityList.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson fills these fields by reflection on the fields themselves, so the getters and setters play
 * no part in parsing. Under Gson's default naming a reply key must match a field name exactly,
 * case included, and keys with no matching field are skipped. Serializable works for the whole
 * tree only because every nested bean also implements it and Gson builds the list as an ArrayList.
 */
public class BusinessListEntity implements Serializable {

    /**
     * Stays null when the reply has no "list" key and becomes an empty list for an empty JSON
     * array, so callers must test for both before iterating.
     */
    private List<ListBean> list;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every other holder of this entity.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static so that Gson and Java serialization can create each entry without an enclosing
     * BusinessListEntity instance. One object is built per element of the reply's array.
     */
    public static class ListBean implements Serializable {
        /**
         * Kept as a String, so a JSON number such as 12.5 arrives as the text "12.5" and must be
         * parsed before any arithmetic.
         */
        private String amount;
        /**
         * A single nested object, not a List, so a JSON array under this key would make Gson throw
         * instead of filling the field.
         */
        private ContactslistBean contactslist;
        private String createDate;
        /**
         * customer and customerTwo are read from two different keys and never merged here;
         * customerTwo also carries a phone, while customer carries only a name.
         */
        private CustomerBean customer;
        private String customerId;
        private CustomerTwoBean customerTwo;
        private String depositFlag;
        /**
         * mobilePhone and mobilePhoneBak are filled independently, and nothing here falls back
         * from one to the other when one is missing.
         */
        private String mobilePhone;
        private String mobilePhoneBak;
        private String name;
        private String opportunityId;
        /**
         * Null when the reply lacks this object, so a chain such as getOwnerUser().getRealName()
         * needs a null check first; the same holds for every nested bean field here.
         */
        private OwnerUserBean ownerUser;
        /**
         * phase and win are primitive ints, so a missing or null key leaves them at 0 and a real 0
         * cannot be told from an absent value. Gson accepts a quoted whole number such as "2", but
         * text such as "2a" makes it throw while parsing the whole reply.
         */
        private int phase;
        private String signContactsNo;
        private String sourceCode;
        /**
         * Gson reads the key "tSource" straight into this field. The accessors gettSource and
         * setTSource differ in case, so code that looks properties up by accessor name must use
         * them exactly as written.
         */
        private TSourceBean tSource;
        private String updateDate;
        /**
         * A boxed Integer, unlike the int fields, so it is null when the reply lacks it, and
         * unboxing getWillingness() into an int at that point throws NullPointerException.
         */
        private Integer willingness;
        private int win;
        /**
         * createBy is a String here, so a numeric id sent by the reply is stored as its decimal
         * text, for example 42 becomes "42".
         */
        private String createBy;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public ContactslistBean getContactslist() {
            return contactslist;
        }

        public void setContactslist(ContactslistBean contactslist) {
            this.contactslist = contactslist;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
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

        public CustomerTwoBean getCustomerTwo() {
            return customerTwo;
        }

        public void setCustomerTwo(CustomerTwoBean customerTwo) {
            this.customerTwo = customerTwo;
        }

        public String getDepositFlag() {
            return depositFlag;
        }

        public void setDepositFlag(String depositFlag) {
            this.depositFlag = depositFlag;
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

        public OwnerUserBean getOwnerUser() {
            return ownerUser;
        }

        public void setOwnerUser(OwnerUserBean ownerUser) {
            this.ownerUser = ownerUser;
        }

        public int getPhase() {
            return phase;
        }

        public void setPhase(int phase) {
            this.phase = phase;
        }

        public String getSignContactsNo() {
            return signContactsNo;
        }

        public void setSignContactsNo(String signContactsNo) {
            this.signContactsNo = signContactsNo;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public TSourceBean gettSource() {
            return tSource;
        }

        public void setTSource(TSourceBean tSource) {
            this.tSource = tSource;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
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

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        /**
         * Holds only contactsId; any other keys inside the nested JSON object are dropped by Gson.
         */
        public static class ContactslistBean implements Serializable {
            private String contactsId;

            public String getContactsId() {
                return contactsId;
            }

            public void setContactsId(String contactsId) {
                this.contactsId = contactsId;
            }
        }

        public static class CustomerBean implements Serializable {
            private String customerName;

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }
        }

        /**
         * Has the same customerName as CustomerBean plus its own mobilePhone, which is kept apart
         * from the entry's top-level mobilePhone.
         */
        public static class CustomerTwoBean implements Serializable {
            private String customerName;
            private String mobilePhone;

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
        }

        /**
         * Reads only realName from the nested owner object.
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

        /**
         * Takes linkMan and phone from the nested object under the key "tSource".
         */
        public static class TSourceBean implements Serializable {
            private String linkMan;
            private String phone;

            public String getLinkMan() {
                return linkMan;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
