// Gson bean of the decrypted reply of findCountryAroundRecord.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The list getter returns the stored reference itself. The field stays null rather than empty when
 * the parsed reply carries no list.
 */
public class CountryAroundRecordEntity implements Serializable {

    private List<CountryAroundRecordBean> list;

    public List<CountryAroundRecordBean> getList() {
        return list;
    }

    public void setList(List<CountryAroundRecordBean> list) {
        this.list = list;
    }

    public static class CountryAroundRecordBean implements Serializable {
        private String address;
        /**
         * Distance is text, not a number, so ordering places by distance needs a parse: as strings
         * "120" sorts before "95", even though it is larger.
         */
        private String distance;
        private String name;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
