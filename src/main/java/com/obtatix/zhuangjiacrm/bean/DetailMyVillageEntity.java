// Gson bean of the decrypted reply of findCountryDetailAndMaster.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The reply has one root key, countryDetailAndMaster. When it is missing, the getter returns null
 * and nothing below it can be read.
 */
public class DetailMyVillageEntity implements Serializable {

    private CountryDetailAndMasterBean countryDetailAndMaster;

    public CountryDetailAndMasterBean getCountryDetailAndMaster() {
        return countryDetailAndMaster;
    }

    public void setCountryDetailAndMaster(CountryDetailAndMasterBean countryDetailAndMaster) {
        this.countryDetailAndMaster = countryDetailAndMaster;
    }

    /**
     * Holds three parts that are read separately: the village itself, a list of agent masters, and
     * one management master. Each part may be null on its own, so a screen showing all three must
     * check each one.
     */
    public static class CountryDetailAndMasterBean implements Serializable {
        private CountryBean country;
        /**
         * The type is written with its outer class name,
         * CountryDetailAndMasterBean.CountryAgentMasterListBean, which names the same nested class
         * as the short form. The list may hold zero, one or many masters and keeps the reply's
         * order.
         */
        private List<CountryDetailAndMasterBean.CountryAgentMasterListBean> countryAgentMasterList;
        private CountryManagementMasterBean countryManagementMaster;

        public CountryBean getCountry() {
            return country;
        }

        public void setCountry(CountryBean country) {
            this.country = country;
        }

        public List<CountryDetailAndMasterBean.CountryAgentMasterListBean> getCountryAgentMasterList() {
            return countryAgentMasterList;
        }

        public void setCountryAgentMasterList(List<CountryDetailAndMasterBean.CountryAgentMasterListBean> countryAgentMasterList) {
            this.countryAgentMasterList = countryAgentMasterList;
        }

        public CountryManagementMasterBean getCountryManagementMaster() {
            return countryManagementMaster;
        }

        public void setCountryManagementMaster(CountryManagementMasterBean countryManagementMaster) {
            this.countryManagementMaster = countryManagementMaster;
        }

        /**
         * An agent master has the same masterCode, masterName, phone and zid fields as the
         * management master but no controllerType. The two classes are separate types, so one
         * cannot be assigned to the other even though their fields overlap.
         */
        public static class CountryAgentMasterListBean implements Serializable {
            private String masterCode;
            private String masterName;
            private String phone;
            /**
             * zid is kept as the reply gives it; nothing in this bean reads or checks it.
             */
            private String zid;

            public String getMasterCode() {
                return masterCode;
            }

            public void setMasterCode(String masterCode) {
                this.masterCode = masterCode;
            }

            public String getMasterName() {
                return masterName;
            }

            public void setMasterName(String masterName) {
                this.masterName = masterName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getZid() {
                return zid;
            }

            public void setZid(String zid) {
                this.zid = zid;
            }
        }

        /**
         * Every village field is a single String, even detailPics, whose name is plural. The bean
         * keeps the text unchanged and does no splitting.
         */
        public static class CountryBean implements Serializable {
            private String countryCode;
            private String countryName;
            private String detailPics;
            private String fullName;
            private String introduce;
            /**
             * Gson matches this field to a reply key of the same name. Renaming lables, or any
             * other field here, leaves it null after parsing unless an annotation maps the key
             * back.
             */
            private String lables;
            private String mainPic;
            /**
             * surroundCondition, trafficCondition and introduce are free text, not structured
             * data; a null means the key was absent from the reply.
             */
            private String surroundCondition;
            private String trafficCondition;

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public String getDetailPics() {
                return detailPics;
            }

            public void setDetailPics(String detailPics) {
                this.detailPics = detailPics;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getLables() {
                return lables;
            }

            public void setLables(String lables) {
                this.lables = lables;
            }

            public String getMainPic() {
                return mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public String getSurroundCondition() {
                return surroundCondition;
            }

            public void setSurroundCondition(String surroundCondition) {
                this.surroundCondition = surroundCondition;
            }

            public String getTrafficCondition() {
                return trafficCondition;
            }

            public void setTrafficCondition(String trafficCondition) {
                this.trafficCondition = trafficCondition;
            }
        }

        /**
         * The management master adds controllerType to the agent fields. It is a single object,
         * not a list, so one village reply carries at most one management master.
         */
        public static class CountryManagementMasterBean implements Serializable {
            /**
             * controllerType is a raw string; no fixed set of values is checked here.
             */
            private String controllerType;
            private String masterCode;
            private String masterName;
            /**
             * The phone here and in the agent list is plain text. Neither class checks its format,
             * so display or dialing code must handle null or empty values.
             */
            private String phone;
            private String zid;

            public String getControllerType() {
                return controllerType;
            }

            public void setControllerType(String controllerType) {
                this.controllerType = controllerType;
            }

            public String getMasterCode() {
                return masterCode;
            }

            public void setMasterCode(String masterCode) {
                this.masterCode = masterCode;
            }

            public String getMasterName() {
                return masterName;
            }

            public void setMasterName(String masterName) {
                this.masterName = masterName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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
