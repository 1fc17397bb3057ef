/*
 * Holds one property listing's details as a mutable in-memory record. The outer class wraps a
 * single ObjBean under the property obj, and ObjBean keeps the listing's values in private fields,
 * each with a getter and a setter. Callers reach a value in two steps, getObj() and then a getter
 * on the result, so obj must be set first or the second call throws a NullPointerException.
 * Neither class validates, converts or cross-checks anything: each setter only assigns and each
 * getter only returns. Fields that were never set keep Java defaults, which are null for String, 0
 * for int and 0.0 for double.
 */
package com.obtatix.zhuangjiacrm.bean;

/**
 * The outer wrapper's only state is obj. Unlike TCountryEvaluation and TaskListEntity in this
 * package, it does not implement Serializable.
 */
public class StepSourceDetailEntity {

    /**
     * Stays null until setObj is called, because nothing here creates a default ObjBean.
     */
    private ObjBean obj;

    /**
     * Returns the held reference itself, so changes made through it are seen by every holder of
     * this wrapper. On a fresh wrapper the result is null.
     */
    public ObjBean getObj() {
        return obj;
    }

    /**
     * Accepts null and replaces any earlier ObjBean. The argument is stored as is and is not
     * copied.
     */
    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Static nested, so it can be created without an outer instance, as in new
     * StepSourceDetailEntity.ObjBean(), and then attached with setObj. Most fields are Strings,
     * including codes, coordinates, times and picture fields. Only discountPrice, price, houseArea
     * and wholeArea are numeric, so any other numeric or date meaning must be parsed by the
     * caller.
     */
    public static class ObjBean {
        /**
         * The bank fields are bankAddress here and accountName, bankCardNo and bankName further
         * down. They are plain Strings, stored exactly as set, with no format or length check.
         */
        private String bankAddress;
        private String townName;
        /**
         * exchanageProperty and exchanage further down are separate fields with separate
         * accessors, so setting one leaves the other unchanged.
         */
        private String exchanageProperty;
        /**
         * sourceDetailUid and sourceCode are separate fields. Nothing in this class derives one
         * from the other or checks that they refer to the same record.
         */
        private String sourceDetailUid;
        private String agentCode;
        private String checkinNumber;
        /**
         * Kept as a String, so values with leading zeros or letters survive unchanged. A caller
         * comparing two of them compares text, which puts "10" before "9".
         */
        private String roomNumber;
        private String dataSources;
        private String trafficCondition;
        private String certificatesCondition;
        private String surroundCondition;
        private String useCondition;
        private String detailCondition;
        /**
         * Held as one String. The class does no splitting, so any list format inside it is
         * whatever the caller of the setter supplied.
         */
        private String deviceCodes;
        private String countryName;
        private String countryCode;
        /**
         * Each picture field (roundPics, effectsPics, mainPic, outSidePics and sourcePics) is a
         * single String. This class neither parses nor checks any of them.
         */
        private String roundPics;
        private String accountName;
        private String allowPayType;
        /**
         * Free text. No set of allowed values is enforced, so any String, including null, is
         * accepted.
         */
        private String auditStatus;
        private String bankCardNo;
        private String bankName;
        private String cityCode;
        private String cityName;
        private String construcStatus;
        private String decorationStyle;
        private String detailAddress;
        /**
         * discountPrice and price are independent doubles, and nothing requires discountPrice to
         * be below price or either of them to be set. As binary doubles they hold a value such as
         * 0.1 as its nearest double, so 0.1 + 0.2 yields 0.30000000000000004 rather than 0.3.
         */
        private double discountPrice;
        private String districtCode;
        private String districtName;
        private String effectsPics;
        /**
         * endTime and startTime are Strings. No ordering between them is checked, and any date
         * format is accepted as given.
         */
        private String endTime;

