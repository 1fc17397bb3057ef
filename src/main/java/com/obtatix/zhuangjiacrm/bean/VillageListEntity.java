// Gson bean of the decrypted reply of collectionList, findCountryList.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * getList returns the live list, which is null when the reply has no list key. Callers check
 * before iterating, and copy it before changing it if the bean must stay as received.
 */
public class VillageListEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String countryCode;
        private String countryName;
        private String fullName;
        /**
         * linkMan and phone are flat strings on each entry here, unlike the linkMan list of
         * VillageDetailEntity, so an entry has one text value for contact and one for phone.
         */
        private String linkMan;
        private String phone;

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

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
