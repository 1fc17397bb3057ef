/*
 * Holds a list of per-user work log rows, each with a user name, role, head picture string and
 * many count fields. Rows are plain beans read and written through getters and setters, and every
 * value, counts included, is stored as a String. Only the row class implements Serializable, so a
 * single row can be serialized on its own; the wrapper does not implement it.
 */
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds no behaviour of its own; it only holds the list.
 */
public class SaleWorkLogEntity {

    /**
     * Null until set. The getter returns the stored list itself, so changes made through it affect
     * this object.
     */
    private List<SaleWorkLogBean> list;

    public List<SaleWorkLogBean> getList() {
        return list;
    }

    public void setList(List<SaleWorkLogBean> list) {
        this.list = list;
    }

    /**
     * One user's row. Setters store values without checks, so a row can hold any mix of null and
     * non-null counts.
     */
    public static class SaleWorkLogBean implements Serializable {

        /**
         * Counts are Strings, so totals must be parsed first. Summing opportunityWinNum "2" and
         * opportunityLossNum "1" with Integer.parseInt gives 3, while a null or empty value makes
         * parseInt throw NumberFormatException.
         */
        private String invalidNum;
        private String maintainNum;
        private String publicSeaNum;
        private String opportunityNum;
        private String fristNoFollowedNum;
        private String userName;
        private String opportunityLossNum;
        private String invalidAuditTimeoutNum;
        private String opportunityWinNum;
        private String invalidAuditPassed;
        private String clickNum;
        private String overdueMaintenanceNum;
        private String contractNum;
        private String sleepingPoolNum;
        private String invalidAuditNoPassed;
        private String receiveNum;

        /**
         * headPic and role are plain strings kept beside the counts, with no checks on their
         * content.
         */
        private String headPic;
        private String role;

        /**
         * Joining count strings with + concatenates text rather than adding: "2" + "1" gives "21".
         */
        public String getInvalidNum() {
            return invalidNum;
        }

        public void setInvalidNum(String invalidNum) {
            this.invalidNum = invalidNum;
        }

        public String getMaintainNum() {
            return maintainNum;
        }

        public void setMaintainNum(String maintainNum) {
            this.maintainNum = maintainNum;
        }

        public String getOpportunityNum() {
            return opportunityNum;
        }

        public void setOpportunityNum(String opportunityNum) {
            this.opportunityNum = opportunityNum;
        }

        public String getFristNoFollowedNum() {
            return fristNoFollowedNum;
        }

        public void setFristNoFollowedNum(String fristNoFollowedNum) {
            this.fristNoFollowedNum = fristNoFollowedNum;
        }

        public String getOpportunityLossNum() {
            return opportunityLossNum;
        }

        public void setOpportunityLossNum(String opportunityLossNum) {
            this.opportunityLossNum = opportunityLossNum;
        }


        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getInvalidAuditTimeoutNum() {
            return invalidAuditTimeoutNum;
        }

        public void setInvalidAuditTimeoutNum(String invalidAuditTimeoutNum) {
            this.invalidAuditTimeoutNum = invalidAuditTimeoutNum;
        }

        public String getOpportunityWinNum() {
            return opportunityWinNum;
        }

        public void setOpportunityWinNum(String opportunityWinNum) {
            this.opportunityWinNum = opportunityWinNum;
        }

        public String getInvalidAuditPassed() {
            return invalidAuditPassed;
        }

        public void setInvalidAuditPassed(String invalidAuditPassed) {
            this.invalidAuditPassed = invalidAuditPassed;
        }

        public String getClickNum() {
            return clickNum;
        }

        public void setClickNum(String clickNum) {
            this.clickNum = clickNum;
        }


        public String getPublicSeaNum() {
            return publicSeaNum;
        }

        public void setPublicSeaNum(String publicSeaNum) {
            this.publicSeaNum = publicSeaNum;
        }

        public String getOverdueMaintenanceNum() {
            return overdueMaintenanceNum;
        }

        public void setOverdueMaintenanceNum(String overdueMaintenanceNum) {
            this.overdueMaintenanceNum = overdueMaintenanceNum;
        }


        public String getContractNum() {
            return contractNum;
        }

        public void setContractNum(String contractNum) {
            this.contractNum = contractNum;
        }


        public String getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(String receiveNum) {
            this.receiveNum = receiveNum;
        }

        public String getInvalidAuditNoPassed() {
            return invalidAuditNoPassed;
        }

        public void setInvalidAuditNoPassed(String invalidAuditNoPassed) {
            this.invalidAuditNoPassed = invalidAuditNoPassed;
        }


        public String getSleepingPoolNum() {
            return sleepingPoolNum;
        }

        public void setSleepingPoolNum(String sleepingPoolNum) {
            this.sleepingPoolNum = sleepingPoolNum;
        }


        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }
}
