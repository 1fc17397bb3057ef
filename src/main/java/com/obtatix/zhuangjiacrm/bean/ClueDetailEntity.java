// Gson bean of the decrypted reply of findClueDetail, saveOrUpdateClue.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

/**
 * Gson fills the one clue field. A reply without a "clue" key leaves getClue() null, so callers
 * reading any detail must check it first.
 */
public class ClueDetailEntity implements Serializable {

    private ClueBean clue;

    public ClueBean getClue() {
        return clue;
    }

    public void setClue(ClueBean clue) {
        this.clue = clue;
    }

    /**
     * Static so it can be created without an enclosing ClueDetailEntity. Its nested types are also
     * Serializable, which lets the whole clue be serialized as one graph.
     */
    public static class ClueBean implements Serializable {
        /**
         * budget, checkInNums and houseArea are Strings, so numeric values from the reply arrive
         * as text, for example 80 becomes "80", and must be parsed before any arithmetic.
         */
        private String budget;
        private String checkInNums;
        private String clueId;
        /**
         * The source appears twice: as the numeric clueSourceId and as this nested object with its
         * display name. Gson fills them from separate keys, so nothing here keeps them in step.
         */
        private ClueSourceBean clueSource;
        /**
         * As an int, this reads 0 when the key is absent or null. A quoted whole number such as
         * "3" is still accepted, but non-numeric text stops the parse of the whole reply.
         */
        private int clueSourceId;
        private String createBy;
        private String createDate;
        /**
         * The demand also appears twice: customerDemandId at the top level and demandId inside
         * this object. Both are Strings and are filled independently.
         */
        private CustomerDemandBean customerDemand;
        private String customerDemandId;
        private String customerName;
        /**
         * Unlike source and demand, the purpose has no top-level id field; its id exists only
         * inside this nested object.
         */
        private CustomerPurposeBean customerPurpose;
        private String detailAddress;
        private String houseArea;
        /**
         * integrity, jobId, statusId and willingness are primitive ints, so each becomes 0 when
         * missing and a caller cannot tell a real 0 from an absent value. BusinessListEntity keeps
         * willingness as a nullable Integer instead.
         */
        private int integrity;
        /**
         * The area text and its city and district code Strings come from three separate keys, and
         * none is derived from the others here.
         */
        private String intentionalArea;
        private String intentionalAreaCityCode;
        private String intentionalAreaDistrictCode;
        private int jobId;
        private String mobilePhone;
        /**
         * owner is a String, so an id sent as a JSON number is stored as its decimal text.
         */
        private String owner;
        private String remarks;
        private String resideAddress;
        /**
         * sex is kept exactly as sent; no values are mapped or checked here.
         */
        private String sex;
        private String sourceCode;
        private int statusId;
        /**
         * Filled only from a key spelt "weChat" with this capitalisation, since Gson's default
         * naming matches field names case-sensitively.
         */
        private String weChat;
        private int willingness;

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

        public String getClueId() {
            return clueId;
        }

        public void setClueId(String clueId) {
            this.clueId = clueId;
        }

        public ClueSourceBean getClueSource() {
            return clueSource;
        }

        public void setClueSource(ClueSourceBean clueSource) {
            this.clueSource = clueSource;
        }

        public int getClueSourceId() {
            return clueSourceId;
        }

        public void setClueSourceId(int clueSourceId) {
            this.clueSourceId = clueSourceId;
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

        public String getCustomerDemandId() {
            return customerDemandId;
        }

        public void setCustomerDemandId(String customerDemandId) {
            this.customerDemandId = customerDemandId;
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

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public int getIntegrity() {
            return integrity;
        }

        public void setIntegrity(int integrity) {
            this.integrity = integrity;
        }

        public String getIntentionalArea() {
            return intentionalArea;
        }

        public void setIntentionalArea(String intentionalArea) {
            this.intentionalArea = intentionalArea;
        }

        public String getIntentionalAreaCityCode() {
            return intentionalAreaCityCode;
        }

        public void setIntentionalAreaCityCode(String intentionalAreaCityCode) {
            this.intentionalAreaCityCode = intentionalAreaCityCode;
        }

        public String getIntentionalAreaDistrictCode() {
            return intentionalAreaDistrictCode;
        }

        public void setIntentionalAreaDistrictCode(String intentionalAreaDistrictCode) {
            this.intentionalAreaDistrictCode = intentionalAreaDistrictCode;
        }

        public int getJobId() {
            return jobId;
        }

        public void setJobId(int jobId) {
            this.jobId = jobId;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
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

        public String getResideAddress() {
            return resideAddress;
        }

        public void setResideAddress(String resideAddress) {
            this.resideAddress = resideAddress;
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

        public int getStatusId() {
            return statusId;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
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

        /**
         * Reads only clueName from the nested object; other keys there are ignored.
         */
        public static class ClueSourceBean implements Serializable {
            private String clueName;

            public String getClueName() {
                return clueName;
            }

            public void setClueName(String clueName) {
                this.clueName = clueName;
            }
        }

        /**
         * Holds the demand's id and display name. When the nested object is absent,
         * getCustomerDemand() returns null, so getDemandName() needs a guard.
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
         * Holds the purpose's id and display name, and is null as a whole when the reply omits the
         * object.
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
    }
}
