/*
 * Wraps one CustomerConversionBean behind a single getter and setter. The bean holds fifteen int
 * counters, each set and read independently. No totals, ratios or consistency checks between
 * counters are computed here. A caller working out a rate, such as winNumNew divided by
 * customerNumNew, does so elsewhere and must guard against a zero divisor. Unset counters read as
 * 0, and customerConversion reads as null until set.
 */
package com.obtatix.zhuangjiacrm.bean;

/**
 * Unlike TaskListEntity in this package, this wrapper does not implement Serializable.
 */
public class TransFormEntity {

    /**
     * Null until setCustomerConversion is called, so getCustomerConversion().getStartNum() on a
     * fresh wrapper throws NullPointerException.
     */
    private CustomerConversionBean customerConversion;

    public CustomerConversionBean getCustomerConversion() {
        return customerConversion;
    }

    public void setCustomerConversion(CustomerConversionBean customerConversion) {
        this.customerConversion = customerConversion;
    }

    /**
     * Static nested, so it can be built on its own and then attached with setCustomerConversion.
     */
    public static class CustomerConversionBean {

        /**
         * Each counter is an int, so the setters accept values from -2147483648 to 2147483647 with
         * no check for negatives. A caller dividing winNumNew by customerNumNew with values 3 and
         * 4 gets 0 in int arithmetic, and must cast to double first to get 0.75.
         */
        private int customerNew;
        private int customerNumNew;
        private int firstVisits;
        private int lookNumNew;
        private int moreVisits;
        /**
         * oldCustomer and customerNew are separate fields from oldCustomerNum and customerNumNew.
         * Each has its own setter, and nothing ties their values together.
         */
        private int oldCustomer;
        private int oldCustomerNum;
        private int oldLookNum;
        private int oldOpportunity;
        private int oldVisitNum;
        private int oldWinNum;
        private int opportunityNew;
        private int startNum;
        private int visitNumNew;
        private int winNumNew;

        public int getVisitNumNew() {
            return visitNumNew;
        }

        public void setVisitNumNew(int visitNumNew) {
            this.visitNumNew = visitNumNew;
        }

        public int getOldVisitNum() {
            return oldVisitNum;
        }

        public void setOldVisitNum(int oldVisitNum) {
            this.oldVisitNum = oldVisitNum;
        }

        public int getCustomerNew() {
            return customerNew;
        }

        public void setCustomerNew(int customerNew) {
            this.customerNew = customerNew;
        }

        public int getOldCustomer() {
            return oldCustomer;
        }

        public void setOldCustomer(int oldCustomer) {
            this.oldCustomer = oldCustomer;
        }

        public int getCustomerNumNew() {
            return customerNumNew;
        }

        public void setCustomerNumNew(int customerNumNew) {
            this.customerNumNew = customerNumNew;
        }

        public int getWinNumNew() {
            return winNumNew;
        }

        public void setWinNumNew(int winNumNew) {
            this.winNumNew = winNumNew;
        }

        public int getOldOpportunity() {
            return oldOpportunity;
        }

        public void setOldOpportunity(int oldOpportunity) {
            this.oldOpportunity = oldOpportunity;
        }

        public int getMoreVisits() {
            return moreVisits;
        }

        public void setMoreVisits(int moreVisits) {
            this.moreVisits = moreVisits;
        }

        public int getFirstVisits() {
            return firstVisits;
        }

        public void setFirstVisits(int firstVisits) {
            this.firstVisits = firstVisits;
        }

        public int getStartNum() {
            return startNum;
        }

        public void setStartNum(int startNum) {
            this.startNum = startNum;
        }

        public int getOpportunityNew() {
            return opportunityNew;
        }

        public void setOpportunityNew(int opportunityNew) {
            this.opportunityNew = opportunityNew;
        }

        public int getLookNumNew() {
            return lookNumNew;
        }

        public void setLookNumNew(int lookNumNew) {
            this.lookNumNew = lookNumNew;
        }

        public int getOldWinNum() {
            return oldWinNum;
        }

        public void setOldWinNum(int oldWinNum) {
            this.oldWinNum = oldWinNum;
        }

        public int getOldLookNum() {
            return oldLookNum;
        }

        public void setOldLookNum(int oldLookNum) {
            this.oldLookNum = oldLookNum;
        }

        public int getOldCustomerNum() {
            return oldCustomerNum;
        }

        public void setOldCustomerNum(int oldCustomerNum) {
            this.oldCustomerNum = oldCustomerNum;
        }
    }
}
