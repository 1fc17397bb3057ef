// Gson bean of the decrypted reply of findCustomerDetail, saveOrUpdateCustomer.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

/**
 * Holds exactly one customer object under the key "customer". getCustomer returns null when the
 * reply omits that key, and each nested bean below can likewise be null on its own.
 */
public class GuestDetailEntity implements Serializable {

    private CustomerBean customer;

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    /**
     * The full customer record. Every nested bean type declared inside implements Serializable,
     * because Java serialization of a CustomerBean writes the whole object graph and fails on any
     * member that cannot be serialized. Without an explicit serialVersionUID, the JVM derives one
     * from the class shape, so adding or removing a field makes copies serialized earlier
     * unreadable.
     */
    public static class CustomerBean implements Serializable {
        /**
         * budget, checkInNums, houseArea, intentionalArea and leaseYears are text, so the reply
         * may send either strings or numbers. A number such as 3 is stored as "3", and no numeric
         * check happens here.
         */
        private String budget;
        private String checkInNums;
        /**
         * The region comes as code and name pairs for province, city and district. Gson fills each
         * half from its own key, and nothing in this bean keeps a code consistent with its name.
         */
        private String cityCode;
        private String cityName;
        /**
         * courtyardMatching, peripheraConvenience, sourceRequirement and surroundCondition each
         * have a companion ending in Name. The two values are independent fields, and neither is
         * derived from the other.
         */
        private String courtyardMatching;
        private String courtyardMatchingName;
        private String createBy;
        private String createDate;
        /**
         * customerDemand, customerPurpose and customerSource are single nested objects, not lists.
         * The JSON under each key must be an object or null, because an array there makes Gson's
         * parse throw.
         */
        private CustomerDemandBean customerDemand;
        private String customerId;
        private String customerName;
        private CustomerPurposeBean customerPurpose;
        private CustomerSourceBean customerSource;
        private CustomerStatusBean customerStatus;
        /**
         * customerStatusId is a flat string next to customerStatus, whose bean holds only
         * statusName. The two come from separate keys, so either one can be set while the other is
         * null.
         */
        private String customerStatusId;
        private String detailAddress;
        private String districtCode;
        private String districtName;
        private String houseArea;
        /**
         * identification is a primitive boolean, so an absent key reads as false, the same as an
         * explicit false. Gson's boolean reading also accepts the strings "true" and "false".
         */
        private boolean identification;
        private String integrity;
        private String intentionalArea;
        private String isAcceptService;
        /**
         * jobId is an int. It defaults to 0 when the key is missing, and a fractional number makes
         * the parse fail.
         */
        private int jobId;
        private String leaseYears;
        private String mobilePhone;
        private String mobilePhoneBak;
        /**
         * owner is a plain string, while ownerUser is an object carrying realName and zid. Each is
         * filled from its own key with no link between them.
         */
        private String owner;
        private OwnerUserBean ownerUser;
        /**
         * The field names here are used exactly as spelled, and Gson matches them
         * case-sensitively. A reply key "peripheralConvenience" or "wechat" would leave the
         * matching field null.
         */
        private String peripheraConvenience;
        private String peripheraConvenienceName;
        private String provinceCode;
        private String provinceName;
        private String remarks;
        private String sex;
        private String sourceCode;
        private String sourceRequirement;
        private String sourceRequirementName;
        private String surroundCondition;
        private String surroundConditionName;
        private String updateDate;
        private String weChat;
        /**
         * Here willingness is an int, while GuestListEntity holds the same key as a float. A value
         * such as 3.5 therefore parses in the list bean but makes this detail parse fail; 3 parses
         * in both.
         */
        private int willingness;
        private String ziYingSourceInterest;

