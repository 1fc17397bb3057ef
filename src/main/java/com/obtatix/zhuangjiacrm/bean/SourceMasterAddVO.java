// A house source being published: base data, detail, pictures and owner, kept between the publish steps.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

/**
 * Every value is held as set, with no validation, no defaults beyond Java's own and no cross-field
 * checks: the strings start null and the booleans addBase, addDetail, houseOwer and pic start
 * false. Each field is a String or a boolean, so Java serialization writes the whole object with
 * nothing nested. No serialVersionUID is declared, so the runtime derives one from the class
 * shape, and adding, removing or retyping a member makes copies written before the change fail to
 * read back.
 */
public class SourceMasterAddVO implements Serializable {

    /**
     * accountName, bankAddress, bankCardNo and bankName are four free strings. Nothing ties them
     * together or checks a card number's length or digits.
     */
    private String accountName;
    /**
     * addBase and addDetail are plain flags that only their setters change. The class never sets
     * them itself, so what they mean rests on the code that calls setAddBase and setAddDetail.
     */
    private boolean addBase;
    private boolean addDetail;
    private String agentCode;
    private String bankAddress;
    private String bankCardNo;
    private String bankName;
    private String certificatesCondition;
    /**
     * Area data is held twice, as codes and as names, at province, city, district, town and
     * village level. Each of the ten fields is set on its own, so a caller that changes a code
     * must also change the matching name.
     */
    private String cityCode;
    private String cityName;
    private String construcStatus;
    private String countryCode;
    private String countryName;
    private String dataSources;
    private String decorationStyle;
    private String detailAddress;
    private String detailCondition;
    /**
     * One string, not a collection, so any list of codes must be joined into it and split out of
     * it by callers.
     */
    private String deviceCodes;
    /**
     * price and discountPrice are text, not numbers. An empty or non-numeric value is kept without
     * error, and any arithmetic needs an explicit parse; for example, Double.parseDouble("1200.5")
     * yields 1200.5.
     */
    private String discountPrice;
    private String districtCode;
    private String districtName;
    /**
     * The picture data (effectsPics, mainPic, outSidePics, pics, roundPics) is five independent
     * strings, and setting one never clears or updates the others.
     */
    private String effectsPics;
    private String exchanageProperty;
    private String houseArea;
    /**
     * houseOwer is a boolean while isMyself is a string. They are separate fields, and nothing
     * here keeps them in agreement.
     */
    private boolean houseOwer;
    /**
     * Stored exactly as given, with no check of format or checksum.
     */
    private String idCardNo;
    private String isMyself;
    /**
     * One string for all labels, so joining and splitting them is up to callers.
     */
    private String lables;
    /**
     * Coordinates are kept as text and never parsed here, so malformed values only surface where a
     * caller converts them.
     */
    private String latitude;
    /**
     * linkMan, phone and ownerPhone are separate strings, so the contact's phone and the owner's
     * phone can differ and each must be set on its own.
     */
    private String linkMan;
    private String longitude;
    private String mainPic;
    private String outSidePics;
    private String ownerPhone;
    private String ownerShip;
    private String payStyle;
    private String phone;
    /**
     * pic is a flag distinct from the pics string. Setting pics does not change pic, and a fresh
     * instance has pic false.
     */
    private boolean pic;
    private String pics;
    private String price;
    /**
     * priceUnit is held apart from price, and neither setter touches the other.
     */
    private String priceUnit;
    private String provinceCode;
    private String provinceName;
    /**
     * signContractByCompany is a string, not a boolean, so any yes or no reading depends on the
     * text callers store.
     */
    private String roundPics;
    private String signContractByCompany;
    /**
     * sourceCode and sourceDetailUid start null and are filled only by their setters; nothing here
     * generates them.
     */
    private String sourceCode;
    private String sourceDetailUid;
    private String sourceHuxing;
    private String sourceIntroduce;
    private String sourceName;
    /**
     * The only public field. Code can read or write it directly as well as through getSourceType
     * and setSourceType, and both routes reach the same value, so the setter is not the only place
     * it changes.
     */
    public String sourceType;
    private String styleCode;
    private String surroundCondition;
    private String townCode;
    private String townName;
    private String trafficCondition;
    private String useCondition;
    private String useProperty;
    /**
     * useYear, houseArea and wholeArea are text like price, so any numeric check or comparison
     * needs a parse by the caller.
     */
    private String useYear;
    private String wholeArea;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * Returns false until setAddBase(true) is called, because the field starts at Java's default.
     */
    public boolean isAddBase() {
        return addBase;
    }

