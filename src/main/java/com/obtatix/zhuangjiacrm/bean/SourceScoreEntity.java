/*
 * Holds one scored property source as a flat record, wrapped one level deep: the outer object
 * carries a single nested ObjBean under obj, and every scoring attribute lives on that nested
 * bean. Nothing runs beyond getter and setter pairs, so each value passes through unchanged. To
 * read a record, call getObj() and then the attribute getters on the bean it returns.
 */
package com.obtatix.zhuangjiacrm.bean;

public class SourceScoreEntity {

    /**
     * Starts as null, and getObj returns whatever setObj last stored, including null, so a chained
     * call such as getObj().getTotalScore() throws a NullPointerException until a bean has been
     * attached.
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Static nested, so it can be created on its own without an enclosing SourceScoreEntity and
     * then attached through setObj. Its fields mix text and numbers. The String answers default to
     * null when never set. contractYear, distance, driveTime and outMinutes are int, and
     * costPerformance and totalScore are double; these default to 0 and 0.0, so an unset number
     * cannot be told apart from a real zero.
     */
    public static class ObjBean {

        /**
         * Every String field in this bean is stored exactly as its setter receives it, with no
         * trimming, range check or null handling, so padded or blank text survives a round trip
         * unchanged.
         */
        private String hasCompensation;
        private String dangerousBuilding;
        private String directIn;
        private String needRebuild;
        private String needMajorRepair;
        private String houseLooks;
        private String adjoinEnvir;
        /**
         * Primitive int, so a missing year reads back as 0 rather than null.
         */
        private int contractYear;
        /**
         * A double keeps fractional values, so 3.5 stays 3.5; an unset value reads as 0.0.
         */
        private double costPerformance;
        /**
         * Whole-number int here, while the other two record types hold distance as a double or a
         * Double. A fractional distance such as 2.7 must be converted before it is stored, and an
         * int cast would store 2.
         */
        private int distance;
        private String door;
        /**
         * An int like distance, so values are whole units and an unset time reads as 0.
         */
        private int driveTime;
        private String exteriorFloor;
        private String exteriorWall;
        private String hasDispute;
        private String hasRelocatePlan;
        /**
         * Kept as a String rather than a number, so any text form is accepted and no arithmetic or
         * ordering is applied to it here.
         */
        private String houseYear;
        private String informatSources;
        private String innerFloor;
        private String innerRoof;
        private String innerWall;
        private String isNorthtown;
        private String isSelf;
        private String livable;
        private String mainStruct;
        private String marketVerificat;
        private String naturalEnvir;
        private String otherCommon;
        /**
         * The accessors getOtherHourse and setOtherHourse carry this same spelling, so a rename
         * has to change the field and both accessors together to keep the property name
         * consistent.
         */
        private String otherHourse;
        private String otherRelated;
        private int outMinutes;
        private String peripheralEnvir;
        private String propertyRight;
        private String remark;
        private String rentCosts;
        private String roofingMaterials;
        private String sourceCode;
        private String sourceDecorate;
        private String supportFacilities;
        private String thirdPartyWitness;
        /**
         * A double, unlike the int time and distance fields, so a total such as 87.5 keeps its
         * fraction. It is only stored; nothing in this class derives it from the other fields.
         */
        private double totalScore;
        private String validSight;
        private String villageCommitteeWitness;

        public String getHasCompensation() {
            return hasCompensation;
        }

        public void setHasCompensation(String hasCompensation) {
            this.hasCompensation = hasCompensation;
        }

        public String getDangerousBuilding() {
            return dangerousBuilding;
        }

        public void setDangerousBuilding(String dangerousBuilding) {
            this.dangerousBuilding = dangerousBuilding;
        }

        public String getDirectIn() {
            return directIn;
        }

        public void setDirectIn(String directIn) {
            this.directIn = directIn;
        }

        public String getNeedRebuild() {
            return needRebuild;
        }

        public void setNeedRebuild(String needRebuild) {
            this.needRebuild = needRebuild;
        }

        public String getNeedMajorRepair() {
            return needMajorRepair;
        }

        public void setNeedMajorRepair(String needMajorRepair) {
            this.needMajorRepair = needMajorRepair;
        }

        public String getHouseLooks() {
            return houseLooks;
        }

        public void setHouseLooks(String houseLooks) {
            this.houseLooks = houseLooks;
        }

        public String getAdjoinEnvir() {
            return adjoinEnvir;
        }

        public void setAdjoinEnvir(String adjoinEnvir) {
            this.adjoinEnvir = adjoinEnvir;
        }

        public int getContractYear() {
            return contractYear;
        }

        /**
         * Accepts any int, including zero or a negative value; nothing here bounds the year.
         */
        public void setContractYear(int contractYear) {
            this.contractYear = contractYear;
        }

        public double getCostPerformance() {
            return costPerformance;
        }

        public void setCostPerformance(double costPerformance) {
            this.costPerformance = costPerformance;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getDoor() {
            return door;
        }

        public void setDoor(String door) {
            this.door = door;
        }

        public int getDriveTime() {
            return driveTime;
        }

        public void setDriveTime(int driveTime) {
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

        public String getHasDispute() {
            return hasDispute;
        }

        public void setHasDispute(String hasDispute) {
            this.hasDispute = hasDispute;
        }

        public String getHasRelocatePlan() {
            return hasRelocatePlan;
        }

        public void setHasRelocatePlan(String hasRelocatePlan) {
            this.hasRelocatePlan = hasRelocatePlan;
        }

        public String getHouseYear() {
            return houseYear;
        }

        public void setHouseYear(String houseYear) {
            this.houseYear = houseYear;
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

        public String getIsSelf() {
            return isSelf;
        }

        public void setIsSelf(String isSelf) {
            this.isSelf = isSelf;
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

        public int getOutMinutes() {
            return outMinutes;
        }

        public void setOutMinutes(int outMinutes) {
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRentCosts() {
            return rentCosts;
        }

        public void setRentCosts(String rentCosts) {
            this.rentCosts = rentCosts;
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

        public String getSourceDecorate() {
            return sourceDecorate;
        }

        public void setSourceDecorate(String sourceDecorate) {
            this.sourceDecorate = sourceDecorate;
        }

        public String getSupportFacilities() {
            return supportFacilities;
        }

        public void setSupportFacilities(String supportFacilities) {
            this.supportFacilities = supportFacilities;
        }

        public String getThirdPartyWitness() {
            return thirdPartyWitness;
        }

        public void setThirdPartyWitness(String thirdPartyWitness) {
            this.thirdPartyWitness = thirdPartyWitness;
        }

        /**
         * Returns the stored total as is. Changing other fields does not update it, so a caller
         * that edits individual answers must also set this value if the total should stay
         * consistent with them.
         */
        public double getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(double totalScore) {
            this.totalScore = totalScore;
        }

        public String getValidSight() {
            return validSight;
        }

        public void setValidSight(String validSight) {
            this.validSight = validSight;
        }

        public String getVillageCommitteeWitness() {
            return villageCommitteeWitness;
        }

        /**
         * Overwrites the previous value with no checks, like every setter in this bean.
         */
        public void setVillageCommitteeWitness(String villageCommitteeWitness) {
            this.villageCommitteeWitness = villageCommitteeWitness;
        }
    }
}
