// A village being published or edited: area codes, position, texts, pictures, contact person and evaluation.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

/**
 * Plain mutable holder: each setter stores its argument as is and each getter returns the stored
 * reference, with no checks, defaults or copies, so any field not set stays null. Java
 * serialization of an instance also writes the CountryLinkMan and TCountryEvaluation objects it
 * points to, so those types must be serializable whenever the fields are non-null, or writing
 * throws NotSerializableException. No serialVersionUID is declared, so the runtime derives one
 * from the class shape, and changing the members stops copies written before the change from
 * reading back.
 */
public class ReleaseCountry implements Serializable {

    /**
     * The area codes cityCode, countryCode, districtCode, provinceCode and townCode are five
     * separate strings, and nothing here checks that they nest, so a caller that sets one level
     * must keep the others consistent itself.
     */
    private String cityCode;
    private String cooperationMode;
    private String countryCode;
    /**
     * The linked objects in countryLinkMan and tCountryEvaluation are kept by reference, so a
     * change made through the object a getter returns changes what this bean holds and what gets
     * serialized with it.
     */
    private CountryLinkMan countryLinkMan;
    private String countryName;
    /**
     * A single string, not a list, so any splitting into several pictures is left to whoever
     * builds or reads it.
     */
    private String detailPics;
    private String districtCode;
    private String fullName;
    private String introduce;
    /**
     * Latitude and longitude are kept as text and never parsed here, so an empty or non-numeric
     * value is stored without error and only fails where a caller converts it.
     */
    private String latitude;
    private String longitude;
    private String mainPic;
    private String provinceCode;
    private String reconstructionProcedures;
    private String roadEnvironmental;
    private TCountryEvaluation tCountryEvaluation;
    private String townCode;
    private String uid;
    private String villagePlanning;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCooperationMode() {
        return cooperationMode;
    }

    public void setCooperationMode(String cooperationMode) {
        this.cooperationMode = cooperationMode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public CountryLinkMan getCountryLinkMan() {
        return countryLinkMan;
    }

    public void setCountryLinkMan(CountryLinkMan countryLinkMan) {
        this.countryLinkMan = countryLinkMan;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getDetailPics() {
        return detailPics;
    }

    public void setDetailPics(String detailPics) {
        this.detailPics = detailPics;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getReconstructionProcedures() {
        return reconstructionProcedures;
    }

    public void setReconstructionProcedures(String reconstructionProcedures) {
        this.reconstructionProcedures = reconstructionProcedures;
    }

    public String getRoadEnvironmental() {
        return roadEnvironmental;
    }

    public void setRoadEnvironmental(String roadEnvironmental) {
        this.roadEnvironmental = roadEnvironmental;
    }

    public TCountryEvaluation getTCountryEvaluation() {
        return tCountryEvaluation;
    }

    public void setTCountryEvaluation(TCountryEvaluation tCountryEvaluation) {
        this.tCountryEvaluation = tCountryEvaluation;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVillagePlanning() {
        return villagePlanning;
    }

    public void setVillagePlanning(String villagePlanning) {
        this.villagePlanning = villagePlanning;
    }
}