        public String getBudget() {
            return budget;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public String getCheckInNums() {
            return checkInNums;
        }

        public void setCheckInNums(String checkInNums) {
            this.checkInNums = checkInNums;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCourtyardMatching() {
            return courtyardMatching;
        }

        public void setCourtyardMatching(String courtyardMatching) {
            this.courtyardMatching = courtyardMatching;
        }

        public String getCourtyardMatchingName() {
            return courtyardMatchingName;
        }

        public void setCourtyardMatchingName(String courtyardMatchingName) {
            this.courtyardMatchingName = courtyardMatchingName;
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

        public CustomerDemandBean getCustomerDemand() {
            return customerDemand;
        }

        public void setCustomerDemand(CustomerDemandBean customerDemand) {
            this.customerDemand = customerDemand;
        }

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

        public CustomerPurposeBean getCustomerPurpose() {
            return customerPurpose;
        }

        public void setCustomerPurpose(CustomerPurposeBean customerPurpose) {
            this.customerPurpose = customerPurpose;
        }

        public CustomerSourceBean getCustomerSource() {
            return customerSource;
        }

        public void setCustomerSource(CustomerSourceBean customerSource) {
            this.customerSource = customerSource;
        }

        public CustomerStatusBean getCustomerStatus() {
            return customerStatus;
        }

        public void setCustomerStatus(CustomerStatusBean customerStatus) {
            this.customerStatus = customerStatus;
        }

        public String getCustomerStatusId() {
            return customerStatusId;
        }

        public void setCustomerStatusId(String customerStatusId) {
            this.customerStatusId = customerStatusId;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public boolean getIdentification() {
            return identification;
        }

        public void setIdentification(boolean identification) {
            this.identification = identification;
        }

        public String getIntegrity() {
            return integrity;
        }

        public void setIntegrity(String integrity) {
            this.integrity = integrity;
        }

        public String getIntentionalArea() {
            return intentionalArea;
        }

        public void setIntentionalArea(String intentionalArea) {
            this.intentionalArea = intentionalArea;
        }

        public String getIsAcceptService() {
            return isAcceptService;
        }

        public void setIsAcceptService(String isAcceptService) {
            this.isAcceptService = isAcceptService;
        }

        public int getJobId() {
            return jobId;
        }

        public void setJobId(int jobId) {
            this.jobId = jobId;
        }

        public String getLeaseYears() {
            return leaseYears;
        }

        public void setLeaseYears(String leaseYears) {
            this.leaseYears = leaseYears;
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

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public OwnerUserBean getOwnerUser() {
            return ownerUser;
        }

        public void setOwnerUser(OwnerUserBean ownerUser) {
            this.ownerUser = ownerUser;
        }

        public String getPeripheraConvenience() {
            return peripheraConvenience;
        }

        public void setPeripheraConvenience(String peripheraConvenience) {
            this.peripheraConvenience = peripheraConvenience;
        }

        public String getPeripheraConvenienceName() {
            return peripheraConvenienceName;
        }

        public void setPeripheraConvenienceName(String peripheraConvenienceName) {
            this.peripheraConvenienceName = peripheraConvenienceName;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getSourceRequirement() {
            return sourceRequirement;
        }

        public void setSourceRequirement(String sourceRequirement) {
            this.sourceRequirement = sourceRequirement;
        }

        public String getSourceRequirementName() {
            return sourceRequirementName;
        }

        public void setSourceRequirementName(String sourceRequirementName) {
            this.sourceRequirementName = sourceRequirementName;
        }

        public String getSurroundCondition() {
            return surroundCondition;
        }

        public void setSurroundCondition(String surroundCondition) {
            this.surroundCondition = surroundCondition;
        }

        public String getSurroundConditionName() {
            return surroundConditionName;
        }

        public void setSurroundConditionName(String surroundConditionName) {
            this.surroundConditionName = surroundConditionName;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getWeChat() {
            return weChat;
        }

        public void setWeChat(String weChat) {
            this.weChat = weChat;
        }

        public int getWillingness() {
            return willingness;
        }

        public void setWillingness(int willingness) {
            this.willingness = willingness;
        }

        public String getZiYingSourceInterest() {
            return ziYingSourceInterest;
        }

        public void setZiYingSourceInterest(String ziYingSourceInterest) {
            this.ziYingSourceInterest = ziYingSourceInterest;
        }

        /**
         * The demand bean keeps both demandId and demandName. The list bean's demand type keeps
         * only the name, and Gson ignores any key a bean does not declare.
         */
        public static class CustomerDemandBean implements Serializable {
            private String demandId;
            private String demandName;

            public String getDemandId() {
                return demandId;
            }

            public void setDemandId(String demandId) {
                this.demandId = demandId;
            }

            public String getDemandName() {
                return demandName;
            }

            public void setDemandName(String demandName) {
                this.demandName = demandName;
            }
        }

        /**
         * The purpose is a single id and name pair here, while IntentionalCustomerEntity receives
         * purposes as a list of beans with the same two fields.
         */
        public static class CustomerPurposeBean implements Serializable {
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

        /**
         * The source is an id and name pair. Only sourceName is also present in the list bean's
         * source type.
         */
        public static class CustomerSourceBean implements Serializable {
            private String sourceId;
            private String sourceName;

            public String getSourceId() {
                return sourceId;
            }

            public void setSourceId(String sourceId) {
                this.sourceId = sourceId;
            }

            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }
        }

        /**
         * This status type holds only statusName; the id lives in customerStatusId on the outer
         * bean. GuestListEntity's status type holds its own statusId instead.
         */
        public static class CustomerStatusBean implements Serializable {
            private String statusName;

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }
        }

        /**
         * The owner object keeps realName and zid as text. Both stay null if the reply's ownerUser
         * object lacks them.
         */
        public static class OwnerUserBean implements Serializable {
            private String realName;
            private String zid;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getZid() {
                return zid;
            }

            public void setZid(String zid) {
                this.zid = zid;
            }
        }
    }
}
