/*
 * Gathers the answers used to score a property source into one serializable value object,
 * normalising text on the way in. Callers fill it through the setters and read it back through the
 * getters. Every String setter except setSourceCode trims surrounding whitespace and passes null
 * through untouched. The numbers are split three ways: distance and costPerformance are boxed
 * Double fields that may hold null, outMinutes and driveTime are int fields that default to 0, and
 * totalScore is boxed inside but exposed as a primitive.
 */
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so every field type must itself be serializable; String, Double and int
 * all are.
 */
public class SourceScoreVO implements Serializable {

    /**
     * Fixed at 1 so that serialized instances stay readable after compatible field changes.
     * Changing this number makes objects serialized earlier fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String sourceCode;

    private String propertyRight; //产权证明

    private String hasDispute; //是否有纠纷

    private String isSelf;

    /**
     * A boxed Double, so null means no distance was given. Unboxing it into a double without a
     * null check throws a NullPointerException.
     */
    private Double distance;

    private String livable; //是否可居住

    /**
     * Primitive int, so unlike the boxed distance it cannot be null and reads as 0 when never set.
     */
    private int outMinutes; //出门需要多长时间

    private String isNorthtown;

    /**
     * An int, while SourceScoreSuccessEntity keeps drive time as a double, so a value copied in
     * from there must be cast and loses any fraction.
     */
    private int driveTime; //驾车需要多长时间

    private String adjoinEnvir; //毗邻环境

    private String naturalEnvir; //周围自然环境

    private String peripheralEnvir; //周边配套环境

    private String supportFacilities; //附属设施

    private String mainStruct; //主体结构

    private String roofingMaterials; //屋面材料

    private String exteriorWall; //外墙材料

    private String exteriorFloor;

    private String door;

    private String innerRoof; //内部屋顶

    private String innerWall; //内部墙体

    private String innerFloor; //内地面

    private String rentCosts; //出租成本

    private String remark; //备注说明

    private String sourceDecorate; //资源装修

    /**
     * Boxed like distance, so a null set here comes back as null from getCostPerformance.
     */
    private Double costPerformance; //性价比

    private String hasRelocatePlan; //是否有拆迁计划

    private String otherHourse; //其他房屋问题

    private String otherRelated; //其他相关问题

    private String otherCommon; //其他公共问题

    private String villageCommitteeWitness;  //村委见证代表

    private String thirdPartyWitness; //第三方见证

    /**
     * The five distance fields from here on are text, not numbers, and their setters trim them
     * like the other strings. A whitespace-only value therefore becomes an empty string, not null.
     */
    private String airDistance; //距离机场

    private String highRailDistance; //距离高铁

    private String railDistance; //距离轨道

    private String highRoadDistance; //距离高速

    private String roadDistance; //距离道路

    /**
     * Held as a boxed Double, but the accessors take and return primitive double; an unset
     * (null) total reads as 0.
     */
    private Double totalScore; //总得分


    public String getPropertyRight() {
        return propertyRight;
    }

    public void setPropertyRight(String propertyRight) {
        // Trims before storing, so "  yes " is kept as "yes". A null argument is stored as null
        // instead of calling trim on it, which would throw.
        this.propertyRight = propertyRight == null ? null : propertyRight.trim();
    }

    public String getHasDispute() {
        return hasDispute;
    }