        private String exchanage;
        /**
         * houseArea and wholeArea are ints, so they hold whole numbers only. A caller holding an
         * area of 88.5 must round or truncate it before calling setHouseArea.
         */
        private int houseArea;
        /**
         * idCardNo, ownerPhone and phone are plain Strings, held as text exactly as set, with no
         * format check.
         */
        private String idCardNo;
        /**
         * isMyself and signContractByCompany are Strings rather than booleans. They have no fixed
         * true or false values here and default to null, not false.
         */
        private String isMyself;
        private String lables;
        /**
         * latitude and longitude are Strings, so a caller needing numbers must parse them.
         * Double.parseDouble, for example, throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String latitude;
        private String linkMan;
        private String longitude;
        private String mainPic;
        private String outSidePics;
        private String ownerPhone;
        private String ownerShip;
        private String payStyle;
        private String phone;
        private double price;
        /**
         * price itself carries no unit, and nothing in this class links price and priceUnit or
         * checks that either is set.
         */
        private String priceUnit;
        private String provinceCode;
        private String provinceName;
        private String signContractByCompany;
        private String sourceCode;
        private String sourceHuxing;
        private String sourceIntroduce;
        private String sourceLayout;
        private String sourceName;
        private String sourcePics;
        private String sourceType;
        private String startTime;

        private String townCode;
        private String useProperty;
        private String useYear;
        private int wholeArea;

        public String getBankAddress() {
            return bankAddress;
        }

        public void setBankAddress(String bankAddress) {
            this.bankAddress = bankAddress;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public String getExchanageProperty() {
            return exchanageProperty;
        }

        public void setExchanageProperty(String exchanageProperty) {
            this.exchanageProperty = exchanageProperty;
        }

        public String getSourceDetailUid() {
            return sourceDetailUid;
        }

        public void setSourceDetailUid(String sourceDetailUid) {
            this.sourceDetailUid = sourceDetailUid;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getCheckinNumber() {
            return checkinNumber;
        }

        public void setCheckinNumber(String checkinNumber) {
            this.checkinNumber = checkinNumber;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public String getDataSources() {
            return dataSources;
        }

        public void setDataSources(String dataSources) {
            this.dataSources = dataSources;
        }

        public String getTrafficCondition() {
            return trafficCondition;
        }

        public void setTrafficCondition(String trafficCondition) {
            this.trafficCondition = trafficCondition;
        }

        public String getCertificatesCondition() {
            return certificatesCondition;
        }

        public void setCertificatesCondition(String certificatesCondition) {
            this.certificatesCondition = certificatesCondition;
        }

        public String getSurroundCondition() {
            return surroundCondition;
        }

        public void setSurroundCondition(String surroundCondition) {
            this.surroundCondition = surroundCondition;
        }

        public String getUseCondition() {
            return useCondition;
        }

        public void setUseCondition(String useCondition) {
            this.useCondition = useCondition;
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

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getRoundPics() {
            return roundPics;
        }

        public void setRoundPics(String roundPics) {
            this.roundPics = roundPics;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAllowPayType() {
            return allowPayType;
        }

        public void setAllowPayType(String allowPayType) {
            this.allowPayType = allowPayType;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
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

        /**
         * Returns 0.0 when never set, which reads the same as an explicitly set zero discount.
         * Callers cannot tell the two cases apart from this getter.
         */
        public double getDiscountPrice() {
            return discountPrice;
        }

        /**
         * Accepts any double, including negative values, NaN and infinities, because no range is
         * enforced.
         */
        public void setDiscountPrice(double discountPrice) {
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

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getExchanage() {
            return exchanage;
        }

        public void setExchanage(String exchanage) {
            this.exchanage = exchanage;
        }

        /**
         * Returns 0 until set, which cannot be told apart from an explicit area of 0.
         */
        public int getHouseArea() {
            return houseArea;
        }

        /**
         * Accepts negative values as well, since no range check is made.
         */
        public void setHouseArea(int houseArea) {
            this.houseArea = houseArea;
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

        /**
         * Returns the stored text unchanged, or null if setLatitude was never called.
         */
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

        public double getPrice() {
            return price;
        }

        /**
         * Stores the double as given. If the caller parsed it from text such as "1999.99", that
         * value was already rounded to the nearest double before arriving here.
         */
        public void setPrice(double price) {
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

        public String getSourceLayout() {
            return sourceLayout;
        }

        public void setSourceLayout(String sourceLayout) {
            this.sourceLayout = sourceLayout;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getSourcePics() {
            return sourcePics;
        }

        public void setSourcePics(String sourcePics) {
            this.sourcePics = sourcePics;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getTownCode() {
            return townCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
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

        public int getWholeArea() {
            return wholeArea;
        }

        /**
         * Like setHouseArea, it accepts any int, including negatives and zero.
         */
        public void setWholeArea(int wholeArea) {
            this.wholeArea = wholeArea;
        }
    }
}
