// Gson bean of the decrypted reply of findContactsList.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson fills list by field name. It is null when the key is absent and empty for an empty array.
 */
public class ContractListEntity implements Serializable {

    private List<ListBean> list;

    /**
     * Returns the stored list itself, so edits by one caller are visible to every holder of this
     * entity.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One object per contract in the reply's array. It is static and Serializable so that entries
     * can be created and serialized without an enclosing ContractListEntity.
     */
    public static class ListBean implements Serializable {
        /**
         * aduitContent and aduitStatus are filled only from keys with exactly these spellings; a
         * renamed field would be left null.
         */
        private String aduitContent;
        private String aduitStatus;
        /**
         * authenticationStatus is kept as text; no states are defined or checked here.
         */
        private String authenticationStatus;
        /**
         * commission is a String while price is a double, so combining them needs a parse first,
         * for example "150" to 150.0.
         */
        private String commission;
        private String contactNo;
        /**
         * ContractDetailEntity.ContactsBean declares no contactsId, so this list entry is where
         * the contract id is read from.
         */
        private String contactsId;
        /**
         * An int here, unlike the String createBy in OpportunityBean and in the detail bean. A
         * missing value reads 0, and non-numeric text such as "abc" fails the whole parse.
         */
        private int createBy;
        private String createDate;
        /**
         * customerCreateBy and sourceCreateBy are Strings filled from their own keys and are
         * independent of the int createBy.
         */
        private String customerCreateBy;
        /**
         * Kept as text, and nothing here filters entries by it, so flagged entries stay in the
         * list unless a caller removes them.
         */
        private String deleteFlag;
        /**
         * The landlord, signatory and user identity and phone fields are Strings, so leading zeros
         * and non-digit characters are kept as sent.
         */
        private String landlordIdCardNumber;
        private String landlordName;
        private String landlordPhone;
        /**
         * leaseYears is text and must be parsed before use as a number.
         */
        private String leaseYears;
        /**
         * Null when the entry has no opportunity object, so guard before reading its name or
         * customer.
         */
        private OpportunityBean opportunity;
        private String opportunityd;
        /**
         * An int, so an absent owner reads 0. The owner's display name comes separately through
         * ownerUser.
         */
        private int owner;
        private OwnerUserBean ownerUser;
        /**
         * A double that reads 0.0 when missing, so a free contract and an absent price look the
         * same.
         */
        private double price;
        private String remarks;
        /**
         * signDate, createDate and updateDate are unparsed Strings in whatever format the reply
         * uses.
         */
        private String signDate;
        private String signatoryName;
        private String signatoryPhone;
        private String sourceCode;
        private String sourceCreateBy;
        private String type;
        /**
         * uid is a String filled from its own key, and no link to contactsId, owner or createBy is
         * kept here.
         */
        private String uid;
        private String updateDate;
        private String userIdCardNumber;
        private String userPhone;
        private String userRealName;

        public String getAduitContent() {
            return aduitContent;
        }

        public void setAduitContent(String aduitContent) {
            this.aduitContent = aduitContent;
        }

        public String getAduitStatus() {
            return aduitStatus;
        }

        public void setAduitStatus(String aduitStatus) {
            this.aduitStatus = aduitStatus;
        }

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getContactNo() {
            return contactNo;
        }

        public void setContactNo(String contactNo) {
            this.contactNo = contactNo;
        }

        public String getContactsId() {
            return contactsId;
        }

        public void setContactsId(String contactsId) {
            this.contactsId = contactsId;
        }

        public int getCreateBy() {
            return createBy;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCustomerCreateBy() {
            return customerCreateBy;
        }

        public void setCustomerCreateBy(String customerCreateBy) {
            this.customerCreateBy = customerCreateBy;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getLandlordIdCardNumber() {
            return landlordIdCardNumber;
        }

        public void setLandlordIdCardNumber(String landlordIdCardNumber) {
            this.landlordIdCardNumber = landlordIdCardNumber;
        }

        public String getLandlordName() {
            return landlordName;
        }

        public void setLandlordName(String landlordName) {
            this.landlordName = landlordName;
        }

        public String getLandlordPhone() {
            return landlordPhone;
        }

        public void setLandlordPhone(String landlordPhone) {
            this.landlordPhone = landlordPhone;
        }

        public String getLeaseYears() {
            return leaseYears;
        }

        public void setLeaseYears(String leaseYears) {
            this.leaseYears = leaseYears;
        }

        public OpportunityBean getOpportunity() {
            return opportunity;
        }

        public void setOpportunity(OpportunityBean opportunity) {
            this.opportunity = opportunity;
        }

        public String getOpportunityd() {
            return opportunityd;
        }

        public void setOpportunityd(String opportunityd) {
            this.opportunityd = opportunityd;
        }

        public int getOwner() {
            return owner;
        }

        public void setOwner(int owner) {
            this.owner = owner;
        }

        public OwnerUserBean getOwnerUser() {
            return ownerUser;
        }

        public void setOwnerUser(OwnerUserBean ownerUser) {
            this.ownerUser = ownerUser;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public String getSignatoryName() {
            return signatoryName;
        }

        public void setSignatoryName(String signatoryName) {
            this.signatoryName = signatoryName;
        }

        public String getSignatoryPhone() {
            return signatoryPhone;
        }

        public void setSignatoryPhone(String signatoryPhone) {
            this.signatoryPhone = signatoryPhone;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getSourceCreateBy() {
            return sourceCreateBy;
        }

        public void setSourceCreateBy(String sourceCreateBy) {
            this.sourceCreateBy = sourceCreateBy;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getUserIdCardNumber() {
            return userIdCardNumber;
        }

        public void setUserIdCardNumber(String userIdCardNumber) {
            this.userIdCardNumber = userIdCardNumber;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        /**
         * ContractDetailEntity.ContactsBean declares its opportunity with this class, so changes
         * here alter the parsing of both replies. Every scalar field is a String, including phase
         * and win, which are ints in BusinessListEntity.ListBean, so comparisons need equals, for
         * example "1".equals(getPhase()).
         */
        public static class OpportunityBean implements Serializable {
            private String amount;
            private String createBy;
            private String createDate;
            /**
             * Null when the opportunity has no customer object. Only the customer's name is read.
             */
            private CustomerBean customer;
            private String customerId;
            private String deleteFlag;
            private String name;
            private String opportunityId;
            /**
             * owner is a String here, while the enclosing ListBean holds its own owner as an int.
             */
            private String owner;
            private String phase;
            private String updateDate;
            private String win;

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

            public String getDeleteFlag() {
                return deleteFlag;
            }

            public void setDeleteFlag(String deleteFlag) {
                this.deleteFlag = deleteFlag;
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

            public String getPhase() {
                return phase;
            }

            public void setPhase(String phase) {
                this.phase = phase;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            /**
             * Has the same shape as BusinessListEntity.ListBean.CustomerBean but is a separate
             * class, so instances of the two cannot be assigned to each other.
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

        /**
         * Reads only realName. It is a separate class from BusinessListEntity's OwnerUserBean
         * despite the same shape.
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
