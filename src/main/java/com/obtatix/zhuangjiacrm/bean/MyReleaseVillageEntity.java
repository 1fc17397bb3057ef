// Gson bean of the decrypted reply of findCountryList.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson maps the "list" array onto the field below by name; a reply without that key leaves it null
 * rather than empty.
 */
public class MyReleaseVillageEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One item of the list; every value is raw text, so uid and countryCode comparisons need
     * equals, and mainPic is passed on exactly as sent.
     */
    public static class ListBean implements Serializable {
        private String countryName;
        private String mainPic;
        /**
         * Null when absent, so code that uses it as a lookup key must check it first.
         */
        private String uid;
        private String countryCode;

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }
    }
}
