// Gson bean of the decrypted reply of findContactsDetail.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

/**
 * Gson fills only the contacts field, and a reply without a "contacts" key leaves getContacts()
 * returning null.
 */
public class ContractDetailEntity implements Serializable {

    private ContactsBean contacts;

    public ContactsBean getContacts() {
        return contacts;
    }

    public void setContacts(ContactsBean contacts) {
        this.contacts = contacts;
    }

    /**
     * Static and Serializable, like the opportunity type it embeds, so the whole record can be
     * serialized as one graph.
     */
    public static class ContactsBean implements Serializable {
        /**
         * A double, so a missing key gives 0.0. Decimal amounts such as 0.1 are not exact in
         * binary, so sums of several prices can show small rounding errors.
         */
        private double price;
        /**
         * Gson fills this only from a key with exactly this spelling, so renaming the field to
         * another spelling leaves it null.
         */
        private String aduitStatus;
        private String contactNo;
        private String createBy;
        private String createDate;
        private String deleteFlag;
        /**
         * The identity and phone fields are Strings, so leading zeros and any non-digit characters
         * survive as sent, which a numeric type would not allow.
         */
        private String landlordIdCardNumber;
        private String landlordName;
        private String landlordPhone;
        /**
         * leaseYears is text, so "3" must be parsed before it is used as a number.
         */
        private String leaseYears;
        /**
         * Reuses the opportunity type nested in ContractListEntity, so adding, removing or
         * renaming a field in ContractListEntity.ListBean.OpportunityBean changes how this reply
         * is parsed too.
         */
        private ContractListEntity.ListBean.OpportunityBean opportunity;
        /**
         * Gson reads this only from a key spelt "opportunityd", so the field name must stay in
         * step with the reply.
         */
        private String opportunityd;
        /**
         * owner and createBy are Strings here, while ContractListEntity.ListBean holds them as
         * ints, so the same value comes back as "42" here and 42 there.
         */
        private String owner;
        private String remarks;
        /**
         * The date fields are Strings and are not parsed, so they hold whatever format the reply
         * sends.
         */
        private String signDate;
        private String signatoryName;
        private String signatoryPhone;
        private String sourceCode;
        /**
         * type is kept as text; no values are mapped or checked here.
         */
        private String type;
        private String updateDate;
        private String userIdCardNumber;
        private String userPhone;
        private String userRealName;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getAduitStatus() {
            return aduitStatus;
        }

        public void setAduitStatus(String aduitStatus) {
            this.aduitStatus = aduitStatus;
        }

        public String getContactNo() {
            return contactNo;
        }

        public void setContactNo(String contactNo) {
            this.contactNo = contactNo;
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

        public ContractListEntity.ListBean.OpportunityBean getOpportunity() {
            return opportunity;
        }

        public void setOpportunity(ContractListEntity.ListBean.OpportunityBean opportunity) {
            this.opportunity = opportunity;
        }

        public String getOpportunityd() {
            return opportunityd;
        }

        public void setOpportunityd(String opportunityd) {
            this.opportunityd = opportunityd;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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
    }
}
