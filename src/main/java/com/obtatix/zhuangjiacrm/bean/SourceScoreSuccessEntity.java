/*
 * Carries a scoring result in the same one-level wrapper shape as SourceScoreEntity: a single
 * nested ObjBean under obj holds the scored attributes, and callers read it by calling getObj()
 * and then the attribute getters. The nested bean holds a narrower set of fields than
 * SourceScoreEntity's and adds userCode. Its distance, driveTime and outMinutes are double rather
 * than int, so the two bean types are not interchangeable. Nothing runs beyond plain getters and
 * setters.
 */
package com.obtatix.zhuangjiacrm.bean;

public class SourceScoreSuccessEntity {

    /**
     * Null until setObj is called. getObj hands back the same reference it was given, so changes
     * made through it are seen by every holder of this entity.
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Static nested, so it can be built independently and then attached via setObj. Its String
     * fields default to null and its double fields to 0.0, so an unset time or distance cannot be
     * told apart from a measured zero.
     */
    public static class ObjBean {

        private String adjoinEnvir;
        /**
         * A double here, so a value such as 2.7 keeps its fraction instead of having to be cut to
         * a whole number as SourceScoreEntity's int field requires.
         */
        private double distance;
        private String door;
        /**
         * A double, while SourceScoreEntity keeps drive time as an int. Copying a value across to
         * that type needs a cast that drops the fraction, so 12.9 becomes 12.
         */
        private double driveTime;
        private String exteriorFloor;
        private String exteriorWall;
        private String hasRelocatePlan;
        private String informatSources;
        private String innerFloor;
        private String innerRoof;
        private String innerWall;
        private String isNorthtown;
        private String livable;
        private String mainStruct;
        private String marketVerificat;
        private String naturalEnvir;
        private String otherCommon;
        private String otherHourse;
        private String otherRelated;
        /**
         * A double like driveTime, so an unset value reads as 0.0.
         */
        private double outMinutes;
        private String peripheralEnvir;
        private String propertyRight;
        private String roofingMaterials;
        /**
         * Stored as given, with no trimming, so codes must be compared exactly as they were set.
         */
        private String sourceCode;
        private String thirdPartyWitness;
        /**
         * Only stored; nothing in this class computes it from the other fields.
         */
        private double totalScore;
        /**
         * Of the three bean types in this package shown here, only this nested bean has this
         * field. It pairs the result with a userCode string and defaults to null.
         */
        private String userCode;
        private String villageCommitteeWitness;

        public String getAdjoinEnvir() {
            return adjoinEnvir;
        }

        public void setAdjoinEnvir(String adjoinEnvir) {
            this.adjoinEnvir = adjoinEnvir;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getDoor() {
            return door;
        }

        public void setDoor(String door) {
            this.door = door;
        }

        public double getDriveTime() {
            return driveTime;
        }

        public void setDriveTime(double driveTime) {
            this.driveTime = driveTime;
        }

        public String getExteriorFloor() {
            return exteriorFloor;
        }

        public void setExteriorFloor(String exteriorFloor) {
            this.exteriorFloor = exteriorFloor;
        }

        public String getExteriorWall() {
            return exteriorWall;
        }

        public void setExteriorWall(String exteriorWall) {
            this.exteriorWall = exteriorWall;
        }

        public String getHasRelocatePlan() {
            return hasRelocatePlan;
        }

        public void setHasRelocatePlan(String hasRelocatePlan) {
            this.hasRelocatePlan = hasRelocatePlan;
        }

        public String getInformatSources() {
            return informatSources;
        }

        public void setInformatSources(String informatSources) {
            this.informatSources = informatSources;
        }

        public String getInnerFloor() {
            return innerFloor;
        }

        public void setInnerFloor(String innerFloor) {
            this.innerFloor = innerFloor;
        }

        public String getInnerRoof() {
            return innerRoof;
        }

        public void setInnerRoof(String innerRoof) {
            this.innerRoof = innerRoof;
        }

        public String getInnerWall() {
            return innerWall;
        }

        public void setInnerWall(String innerWall) {
            this.innerWall = innerWall;
        }

        public String getIsNorthtown() {
            return isNorthtown;
        }

        public void setIsNorthtown(String isNorthtown) {
            this.isNorthtown = isNorthtown;
        }

        public String getLivable() {
            return livable;
        }

        public void setLivable(String livable) {
            this.livable = livable;
        }

        public String getMainStruct() {
            return mainStruct;
        }

        public void setMainStruct(String mainStruct) {
            this.mainStruct = mainStruct;
        }

        public String getMarketVerificat() {
            return marketVerificat;
        }

        public void setMarketVerificat(String marketVerificat) {
            this.marketVerificat = marketVerificat;
        }

        public String getNaturalEnvir() {
            return naturalEnvir;
        }

        public void setNaturalEnvir(String naturalEnvir) {
            this.naturalEnvir = naturalEnvir;
        }

        public String getOtherCommon() {
            return otherCommon;
        }

        public void setOtherCommon(String otherCommon) {
            this.otherCommon = otherCommon;
        }

        public String getOtherHourse() {
            return otherHourse;
        }

        public void setOtherHourse(String otherHourse) {
            this.otherHourse = otherHourse;
        }

        public String getOtherRelated() {
            return otherRelated;
        }

        public void setOtherRelated(String otherRelated) {
            this.otherRelated = otherRelated;
        }

        public double getOutMinutes() {
            return outMinutes;
        }

        public void setOutMinutes(double outMinutes) {
            this.outMinutes = outMinutes;
        }

        public String getPeripheralEnvir() {
            return peripheralEnvir;
        }

        public void setPeripheralEnvir(String peripheralEnvir) {
            this.peripheralEnvir = peripheralEnvir;
        }

        public String getPropertyRight() {
            return propertyRight;
        }

        public void setPropertyRight(String propertyRight) {
            this.propertyRight = propertyRight;
        }

        public String getRoofingMaterials() {
            return roofingMaterials;
        }

        public void setRoofingMaterials(String roofingMaterials) {
            this.roofingMaterials = roofingMaterials;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getThirdPartyWitness() {
            return thirdPartyWitness;
        }

        public void setThirdPartyWitness(String thirdPartyWitness) {
            this.thirdPartyWitness = thirdPartyWitness;
        }

        public double getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(double totalScore) {
            this.totalScore = totalScore;
        }

        /**
         * Returns null when the result was built without a userCode.
         */
        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getVillageCommitteeWitness() {
            return villageCommitteeWitness;
        }

        /**
         * Overwrites without trimming or checks, like every setter in this bean.
         */
        public void setVillageCommitteeWitness(String villageCommitteeWitness) {
            this.villageCommitteeWitness = villageCommitteeWitness;
        }
    }
}
