/*
 * Wraps a country detail object holding a ReleaseCountry and an untyped list, both reached through
 * getters and setters.
 */
package com.obtatix.zhuangjiacrm.bean;

import java.util.List;

public class ReleaseVillageDeatil {

    private CountryDetailAndMasterBean countryDetailAndMaster;

    public CountryDetailAndMasterBean getCountryDetailAndMaster() {
        return countryDetailAndMaster;
    }

    public void setCountryDetailAndMaster(CountryDetailAndMasterBean countryDetailAndMaster) {
        this.countryDetailAndMaster = countryDetailAndMaster;
    }

    /**
     * A plain holder with no checks; either field can be null until set.
     */
    public static class CountryDetailAndMasterBean {

        private ReleaseCountry country;
        /**
         * Declared as List<?>, so elements read back as Object and need a cast or type check
         * before use. Nothing here fixes their type.
         */
        private List<?> countryAgentMasterList;

        public ReleaseCountry getCountry() {
            return country;
        }

        public void setCountry(ReleaseCountry country) {
            this.country = country;
        }

        public List<?> getCountryAgentMasterList() {
            return countryAgentMasterList;
        }

        public void setCountryAgentMasterList(List<?> countryAgentMasterList) {
            this.countryAgentMasterList = countryAgentMasterList;
        }

    }
}
