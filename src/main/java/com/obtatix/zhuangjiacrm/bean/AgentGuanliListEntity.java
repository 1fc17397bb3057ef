/*
 * Models a nested result. The outer object holds one AgentMasterMapBean, which holds a list of
 * CountryAgentMasterListBean records, each a flat set of fields with one getter and one setter per
 * field. Callers go through getAgentMasterMap(), then getCountryAgentMasterList(), then each
 * record's getters, and both levels stay null until their setters run. Each record mixes text
 * fields with primitive int, double and long fields, so those numbers read as zero rather than
 * null when they were never set.
 */
package com.obtatix.zhuangjiacrm.bean;

import java.util.List;

public class AgentGuanliListEntity {

    /**
     * Starts with a capital letter, unlike the other fields; the getter and setter build their
     * names from it in the same way.
     */
    private AgentMasterMapBean AgentMasterMap;

    public AgentMasterMapBean getAgentMasterMap() {
        return AgentMasterMap;
    }

    public void setAgentMasterMap(AgentMasterMapBean AgentMasterMap) {
        this.AgentMasterMap = AgentMasterMap;
    }

    public static class AgentMasterMapBean {
        /**
         * Null until it is set; the setter stores the list reference it is given, so later changes
         * to that list show through the getter.
         */
        private List<CountryAgentMasterListBean> countryAgentMasterList;

        public List<CountryAgentMasterListBean> getCountryAgentMasterList() {
            return countryAgentMasterList;
        }

        public void setCountryAgentMasterList(List<CountryAgentMasterListBean> countryAgentMasterList) {
            this.countryAgentMasterList = countryAgentMasterList;
        }

        /**
         * Static, so records stand alone without an AgentMasterMapBean instance.
         */
        public static class CountryAgentMasterListBean {

            /**
             * The text fields take any value through their setters, with no checks, so null or
             * empty strings pass through unchanged.
             */
            private String auditStatus;
            private String businessLicense;
            /**
             * clockNum and transactionNum are int, so a value that was never set reads as 0 and
             * cannot be told apart from a real zero.
             */
            private int clockNum;
            private String companyLogo;
            private String controllerType;
            private String handCardPic;
            private String inviteCode;
            private String licenseCode;
            private String masterCode;
            private String masterName;
            private String phone;
            private String phoneBak;
            /**
             * Held as a double, unlike the String score in AchievementEntity, so it can hold
             * fractions; a value that was never set reads as 0.0.
             */
            private double score;
            private String status;
            private int transactionNum;
            private String type;
            private String uid;
            /**
             * Held as a long, so values beyond the int range fit; a value that was never set reads
             * as 0.
             */
            private long updateDate;

            public String getBusinessLicense() {
                return businessLicense;
            }

            public void setBusinessLicense(String businessLicense) {
                this.businessLicense = businessLicense;
            }

            public String getMasterCode() {
                return masterCode;
            }

            public void setMasterCode(String masterCode) {
                this.masterCode = masterCode;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public String getControllerType() {
                return controllerType;
            }

            public void setControllerType(String controllerType) {
                this.controllerType = controllerType;
            }

            public String getCompanyLogo() {
                return companyLogo;
            }

            public void setCompanyLogo(String companyLogo) {
                this.companyLogo = companyLogo;
            }

            public String getLicenseCode() {
                return licenseCode;
            }

            public void setLicenseCode(String licenseCode) {
                this.licenseCode = licenseCode;
            }

            public String getPhoneBak() {
                return phoneBak;
            }

            public void setPhoneBak(String phoneBak) {
                this.phoneBak = phoneBak;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public int getTransactionNum() {
                return transactionNum;
            }

            public void setTransactionNum(int transactionNum) {
                this.transactionNum = transactionNum;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public String getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(String auditStatus) {
                this.auditStatus = auditStatus;
            }

            public int getClockNum() {
                return clockNum;
            }

            public void setClockNum(int clockNum) {
                this.clockNum = clockNum;
            }

            public String getHandCardPic() {
                return handCardPic;
            }

            public void setHandCardPic(String handCardPic) {
                this.handCardPic = handCardPic;
            }

            public String getMasterName() {
                return masterName;
            }

            public void setMasterName(String masterName) {
                this.masterName = masterName;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