    public void setHasDispute(String hasDispute) {
        this.hasDispute = hasDispute == null ? null : hasDispute.trim();
    }

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf == null ? null : isSelf.trim();
    }

    public Double getDistance() {
        return distance;
    }

    /**
     * Stores the reference as given, including null; numeric setters do no normalisation.
     */
    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getLivable() {
        return livable;
    }

    public void setLivable(String livable) {
        this.livable = livable == null ? null : livable.trim();
    }

    public int getOutMinutes() {
        return outMinutes;
    }

    public void setOutMinutes(int outMinutes) {
        // Accepts any int, including zero or negative minutes; nothing here bounds it.
        this.outMinutes = outMinutes;
    }

    public String getIsNorthtown() {
        return isNorthtown;
    }

    public void setIsNorthtown(String isNorthtown) {
        this.isNorthtown = isNorthtown == null ? null : isNorthtown.trim();
    }

    public int getDriveTime() {
        return driveTime;
    }

    public void setDriveTime(int driveTime) {
        this.driveTime = driveTime;
    }

    public String getAdjoinEnvir() {
        return adjoinEnvir;
    }

    public void setAdjoinEnvir(String adjoinEnvir) {
        this.adjoinEnvir = adjoinEnvir == null ? null : adjoinEnvir.trim();
    }

    public String getNaturalEnvir() {
        return naturalEnvir;
    }

    public void setNaturalEnvir(String naturalEnvir) {
        this.naturalEnvir = naturalEnvir == null ? null : naturalEnvir.trim();
    }

    public String getPeripheralEnvir() {
        return peripheralEnvir;
    }

    public void setPeripheralEnvir(String peripheralEnvir) {
        this.peripheralEnvir = peripheralEnvir == null ? null : peripheralEnvir.trim();
    }

    public String getSupportFacilities() {
        return supportFacilities;
    }

    public void setSupportFacilities(String supportFacilities) {
        this.supportFacilities = supportFacilities == null ? null : supportFacilities.trim();
    }

    public String getMainStruct() {
        return mainStruct;
    }

    public void setMainStruct(String mainStruct) {
        this.mainStruct = mainStruct == null ? null : mainStruct.trim();
    }

    public String getRoofingMaterials() {
        return roofingMaterials;
    }

    public void setRoofingMaterials(String roofingMaterials) {
        this.roofingMaterials = roofingMaterials == null ? null : roofingMaterials.trim();
    }

    public String getExteriorWall() {
        return exteriorWall;
    }

    public void setExteriorWall(String exteriorWall) {
        this.exteriorWall = exteriorWall == null ? null : exteriorWall.trim();
    }

    public String getExteriorFloor() {
        return exteriorFloor;
    }

    public void setExteriorFloor(String exteriorFloor) {
        this.exteriorFloor = exteriorFloor == null ? null : exteriorFloor.trim();
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door == null ? null : door.trim();
    }

    public String getInnerRoof() {
        return innerRoof;
    }

    public void setInnerRoof(String innerRoof) {
        this.innerRoof = innerRoof == null ? null : innerRoof.trim();
    }

    public String getInnerWall() {
        return innerWall;
    }

    public void setInnerWall(String innerWall) {
        this.innerWall = innerWall == null ? null : innerWall.trim();
    }

    public String getInnerFloor() {
        return innerFloor;
    }

    public void setInnerFloor(String innerFloor) {
        this.innerFloor = innerFloor == null ? null : innerFloor.trim();
    }

    public String getRentCosts() {
        return rentCosts;
    }

    public void setRentCosts(String rentCosts) {
        this.rentCosts = rentCosts == null ? null : rentCosts.trim();
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? null : remark.trim();
    }

    public String getSourceDecorate() {
        return sourceDecorate;
    }

    public void setSourceDecorate(String sourceDecorate) {
        this.sourceDecorate = sourceDecorate == null ? null : sourceDecorate.trim();
    }

    public Double getCostPerformance() {
        return costPerformance;
    }

    public void setCostPerformance(Double costPerformance) {
        this.costPerformance = costPerformance;
    }

    public String getHasRelocatePlan() {
        return hasRelocatePlan;
    }

    public void setHasRelocatePlan(String hasRelocatePlan) {
        this.hasRelocatePlan = hasRelocatePlan == null ? null : hasRelocatePlan.trim();
    }

    public String getOtherHourse() {
        return otherHourse;
    }

    public void setOtherHourse(String otherHourse) {
        this.otherHourse = otherHourse == null ? null : otherHourse.trim();
    }

    public String getOtherRelated() {
        return otherRelated;
    }

    public void setOtherRelated(String otherRelated) {
        this.otherRelated = otherRelated == null ? null : otherRelated.trim();
    }

    public String getOtherCommon() {
        return otherCommon;
    }

    public void setOtherCommon(String otherCommon) {
        this.otherCommon = otherCommon == null ? null : otherCommon.trim();
    }

    public String getVillageCommitteeWitness() {
        return villageCommitteeWitness;
    }

    public void setVillageCommitteeWitness(String villageCommitteeWitness) {
        this.villageCommitteeWitness = villageCommitteeWitness == null ? null : villageCommitteeWitness.trim();
    }

    public String getThirdPartyWitness() {
        return thirdPartyWitness;
    }

    public void setThirdPartyWitness(String thirdPartyWitness) {
        this.thirdPartyWitness = thirdPartyWitness == null ? null : thirdPartyWitness.trim();
    }

    public String getAirDistance() {
        return airDistance;
    }

    public void setAirDistance(String airDistance) {
        this.airDistance = airDistance == null ? null : airDistance.trim();
    }

    public String getHighRailDistance() {
        return highRailDistance;
    }

    public void setHighRailDistance(String highRailDistance) {
        this.highRailDistance = highRailDistance == null ? null : highRailDistance.trim();
    }

    public String getRailDistance() {
        return railDistance;
    }

    public void setRailDistance(String railDistance) {
        this.railDistance = railDistance == null ? null : railDistance.trim();
    }

    public String getHighRoadDistance() {
        return highRoadDistance;
    }

    public void setHighRoadDistance(String highRoadDistance) {
        this.highRoadDistance = highRoadDistance == null ? null : highRoadDistance.trim();
    }

    public String getRoadDistance() {
        return roadDistance;
    }

    public void setRoadDistance(String roadDistance) {
        this.roadDistance = roadDistance == null ? null : roadDistance.trim();
    }

    public double getTotalScore() {
        // The ternary must test for null before unboxing, because returning totalScore directly
        // would throw a NullPointerException while it is unset.
        return totalScore == null ? 0d : totalScore;
    }

    public void setTotalScore(double totalScore) {
        // Autoboxes the primitive argument. Once this has been called, no public method can set
        // the field back to null.
        this.totalScore = totalScore;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        // Stored untrimmed, unlike every other String setter here. A padded code such as " S01 "
        // keeps its spaces and will not equal "S01".
        this.sourceCode = sourceCode;
    }
}
