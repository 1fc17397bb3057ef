// Gson bean of the decrypted reply of findCountryListByMasterCode.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The "list" array maps onto the field below by name; a missing key gives null, not an empty list.
 */
public class MyVillageListEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One item of the list. fullName and countryName are separate fields, so either may be null
     * without the other.
     */
    public static class ListBean implements Serializable {
        private String countryName;
        private String fullName;
        /**
         * Spelled "lables", and Gson matches this exact spelling in the JSON key; renaming the
         * field to another spelling would leave it null. It holds one raw string, so any splitting
         * into separate labels is left to callers.
         */
        private String lables;
        private String mainPic;
        private String countryCode;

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

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }
    }
}
