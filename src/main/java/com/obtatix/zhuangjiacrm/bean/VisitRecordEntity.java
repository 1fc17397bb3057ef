// Gson bean of the decrypted reply of clockCountryList.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the reply object, holding one list of clock entries. Each nested bean is Serializable
 * too, because Java serialization of this object throws NotSerializableException on any reachable
 * member that is not.
 */
public class VisitRecordEntity implements Serializable {

    /**
     * Stays null when the reply has no list key, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private ActivityBean activity;
        private String clockId;
        /**
         * An int, so a missing status reads as 0, the same as a real 0.
         */
        private int status;
        private TCountryBean tCountry;

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public String getClockId() {
            return clockId;
        }

        public void setClockId(String clockId) {
            this.clockId = clockId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * The accessor capitalises the t, but Gson by default matches the JSON key to the field
         * name tCountry, so renaming the field, not the getter, changes the mapping.
         */
        public TCountryBean getTCountry() {
            return tCountry;
        }

        public void setTCountry(TCountryBean tCountry) {
            this.tCountry = tCountry;
        }

        public static class ActivityBean implements Serializable {
            private String lookDate;

            public String getLookDate() {
                return lookDate;
            }

            public void setLookDate(String lookDate) {
                this.lookDate = lookDate;
            }
        }

        public static class TCountryBean implements Serializable {
            private String countryName;

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }
        }
    }
}
