// Gson bean of the decrypted reply of findCountryDetail.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * All the data sits under country, which is null if the reply has none, so every read starts with
 * that check.
 */
public class VillageDetailEntity implements Serializable {

    private CountryBean country;

    public CountryBean getCountry() {
        return country;
    }

    public void setCountry(CountryBean country) {
        this.country = country;
    }

    public static class CountryBean implements Serializable {
        private String countryCode;
        private String countryName;
        private String fullName;
        /**
         * linkMan here is a list of objects, while VillageListEntity.ListBean keeps linkMan as a
         * single string. Code that moves data between the two must convert it, not assign it.
         */
        private List<LinkManBean> linkMan;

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

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean.
         */
        public List<LinkManBean> getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(List<LinkManBean> linkMan) {
            this.linkMan = linkMan;
        }

        /**
         * Each contact holds name, phone and uid as plain strings. phone is not checked for format
         * and may be null or empty.
         */
        public static class LinkManBean implements Serializable {
            private String name;
            private String phone;
            private String uid;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
