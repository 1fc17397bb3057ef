// Gson bean of the decrypted reply of findByCountryName.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * getSourceList returns the stored list without copying, and it is null when the reply lacks
 * sourceList, so callers check before iterating.
 */
public class VillagePlaningEntity implements Serializable {

    private List<SourceBean> sourceList;

    public List<SourceBean> getSourceList() {
        return sourceList;
    }

    public void setSourceList(List<SourceBean> sourceList) {
        this.sourceList = sourceList;
    }

    public static class SourceBean implements Serializable {
        private String countryName;
        private String fullName;
        /**
         * Gson sets this field by its name tCountryPlanning, not through the accessors. The getter
         * name gettCountryPlanning and the setter setTCountryPlanning therefore do not affect
         * parsing, but renaming the field would stop it reading that key.
         */
        private TCountryPlanningBean tCountryPlanning;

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
         * Callers must use this exact spelling, with a lower-case t after get. java.beans
         * introspection derives the property tCountryPlanning from this getter and
         * TCountryPlanning from the setter, so bean tools see two different properties.
         */
        public TCountryPlanningBean gettCountryPlanning() {
            return tCountryPlanning;
        }

        public void setTCountryPlanning(TCountryPlanningBean tCountryPlanning) {
            this.tCountryPlanning = tCountryPlanning;
        }

        /**
         * Planning details are all strings held as received. demolitionGrade and planningType are
         * not checked against any set of values here.
         */
        public static class TCountryPlanningBean implements Serializable {
            private String demolitionGrade;
            private String introduce;
            private String leasingProposalB;
            private String planningType;
            /**
             * remarks1 and remarks2 are two distinct fields, filled from keys of those exact
             * names.
             */
            private String remarks1;
            private String remarks2;

            public String getDemolitionGrade() {
                return demolitionGrade;
            }

            public void setDemolitionGrade(String demolitionGrade) {
                this.demolitionGrade = demolitionGrade;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getLeasingProposalB() {
                return leasingProposalB;
            }

            public void setLeasingProposalB(String leasingProposalB) {
                this.leasingProposalB = leasingProposalB;
            }

            public String getPlanningType() {
                return planningType;
            }

            public void setPlanningType(String planningType) {
                this.planningType = planningType;
            }

            public String getRemarks1() {
                return remarks1;
            }

            public void setRemarks1(String remarks1) {
                this.remarks1 = remarks1;
            }

            public String getRemarks2() {
                return remarks2;
            }

            public void setRemarks2(String remarks2) {
                this.remarks2 = remarks2;
            }
        }
    }
}
