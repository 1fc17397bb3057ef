// Gson bean of the decrypted reply of findCountryName.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * getList hands back the stored list without copying. It stays null if the reply lacks list, so
 * callers test for null before looping.
 */
public class VillageBelongToEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each entry pairs a code with a display name, and the pair is only as consistent as the reply
     * that filled it.
     */
    public static class ListBean implements Serializable {
        private String countryCode;
        private String countryName;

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
    }
}
