/*
 * Holds an achievement summary as one nested MapBean whose ten values are all kept as text, each
 * with a plain getter and setter. The outer object only wraps that MapBean, so callers reach every
 * figure through getMap().
 */
package com.obtatix.zhuangjiacrm.bean;

public class AchievementEntity {

    /**
     * Null until setMap is called, so callers must check it before reading any figure.
     */
    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    /**
     * Static, so it can be created without an outer instance. Every value is a String, including
     * ones named like amounts such as income, score or totalIncome, so arithmetic needs parsing
     * first, and a missing value stays null rather than zero.
     */
    public static class MapBean {

        /**
         * The setters do no checks and store whatever they are given, including null or text that
         * is not numeric.
         */
        private String auditing;
        private String exchange;
        private String exchangePriceCount;
        private String income;
        private String invalid;
        private String noPassed;
        private String passed;
        private String score;
        private String sourceShamNum;
        private String totalIncome;

        public String getSourceShamNum() {
            return sourceShamNum;
        }

        public void setSourceShamNum(String sourceShamNum) {
            this.sourceShamNum = sourceShamNum;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getNoPassed() {
            return noPassed;
        }

        public void setNoPassed(String noPassed) {
            this.noPassed = noPassed;
        }

        public String getInvalid() {
            return invalid;
        }

        public void setInvalid(String invalid) {
            this.invalid = invalid;
        }

        public String getAuditing() {
            return auditing;
        }

        public void setAuditing(String auditing) {
            this.auditing = auditing;
        }

        public String getExchange() {
            return exchange;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public String getExchangePriceCount() {
            return exchangePriceCount;
        }

        public void setExchangePriceCount(String exchangePriceCount) {
            this.exchangePriceCount = exchangePriceCount;
        }

        public String getPassed() {
            return passed;
        }

        public void setPassed(String passed) {
            this.passed = passed;
        }
    }
}