    public void setAddBase(boolean addBase) {
        this.addBase = addBase;
    }

    public boolean isAddDetail() {
        return addDetail;
    }

    public void setAddDetail(boolean addDetail) {
        this.addDetail = addDetail;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCertificatesCondition() {
        return certificatesCondition;
    }

    public void setCertificatesCondition(String certificatesCondition) {
        this.certificatesCondition = certificatesCondition;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getConstrucStatus() {
        return construcStatus;
    }

    public void setConstrucStatus(String construcStatus) {
        this.construcStatus = construcStatus;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getDataSources() {
        return dataSources;
    }

    public void setDataSources(String dataSources) {
        this.dataSources = dataSources;
    }

    public String getDecorationStyle() {
        return decorationStyle;
    }

    public void setDecorationStyle(String decorationStyle) {
        this.decorationStyle = decorationStyle;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getDetailCondition() {
        return detailCondition;
    }

    public void setDetailCondition(String detailCondition) {
        this.detailCondition = detailCondition;
    }

    public String getDeviceCodes() {
        return deviceCodes;
    }

    public void setDeviceCodes(String deviceCodes) {
        this.deviceCodes = deviceCodes;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getEffectsPics() {
        return effectsPics;
    }

    public void setEffectsPics(String effectsPics) {
        this.effectsPics = effectsPics;
    }

    public String getExchanageProperty() {
        return exchanageProperty;
    }

    public void setExchanageProperty(String exchanageProperty) {
        this.exchanageProperty = exchanageProperty;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public boolean isHouseOwer() {
        return houseOwer;
    }

    public void setHouseOwer(boolean houseOwer) {
        this.houseOwer = houseOwer;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getIsMyself() {
        return isMyself;
    }

    public void setIsMyself(String isMyself) {
        this.isMyself = isMyself;
    }

    public String getLables() {
        return lables;
    }

    public void setLables(String lables) {
        this.lables = lables;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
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

    public String getOutSidePics() {
        return outSidePics;
    }

    public void setOutSidePics(String outSidePics) {
        this.outSidePics = outSidePics;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getOwnerShip() {
        return ownerShip;
    }

    public void setOwnerShip(String ownerShip) {
        this.ownerShip = ownerShip;
    }

    public String getPayStyle() {
        return payStyle;
    }

    public void setPayStyle(String payStyle) {
        this.payStyle = payStyle;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * isPic and getPic both return the same pic field, so either can be called and they cannot
     * disagree.
     */
    public boolean isPic() {
        return pic;
    }

    public boolean getPic() {
        return pic;
    }

    public void setPic(boolean pic) {
        this.pic = pic;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getRoundPics() {
        return roundPics;
    }

    public void setRoundPics(String roundPics) {
        this.roundPics = roundPics;
    }

    public String getSignContractByCompany() {
        return signContractByCompany;
    }

    public void setSignContractByCompany(String signContractByCompany) {
        this.signContractByCompany = signContractByCompany;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getSourceDetailUid() {
        return sourceDetailUid;
    }

    public void setSourceDetailUid(String sourceDetailUid) {
        this.sourceDetailUid = sourceDetailUid;
    }

    public String getSourceHuxing() {
        return sourceHuxing;
    }

    public void setSourceHuxing(String sourceHuxing) {
        this.sourceHuxing = sourceHuxing;
    }

    public String getSourceIntroduce() {
        return sourceIntroduce;
    }

    public void setSourceIntroduce(String sourceIntroduce) {
        this.sourceIntroduce = sourceIntroduce;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getStyleCode() {
        return styleCode;
    }

    public void setStyleCode(String styleCode) {
        this.styleCode = styleCode;
    }

    public String getSurroundCondition() {
        return surroundCondition;
    }

    public void setSurroundCondition(String surroundCondition) {
        this.surroundCondition = surroundCondition;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getTrafficCondition() {
        return trafficCondition;
    }

    public void setTrafficCondition(String trafficCondition) {
        this.trafficCondition = trafficCondition;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }

    public String getUseProperty() {
        return useProperty;
    }

    public void setUseProperty(String useProperty) {
        this.useProperty = useProperty;
    }

    public String getUseYear() {
        return useYear;
    }

    public void setUseYear(String useYear) {
        this.useYear = useYear;
    }

    public String getWholeArea() {
        return wholeArea;
    }

    public void setWholeArea(String wholeArea) {
        this.wholeArea = wholeArea;
    }
}
