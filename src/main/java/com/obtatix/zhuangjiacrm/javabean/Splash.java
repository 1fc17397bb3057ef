/*
 * Carries one nested group of settings: Splash holds a single SpecialPosContsBean reference, and
 * that inner bean keeps nine String values behind plain getters and setters. Unlike most beans in
 * this package, these accessors do no null-to-empty mapping and no trimming, so each getter
 * returns exactly what was last set, null included.
 */
package com.obtatix.zhuangjiacrm.javabean;

public class Splash {

    /**
     * specialPosConts is null until set, so the result of getSpecialPosConts() must be
     * null-checked before any inner value is read.
     */
    private SpecialPosContsBean specialPosConts;

    public SpecialPosContsBean getSpecialPosConts() {
        return specialPosConts;
    }

    public void setSpecialPosConts(SpecialPosContsBean specialPosConts) {
        this.specialPosConts = specialPosConts;
    }

    /**
     * As a static nested class, it can be created and filled without a Splash instance.
     */
    public static class SpecialPosContsBean {

        private String authenticationStatus;
        private String openScreenPics;
        /**
         * sourceNums, farmersIncome and countDown are Strings, and the bean does no parsing, so
         * turning them into numbers and handling empty or bad text falls to the reader.
         */
        private String sourceNums;
        private String farmersIncome;
        private String countDown;
        private String linkType;
        private String positionPics;
        private String switchName;
        private String url;

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public String getOpenScreenPics() {
            return openScreenPics;
        }

        public void setOpenScreenPics(String openScreenPics) {
            this.openScreenPics = openScreenPics;
        }

        public String getSourceNums() {
            return sourceNums;
        }

        public void setSourceNums(String sourceNums) {
            this.sourceNums = sourceNums;
        }

        public String getFarmersIncome() {
            return farmersIncome;
        }

        public void setFarmersIncome(String farmersIncome) {
            this.farmersIncome = farmersIncome;
        }

        public String getCountDown() {
            return countDown;
        }

        public void setCountDown(String countDown) {
            this.countDown = countDown;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getPositionPics() {
            return positionPics;
        }

        public void setPositionPics(String positionPics) {
            this.positionPics = positionPics;
        }

        public String getSwitchName() {
            return switchName;
        }

        public void setSwitchName(String switchName) {
            this.switchName = switchName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
