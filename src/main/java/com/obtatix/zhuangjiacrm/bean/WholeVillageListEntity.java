// Gson bean of the decrypted reply of countryList.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the reply object; its only content is the list of village rows.
 */
public class WholeVillageListEntity implements Serializable {

    /**
     * Null when the reply has no countryList key; an empty JSON array gives an empty list instead.
     */
    private List<CountryListBean> countryList;

    public List<CountryListBean> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<CountryListBean> countryList) {
        this.countryList = countryList;
    }

    public static class CountryListBean implements Serializable {
        /**
         * Counts such as this one and exchanageNum are strings, so parse them before arithmetic
         * and expect a parse failure on empty text.
         */
        private String auditNum;
        private String cityName;
        private String districtName;
        /**
         * With Gson's default naming the field name must equal the JSON key letter for letter, so
         * changing its spelling here alone would leave it null.
         */
        private String exchanageNum;
        private String fullName;
        /**
         * Held as text: compared as strings, 10 sorts before 9, so parse it before ordering.
         */
        private String score;
        /**
         * A nested object that is null when the reply omits it, so reading the master's name or
         * phone needs a null check first.
         */
        private TmasterBean tmaster;
        private String countryCode;

        public String getAuditNum() {
            return auditNum;
        }

        public void setAuditNum(String auditNum) {
            this.auditNum = auditNum;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getExchanageNum() {
            return exchanageNum;
        }

        public void setExchanageNum(String exchanageNum) {
            this.exchanageNum = exchanageNum;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public TmasterBean getTmaster() {
            return tmaster;
        }

        public void setTmaster(TmasterBean tmaster) {
            this.tmaster = tmaster;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        /**
         * Both fields are plain text with no format check.
         */
        public static class TmasterBean implements Serializable {
            private String masterName;
            private String phone;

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
        }
    }
}
