/*
 * Holds one model room record that Gson fills from JSON, each field bound to the key named in its
 * SerializedName annotation. Gson writes the public fields directly by reflection, so the getters
 * and setters matter only to code that calls them by hand. The getters treat a missing value in
 * two ways: some turn null into an empty string, while others, and the Long and Double ones, hand
 * back null unchanged. Serializable lets the whole object be written out with Java serialization.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A key missing from the JSON leaves its field null, since no field has a default value, so
 * callers must check the getters that do not substitute one.
 */
public class TModelRoomListDTO implements Serializable {

    @SerializedName("allScore")
    public String allScore;
    @SerializedName("appearance")
    public String appearance;
    @SerializedName("area")
    public String area;
    @SerializedName("bedRoom")
    public String bedRoom;
    @SerializedName("buildingStyle")
    public String buildingStyle;
    /**
     * Kept as a boxed Long, so an absent date reads back as null rather than zero, and unboxing it
     * into a long throws NullPointerException.
     */
    @SerializedName("createDate")
    public Long createDate;
    @SerializedName("deliveryStatus")
    public String deliveryStatus;
    /**
     * Boxed Double that is null when absent, whereas price below is kept as text.
     */
    @SerializedName("deposit")
    public Double deposit;
    @SerializedName("depth")
    public String depth;
    @SerializedName("designerUid")
    public String designerUid;
    @SerializedName("detail")
    public String detail;
    @SerializedName("detialPic")
    public String detialPic;
    @SerializedName("floor")
    public String floor;
    @SerializedName("livingRoom")
    public String livingRoom;
    @SerializedName("mainPic")
    public String mainPic;
    @SerializedName("materialType")
    public String materialType;
    @SerializedName("modelCode")
    public String modelCode;
    @SerializedName("modelName")
    public String modelName;
    @SerializedName("modelType")
    public String modelType;
    @SerializedName("price")
    public String price;
    @SerializedName("special")
    public String special;
    @SerializedName("structure")
    public String structure;
    @SerializedName("studyRoom")
    public String studyRoom;
    @SerializedName("toiletNum")
    public String toiletNum;
    @SerializedName("toiletRoom")
    public String toiletRoom;
    @SerializedName("uid")
    public String uid;
    @SerializedName("updateDate")
    public Long updateDate;
    @SerializedName("wideFace")
    public String wideFace;

    /**
     * Null becomes an empty string, so text views and string joins never see null; an empty value
     * in the JSON and a missing one look the same through this getter.
     */
    public String getAllScore() {
        return allScore ==null ? "" : allScore;
    }

    public String getAppearance() {
        return appearance ==null ? "" : appearance;
    }

    /**
     * Unlike the getters that substitute an empty string, this one returns null when the key was
     * missing, as do getBedRoom, getDepth, getLivingRoom, getPrice, getStudyRoom, getToiletNum,
     * getToiletRoom, getUid and getWideFace.
     */
    public String getArea() {
        return area;
    }

    public String getBedRoom() {
        return bedRoom;
    }

    public String getBuildingStyle() {
        return buildingStyle ==null ? "" : buildingStyle;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getDeliveryStatus() {
        return deliveryStatus ==null ? "" : deliveryStatus;
    }

    public Double getDeposit() {
        return deposit;
    }

    public String getDepth() {
        return depth;
    }

    public String getDesignerUid() {
        return designerUid ==null ? "" : designerUid;
    }

    public String getDetail() {
        return detail ==null ? "" : detail;
    }

    public String getDetialPic() {
        return detialPic ==null ? "" : detialPic;
    }

    public String getFloor() {
        return floor ==null ? "" : floor;
    }

    public String getLivingRoom() {
        return livingRoom;
    }

    public String getMainPic() {
        return mainPic ==null ? "" : mainPic;
    }

    public String getMaterialType() {
        return materialType ==null ? "" : materialType;
    }

    public String getModelCode() {
        return modelCode ==null ? "" : modelCode;
    }

    public String getModelName() {
        return modelName ==null ? "" : modelName;
    }

    public String getModelType() {
        return modelType ==null ? "" : modelType;
    }

    /**
     * Returned as the raw text from the JSON with no number parsing, so a value such as 12.5 stays
     * the string it arrived as, or null if absent.
     */
    public String getPrice() {
        return price;
    }

    public String getSpecial() {
        return special ==null ? "" : special;
    }

    public String getStructure() {
        return structure ==null ? "" : structure;
    }

    public String getStudyRoom() {
        return studyRoom;
    }

    public String getToiletNum() {
        return toiletNum;
    }

    public String getToiletRoom() {
        return toiletRoom;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Null when the key was absent, the same as getCreateDate.
     */
    public Long getUpdateDate() {
        return updateDate;
    }

    public String getWideFace() {
        return wideFace;
    }

    /**
     * Setters store the argument as given, null included; the empty-string substitution happens
     * only when the matching getter reads it.
     */
    public void setAllScore(String allScore) {
        this.allScore = allScore;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBedRoom(String bedRoom) {
        this.bedRoom = bedRoom;
    }

    public void setBuildingStyle(String buildingStyle) {
        this.buildingStyle = buildingStyle;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setDesignerUid(String designerUid) {
        this.designerUid = designerUid;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDetialPic(String detialPic) {
        this.detialPic = detialPic;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setLivingRoom(String livingRoom) {
        this.livingRoom = livingRoom;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public void setStudyRoom(String studyRoom) {
        this.studyRoom = studyRoom;
    }

    public void setToiletNum(String toiletNum) {
        this.toiletNum = toiletNum;
    }

    public void setToiletRoom(String toiletRoom) {
        this.toiletRoom = toiletRoom;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public void setWideFace(String wideFace) {
        this.wideFace = wideFace;
    }
}
