/*
 * Collects the assessment values for one source record: property and dispute checks, crew distance
 * and travel times, building materials, surroundings, family consent, transport distances and a
 * total score, keyed by sourceCode. It has no behavior beyond accessors, so nothing here works out
 * totalScore from the other fields; it holds whatever a caller sets. Every String setter except
 * setSourceCode trims its input and keeps null as null, so text stored through them never has
 * leading or trailing whitespace. Numeric setters store their argument as given, with no range
 * checks.
 */
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

/**
 * A serializable value object with private fields, the default no-argument constructor and public
 * accessors, none of which validate content.
 */
public class SourceScoreVO implements Serializable {
	/**
	 * Java serialization compares this value when reading an instance back, so a stored or sent
	 * form keeps loading after compatible field changes; changing the value makes earlier
	 * serialized forms fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	//产权信息
    private String propertyRight;

    //核实是否有纠纷
    private String hasDispute;

    //施工队是否自有
    private String isSelf;

    //施工队距离施工地多远
    private Double distance;

    //周边人口多久可以撤离
    private String livable;

    //周边人口多久可以撤离（分钟）
    private int outMinutes;

    // 是否北镇养护地
    private String isNorthtown;

    //施工队到施工地所需时间（分钟）
    private int driveTime;

    //周边小区环境描述
    private String adjoinEnvir;

    //住宅自然环境描述
    private String naturalEnvir;

    //周边配套设施
    private String peripheralEnvir;

    //自有支持设施
    private String supportFacilities;

    //房屋主体结构
    private String mainStruct;

    //屋顶材料
    private String roofingMaterials;

    //外墙
    private String exteriorWall;

    //外地坪
    private String exteriorFloor;

    //门
    private String door;

    //内部屋顶
    private String innerRoof;

    //内部墙面
    private String innerWall;

    //内部地坪
    private String innerFloor;


    //租金花费
    private String rentCosts;

    //项目简述
    private String remark;

    //住房成品描述
    private String sourceDecorate;

    //性价比
    private Double costPerformance;

    //家庭成员是否同意搬迁计划
    private String hasRelocatePlan;

    //家庭其他成员住房安置描述
    private String otherHourse;

    //家庭其他成员相关意见描述
    private String otherRelated;

    //公共区域相关描述
    private String otherCommon;

    //村委会见证下签署的同意搬迁协议
    private String villageCommitteeWitness;

    //第三方见证下村委出具的承诺书
    private String thirdPartyWitness;

    //飞机距离
    private String airDistance;

    //高铁距离
    private String highRailDistance;

    //铁路距离
    private String railDistance;

    //高速距离
    private String highRoadDistance;

    //道路距离
    private String roadDistance;

    //总分
    private Double totalScore;

    //住房来源code
    private String sourceCode;

    public String getPropertyRight() {
        return propertyRight;
    }

    public void setPropertyRight(String propertyRight) {
        // The trim happens on write, so setPropertyRight("  owned  ") stores "owned", and a null
        // argument stays null instead of throwing from trim().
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

    public void setDistance(Double distance) {
        // distance is a boxed Double, so it stays null until set, unlike the int minute fields
        // below, which start at 0.
        this.distance = distance;
    }

    public String getLivable() {
        return livable;
    }

    public void setLivable(String livable) {
        this.livable = livable == null ? null : livable.trim();
    }

    public int getOutMinutes() {
        // outMinutes is a primitive int, so an instance that never had it set reports 0, and that
        // cannot be told apart from a real value of 0.
        return outMinutes;
    }

    public void setOutMinutes(int outMinutes) {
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
        // driveTime has the same int default of 0, and the setter stores any int unchanged,
        // negative values included.
        this.driveTime = driveTime;
    }

    /**
     * This getter's name does not follow the getAdjoinEnvir pattern; bean-property tools pair
     * getAdjoinEnvir below with setAdjoinEnvir.
     */
    public String sourceIntroducegetAdjoinEnvir() {
        return adjoinEnvir;
    }

    /**
     * Both getters read the one adjoinEnvir field, so a value written through setAdjoinEnvir shows
     * up the same in each.
     */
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
        // rentCosts is text rather than a number, so a cost given as " 1200 " is kept as "1200"
        // and still needs parsing before any arithmetic.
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
        // costPerformance is a nullable Double that this class never derives, so it holds whatever
        // the caller last set, or null.
        return costPerformance;
    }

    public void setCostPerformance(Double costPerformance) {
        this.costPerformance = costPerformance;
    }

    public String getHasRelocatePlan() {
        return hasRelocatePlan;
    }

    public void setHasRelocatePlan(String hasRelocatePlan) {
        // Like the consent and witness fields after it, hasRelocatePlan is free text trimmed on
        // write, and no fixed yes or no value is enforced here.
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
        // The transport distances are Strings, unlike the Double distance field, so they cannot be
        // compared as numbers without parsing.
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
        // roadDistance follows the same trim-on-write rule, so a value made only of spaces becomes
        // an empty but non-null string.
        this.roadDistance = roadDistance == null ? null : roadDistance.trim();
    }

    /**
     * An unset (null) totalScore reads as 0.
     */
    public double getTotalScore() {
        // The return type is a primitive double, so callers never see null; the boxed field stays
        // null only until the first setTotalScore call.
        return totalScore == null ? 0d : totalScore;
    }

    public void setTotalScore(double totalScore) {
        // The primitive argument is boxed on assignment, so after any call the field can no longer
        // be null, and getTotalScore returns the stored value, for example 87.5 after
        // setTotalScore(87.5).
        this.totalScore = totalScore;
    }

	public String getSourceCode() {
		// The field is returned as stored and may be null, since this getter has no empty-string
		// fallback.
		return sourceCode;
	}

	public void setSourceCode(String sourceCode) {
		// Unlike the other String setters, this one stores its argument without trimming, so " S01
		// " keeps its spaces and will not equal "S01".
		this.sourceCode = sourceCode;
	}
}
