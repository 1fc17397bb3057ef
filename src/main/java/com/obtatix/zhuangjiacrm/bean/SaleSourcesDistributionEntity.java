/*
 * Holds a list of per-user rows, each with a role, user name, head picture string, zid and three
 * count values. The wrapper and each row implement Serializable. All row values, counts included,
 * are stored as strings and accessed through getters and setters.
 */
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

public class SaleSourcesDistributionEntity implements Serializable {

    /**
     * Null until set. Java serialization of the wrapper works only if the stored List
     * implementation is itself serializable.
     */
    private List<SaleSourcesDistributionBean> list;

    public List<SaleSourcesDistributionBean> getList() {
        return list;
    }

    public void setList(List<SaleSourcesDistributionBean> list) {
        this.list = list;
    }

    public static class SaleSourcesDistributionBean implements Serializable {

        private String role;
        /**
         * The three counts are Strings, so arithmetic needs parsing; Integer.parseInt("3") gives
         * 3, while a null or non-numeric value makes parseInt throw NumberFormatException.
         */
        private String distributionNum;
        private String personalNum;
        private String userName;
        private String publishSeaNum;
        /**
         * Returned exactly as stored; nothing here checks its format.
         */
        private String zid;
        private String headPic;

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

        public String getDistributionNum() {
            return distributionNum;
        }

        public void setDistributionNum(String distributionNum) {
            this.distributionNum = distributionNum;
        }

        public String getPersonalNum() {
            return personalNum;
        }

        public void setPersonalNum(String personalNum) {
            this.personalNum = personalNum;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPublishSeaNum() {
            return publishSeaNum;
        }

        public void setPublishSeaNum(String publishSeaNum) {
            this.publishSeaNum = publishSeaNum;
        }

        public String getZid() {
            return zid;
        }

        public void setZid(String zid) {
            this.zid = zid;
        }
    }
}
