/*
 * Models one recommended source record as a tree of Serializable data holders. The outer entity
 * wraps a single SourceBean, and SourceBean carries its own flat fields plus references to nested
 * beans for detail text, score items, a user record, country planning data, extra information and
 * a list of devices. Almost every setter stores its argument unchanged and every getter returns it
 * unchanged; getPrice and getHouseArea are the only two that parse their text into an int, falling
 * back to 0. No method depends on another having run first, and an unset field reads as the Java
 * default: null, 0, 0L, 0.0 or false.
 */
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper around one SourceBean. It implements Serializable and so does every nested
 * bean, so the whole tree can go through standard Java serialization, provided the runtime List
 * stored in deviceList is serializable too. None of these classes declares serialVersionUID, so
 * Java derives one from each class's shape. Adding, removing or retyping a field changes that
 * value, and instances serialized before the change then fail to deserialize.
 */
public class RecommendSourceEntity implements Serializable {

    /**
     * The wrapper's only field. It stays null until setSource is called, so a chained call such as
     * getSource().getUid() on a fresh instance throws NullPointerException.
     */
    private SourceBean source;

    /**
     * Returns the stored SourceBean reference itself, not a copy, so changes made through the
     * returned object change this entity.
     */
    public SourceBean getSource() {
        return source;
    }

    /**
     * Keeps the given reference as is. Passing null clears the field, and because nothing is
     * copied, later changes to the caller's object are seen here.
     */
    public void setSource(SourceBean source) {
        this.source = source;
    }

    /**
     * Static nested class, so it can be created without an outer RecommendSourceEntity instance.
     * It holds the flat fields of a record plus five nested beans and one list. Each object-typed
     * field starts as null and is filled only through its setter, so callers must null-check every
     * nested reference before reading through it.
     */
    public static class SourceBean implements Serializable {

        /**
         * score and fullScore are kept as text and never parsed in this class. Any numeric
         * comparison between them has to be done by the caller, unlike price and houseArea, which
         * have int getters.
         */
        private String score;
        private String sourceCode;
        /**
         * Raw text that is read back only through getPrice, which parses it to int on every call.
         * setPrice stores it unchanged.
         */
        private String price;
        private String fullScore;
        private String mainPic;
        private String stock;
        /**
         * Longitude and latitude are held as strings. Nothing here converts them to numbers or
         * checks their range.
         */
        private String longitude;
        private String priceUnit;
        private String townName;
        private String decorationStyle;
        /**
         * Nested planning bean. It is null until setTCountryPlanning is called.
         */
        private TCountryPlanningBean tCountryPlanning;
        private String sort;
        private String authMode;
        /**
         * Stored exactly as given. No format check is applied here, and TUserBean keeps its own
         * separate phone field.
         */
        private String phone;
        private String sourceType;
        /**
         * shareUrl and sourceReportUrl are plain strings. They are not parsed or validated as URLs
         * in this class.
         */
        private String shareUrl;
        private String sourceReportUrl;
        /**
         * Region data is held as code and name pairs: provinceCode/provinceName,
         * cityCode/cityName, districtCode/districtName, townCode/townName and
         * countryCode/countryName. Each value is set independently, and nothing keeps a code
         * consistent with its name.
         */
        private String countryName;
        private String provinceName;
        private String belongCode;
        private String status;
        /**
         * exchanage and exchanageProperty use this spelling in their field, getter and setter.
         * Renaming only one part of a pair breaks that pair.
         */
        private String exchanage;
        /**
         * Held as text, whereas createDate below is a primitive long. The two date fields of this
         * bean are therefore read in different forms.
         */
        private String updateDate;
        private String districtCode;
        private String sourceName;
        private String cityCode;
        private String latitude;
        private String discountPrice;
        private String useYear;
        /**
         * A String flag with getIsMyself and setIsMyself. isCollection further down is a primitive
         * boolean instead.
         */
        private String isMyself;
        private String uid;
        private String cityName;
        /**
         * User bean attached to this record. It is null until setTUser is called.
         */
        private TUserBean tUser;
        private String updateBy;
        private String countryCode;
        private String useProperty;
        private String shortMessage;
        private String wholeArea;
        private String auditStatus;
        private String detailAddress;
        /**
         * List of deviceBean elements. It is null until setDeviceList is called, and the getter
         * hands out this same list object, so callers must handle both a null list and shared
         * changes.
         */
        private List<deviceBean> deviceList;
        /**
         * The field and its nested class share the name tSourceInformation. The declaration still
         * compiles because Java reads the first word as the type and the second as the variable.
         */
        private tSourceInformation tSourceInformation;
        /**
         * lables keeps this spelling in its field, getter and setter. It is one string and is
         * never split here.
         */
        private String lables;
        /**
         * Primitive long, so a record whose creation time was never set reads 0 rather than null.
         */
        private long createDate;
        private String exchanageProperty;
        private String districtName;
        private String provinceCode;
        private String createBy;
        /**
         * Primitive boolean that defaults to false. Its accessors are isCollection() and
         * setCollection(boolean), so the setter name has no "is" prefix.
         */
        private boolean isCollection;
        private TSourceScoreBean tSourceScore;
        private String deleteFlag;
        private String allowPayType;
        /**
         * Raw text that is read back only through getHouseArea, which parses it to int on every
         * call.
         */
        private String houseArea;
        private String authenticationStatus;
        private String townCode;
        /**
         * Detail bean. It is null until setTSourceDetail is called.
         */
        private TSourceDetailBean tSourceDetail;
        private String linkMan;
        private String isFee;

        public String getIsFee() {
            return isFee;
        }

        public void setIsFee(String isFee) {
            this.isFee = isFee;
        }

        /**
         * Returns the nested detail bean reference, or null if it was never set.
         */
        public TSourceDetailBean getTSourceDetail() {
            return tSourceDetail;
        }

        public void setTSourceDetail(TSourceDetailBean tSourceDetail) {
            this.tSourceDetail = tSourceDetail;
        }

        public String getTownCode() {
            return townCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        /**
         * Returns the nested score bean reference, or null if it was never set. Its totalScore is
         * a double, while the score and fullScore fields of this class are strings.
         */
        public TSourceScoreBean getTSourceScore() {
            return tSourceScore;
        }

        public void setTSourceScore(TSourceScoreBean tSourceScore) {
            this.tSourceScore = tSourceScore;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getAllowPayType() {
            return allowPayType;
        }

        public void setAllowPayType(String allowPayType) {
            this.allowPayType = allowPayType;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        /**
         * Calls Integer.parseInt on the stored text every time, with no caching. For example,
         * "1200" gives 1200 and "+50" gives 50. "12.5", " 1200" with a leading space, and
         * "3000000000" (beyond int range) each throw NumberFormatException and give 0. A null
         * field also makes parseInt throw NumberFormatException, so it gives 0 too. A result of 0
         * can mean a real zero or missing or unparsable text, and callers cannot tell which.
         */
        public int getPrice() {
            try {
                return Integer.parseInt(price);
            } catch (Exception e) {
                // Prints the stack trace to standard error on every failing call. A record with
                // unparsable price text prints a new trace each time getPrice is read.
                e.printStackTrace();
                // The fallback equals the int default, so callers see the same 0 for "0", for null
                // and for bad text.
                return 0;
            }
        }

        /**
         * Accepts any string, including null or non-numeric text, without checking it. A bad value
         * only shows up later as 0 from getPrice. The setter takes a String while the getter
         * returns an int.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getFullScore() {
            return fullScore;
        }

        public void setFullScore(String fullScore) {
            this.fullScore = fullScore;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public String getDecorationStyle() {
            return decorationStyle;
        }

        public void setDecorationStyle(String decorationStyle) {
            this.decorationStyle = decorationStyle;
        }

        /**
         * Returns the planning bean reference, or null if it was never set.
         */
        public TCountryPlanningBean getTCountryPlanning() {
            return tCountryPlanning;
        }

        public void setTCountryPlanning(TCountryPlanningBean tCountryPlanning) {
            this.tCountryPlanning = tCountryPlanning;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getAuthMode() {
            return authMode;
        }

        public void setAuthMode(String authMode) {
            this.authMode = authMode;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getBelongCode() {
            return belongCode;
        }

        public void setBelongCode(String belongCode) {
            this.belongCode = belongCode;
        }

        public String getLables() {
            return lables;
        }

        public void setLables(String lables) {
            this.lables = lables;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getExchanage() {
            return exchanage;
        }

        public void setExchanage(String exchanage) {
            this.exchanage = exchanage;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getSourceReportUrl() {
            return sourceReportUrl;
        }

        public void setSourceReportUrl(String sourceReportUrl) {
            this.sourceReportUrl = sourceReportUrl;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        /**
         * Reads the primitive flag. A bean whose flag was never set reports false.
         */
        public boolean isCollection() {
            return isCollection;
        }

        /**
         * The parameter collection is written to the field isCollection.
         */
        public void setCollection(boolean collection) {
            isCollection = collection;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getUseYear() {
            return useYear;
        }

        public void setUseYear(String useYear) {
            this.useYear = useYear;
        }

        public String getIsMyself() {
            return isMyself;
        }

        public void setIsMyself(String isMyself) {
            this.isMyself = isMyself;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        /**
         * Returns the attached user bean reference, or null if it was never set.
         */
        public TUserBean getTUser() {
            return tUser;
        }

        public void setTUser(TUserBean tUser) {
            this.tUser = tUser;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getUseProperty() {
            return useProperty;
        }

        public void setUseProperty(String useProperty) {
            this.useProperty = useProperty;
        }

        public String getShortMessage() {
            return shortMessage;
        }

        public void setShortMessage(String shortMessage) {
            this.shortMessage = shortMessage;
        }

        /**
         * Parses the same way as getPrice, calling Integer.parseInt on each call. For example,
         * "85" gives 85, while "85.5", "85m2" and null each give 0 after a stack trace is printed.
         * A result of 0 can mean a zero area or missing or unparsable text.
         */
        public int getHouseArea() {
            try {
                return Integer.parseInt(houseArea);
            } catch (Exception e) {
                // The failure is printed to standard error and not rethrown, so callers never see
                // the exception.
                e.printStackTrace();
                return 0;
            }
        }

        /**
         * Stores the text unchecked. A value such as "85.5" is kept as given and only becomes 0
         * when read through getHouseArea.
         */
        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        /**
         * Returns the primitive long, which is 0 if it was never set.
         */
        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getExchanageProperty() {
            return exchanageProperty;
        }

        public void setExchanageProperty(String exchanageProperty) {
            this.exchanageProperty = exchanageProperty;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getWholeArea() {
            return wholeArea;
        }

        public void setWholeArea(String wholeArea) {
            this.wholeArea = wholeArea;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        /**
         * Returns the stored list reference directly, which may be null. Adding to or removing
         * from the returned list changes this bean's list.
         */
        public List<deviceBean> getDeviceList() {
            return deviceList;
        }

        /**
         * Keeps the caller's list object rather than copying it, so the caller and this bean share
         * one list afterwards.
         */
        public void setDeviceList(List<deviceBean> deviceList) {
            this.deviceList = deviceList;
        }

        /**
         * Returns the nested tSourceInformation bean, or null if it was never set. The qualified
         * name SourceBean.tSourceInformation refers to the same nested class used as the field's
         * type.
         */
        public SourceBean.tSourceInformation gettSourceInformation() {
            return tSourceInformation;
        }

        /**
         * Stores the given reference as is, null included.
         */
        public void settSourceInformation(SourceBean.tSourceInformation tSourceInformation) {
            this.tSourceInformation = tSourceInformation;
        }

        /**
         * Static nested class for each element of deviceList. Unlike SourceBean, its price stays a
         * String with a plain getter. Both createDate and updateDate are primitive longs that read
         * 0 when unset.
         */
        public static class deviceBean implements Serializable {

            private String code;
            private String pic;
            private String sort;
            private String type;
            private String uid;
            private String createBy;
            private String secondLevelName;
            private String updateBy;
            /**
             * Stored and returned as text with no int conversion, so a caller that needs a number
             * must parse it itself.
             */
            private String price;
            private String name;
            private String category;
            /**
             * A long here, like updateDate below. SourceBean keeps its own updateDate as a String.
             */
            private long createDate;
            private String status;
            /**
             * deviceType sits alongside type and category. All three are plain strings, and
             * nothing here links their values.
             */
            private String deviceType;

            private long updateDate;

            public String getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            /**
             * Returns the primitive long, which is 0 if it was never set.
             */
            public long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getSecondLevelName() {
                return secondLevelName;
            }

            public void setSecondLevelName(String secondLevelName) {
                this.secondLevelName = secondLevelName;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }


        /**
         * Static nested class with six string fields. Nothing is parsed, so every value stays
         * text, and sourceCode and uid repeat fields that exist in the other beans.
         */
        public static class tSourceInformation implements Serializable {
            private String sourceCode;
            private String uid;
            /**
             * Kept as a String. Callers that need a number must parse it themselves.
             */
            private String roomNumber;
            //庭院配房
            private String courtyardMatching;
            //单间均价
            private String averagePrice;
            //入住人数
            private String checkinNumber;

            public String getSourceCode() {
                return sourceCode;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getRoomNumber() {
                return roomNumber;
            }

            public void setRoomNumber(String roomNumber) {
                this.roomNumber = roomNumber;
            }

            public String getCourtyardMatching() {
                return courtyardMatching;
            }

            public void setCourtyardMatching(String courtyardMatching) {
                this.courtyardMatching = courtyardMatching;
            }

            public String getAveragePrice() {
                return averagePrice;
            }

            public void setAveragePrice(String averagePrice) {
                this.averagePrice = averagePrice;
            }

            public String getCheckinNumber() {
                return checkinNumber;
            }

            public void setCheckinNumber(String checkinNumber) {
                this.checkinNumber = checkinNumber;
            }
        }

        /**
         * Static nested class made up mostly of text fields, plus a startTime/endTime pair of
         * primitive longs that read 0 when unset. No getter here transforms its value.
         */
        public static class TSourceDetailBean implements Serializable {
            //房源介绍
            private String sourceIntroduce;
            //房源户型
            private String sourceHuxing;
            //详细描述
            private String detailCondition;
            //房源信息
            private String ownerShip;
            //出租状态
            /*空置中，空置，待维修，租给朋友，维修中，专场看房，维权中，其它*/
            private String construcStatus;
            /**
             * endTime and startTime are stored as given. Nothing checks that startTime is not
             * later than endTime.
             */
            private long endTime;
            private long startTime;
            private String useCondition;
            private String surroundCondition;
            private String trafficCondition;
            private String dataSources;
            private String payStyle;
            /**
             * roundPics, like sourcePics and the other picture-related fields of this class, is a
             * single String. No splitting or list conversion happens here.
             */
            private String roundPics;


            /**
             * auditInfo, sourceCode and uid sit beside the same-named fields of other beans. Each
             * bean keeps its own copy, and nothing keeps them in step.
             */
            private String auditInfo;
            private String sourceCode;
            private String uid;

            private String sourcePics;
            //房源规则
            private String hourseRule;
            //房东信息
            private String landlordInfo;
            //楼盘简介
            private String sourceStringroduce;
            //详情图
            private String effectsPics;
            //周边图
            private String outSidePics;
            //产证扫描件地址
            private String certificatePics;
            //收藏人数
            private String collectionNum;
            //产权说明
            private String certificatesCondition;

            public String getSourceIntroduce() {
                return sourceIntroduce;
            }

            public void setSourceIntroduce(String sourceIntroduce) {
                this.sourceIntroduce = sourceIntroduce;
            }

            public String getSourceHuxing() {
                return sourceHuxing;
            }

            public void setSourceHuxing(String sourceHuxing) {
                this.sourceHuxing = sourceHuxing;
            }

            public String getDetailCondition() {
                return detailCondition;
            }

            public void setDetailCondition(String detailCondition) {
                this.detailCondition = detailCondition;
            }

            public String getOwnerShip() {
                return ownerShip;
            }

            public void setOwnerShip(String ownerShip) {
                this.ownerShip = ownerShip;
            }

            public String getCollectionNum() {
                return collectionNum;
            }

            public void setCollectionNum(String collectionNum) {
                this.collectionNum = collectionNum;
            }

            /**
             * Returns the raw status string. Nothing compares it against the values listed above
             * the field.
             */
            public String getConstrucStatus() {
                return construcStatus;
            }

            public void setConstrucStatus(String construcStatus) {
                this.construcStatus = construcStatus;
            }

            public String getEffectsPics() {
                return effectsPics;
            }

            public void setEffectsPics(String effectsPics) {
                this.effectsPics = effectsPics;
            }

            public String getOutSidePics() {
                return outSidePics;
            }

            public void setOutSidePics(String outSidePics) {
                this.outSidePics = outSidePics;
            }

            /**
             * The field and its getter and setter use the spelling sourceStringroduce, and any
             * caller must use the same spelling.
             */
            public String getSourceStringroduce() {
                return sourceStringroduce;
            }

            public void setSourceStringroduce(String sourceStringroduce) {
                this.sourceStringroduce = sourceStringroduce;
            }

            public String getLandlordInfo() {
                return landlordInfo;
            }

            public void setLandlordInfo(String landlordInfo) {
                this.landlordInfo = landlordInfo;
            }

            /**
             * Returns null until setSourceLayout is called. Nothing else in this class writes the
             * field.
             */
            public String getSourceLayout() {
                return sourceLayout;
            }

            public void setSourceLayout(String sourceLayout) {
                this.sourceLayout = sourceLayout;
            }

            /**
             * Declared after its getter and setter. Java allows methods to refer to a field
             * declared later in the class body, so moving this line changes nothing.
             */
            private String sourceLayout;

            public String getAuditInfo() {
                return auditInfo;
            }

            public void setAuditInfo(String auditInfo) {
                this.auditInfo = auditInfo;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUseCondition() {
                return useCondition;
            }

            public void setUseCondition(String useCondition) {
                this.useCondition = useCondition;
            }

            public String getSourcePics() {
                return sourcePics;
            }

            public void setSourcePics(String sourcePics) {
                this.sourcePics = sourcePics;
            }

            /**
             * Returns the stored long, or 0 if it was never set.
             */
            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public String getDataSources() {
                return dataSources;
            }

            public void setDataSources(String dataSources) {
                this.dataSources = dataSources;
            }

            public String getRoundPics() {
                return roundPics;
            }

            public void setRoundPics(String roundPics) {
                this.roundPics = roundPics;
            }

            public String getPayStyle() {
                return payStyle;
            }

            public void setPayStyle(String payStyle) {
                this.payStyle = payStyle;
            }

            public String getCertificatePics() {
                return certificatePics;
            }

            public void setCertificatePics(String certificatePics) {
                this.certificatePics = certificatePics;
            }

            public String getHourseRule() {
                return hourseRule;
            }

            public void setHourseRule(String hourseRule) {
                this.hourseRule = hourseRule;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getTrafficCondition() {
                return trafficCondition;
            }

            public void setTrafficCondition(String trafficCondition) {
                this.trafficCondition = trafficCondition;
            }

            public String getSurroundCondition() {
                return surroundCondition;
            }

            public void setSurroundCondition(String surroundCondition) {
                this.surroundCondition = surroundCondition;
            }

            public String getCertificatesCondition() {
                return certificatesCondition;
            }

            public void setCertificatesCondition(String certificatesCondition) {
                this.certificatesCondition = certificatesCondition;
            }
        }


        /**
         * Static nested class of score items. Every item is a String except totalScore, which is a
         * primitive double. The class does not compute totalScore from the items or check it
         * against perfectScore, so the stored total is whatever was last set.
         */
        public static class TSourceScoreBean implements Serializable {
            private String adjoinEnvir;
            private String costPerformance;
            private String dangerousBuilding;
            private String directIn;
            private String distance;
            private String door;
            private String driveTime;
            private String exteriorFloor;
            private String exteriorWall;
            /**
             * hasCompensation, hasDispute and hasRelocatePlan, like needMajorRepair and
             * needRebuild below, are strings rather than booleans. The class puts no limit on
             * their values.
             */
            private String hasCompensation;
            private String hasDispute;
            private String hasRelocatePlan;
            private String houseLooks;
            private String houseYear;
            private String innerFloor;
            private String innerRoof;
            private String innerWall;
            private String isNorthtown;
            private String isSelf;
            private String livable;
            private String mainStruct;
            private String naturalEnvir;
            private String needMajorRepair;
            private String needRebuild;
            private String otherCommon;
            /**
             * otherHourse keeps this spelling in its field and accessors.
             */
            private String otherHourse;
            private String otherRelated;
            private String outMinutes;
            /**
             * Text, while totalScore is a double. Comparing the two needs a parse on the caller's
             * side, for example Double.parseDouble(perfectScore), which throws for null or
             * non-numeric text.
             */
            private String perfectScore;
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
             * Primitive double, so an unset total reads 0.0 rather than null.
             */
            private double totalScore;
            private String uid;
            private String validSight;
            private String villageCommitteeWitness;

            public String getOtherRelated() {
                return otherRelated;
            }

            public void setOtherRelated(String otherRelated) {
                this.otherRelated = otherRelated;
            }

            public String getDoor() {
                return door;
            }

            public void setDoor(String door) {
                this.door = door;
            }

            public String getHasRelocatePlan() {
                return hasRelocatePlan;
            }

            public void setHasRelocatePlan(String hasRelocatePlan) {
                this.hasRelocatePlan = hasRelocatePlan;
            }

            public String getNeedRebuild() {
                return needRebuild;
            }

            public void setNeedRebuild(String needRebuild) {
                this.needRebuild = needRebuild;
            }

            public String getHasDispute() {
                return hasDispute;
            }

            public void setHasDispute(String hasDispute) {
                this.hasDispute = hasDispute;
            }

            public String getDirectIn() {
                return directIn;
            }

            public void setDirectIn(String directIn) {
                this.directIn = directIn;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getPropertyRight() {
                return propertyRight;
            }

            public void setPropertyRight(String propertyRight) {
                this.propertyRight = propertyRight;
            }

            public String getThirdPartyWitness() {
                return thirdPartyWitness;
            }

            public void setThirdPartyWitness(String thirdPartyWitness) {
                this.thirdPartyWitness = thirdPartyWitness;
            }

            public String getInnerWall() {
                return innerWall;
            }

            public void setInnerWall(String innerWall) {
                this.innerWall = innerWall;
            }

            public String getLivable() {
                return livable;
            }

            public void setLivable(String livable) {
                this.livable = livable;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getInnerRoof() {
                return innerRoof;
            }

            public void setInnerRoof(String innerRoof) {
                this.innerRoof = innerRoof;
            }

            public String getRoofingMaterials() {
                return roofingMaterials;
            }

            public void setRoofingMaterials(String roofingMaterials) {
                this.roofingMaterials = roofingMaterials;
            }

            public String getSourceDecorate() {
                return sourceDecorate;
            }

            public void setSourceDecorate(String sourceDecorate) {
                this.sourceDecorate = sourceDecorate;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getMainStruct() {
                return mainStruct;
            }

            public void setMainStruct(String mainStruct) {
                this.mainStruct = mainStruct;
            }

            public String getRentCosts() {
                return rentCosts;
            }

            public void setRentCosts(String rentCosts) {
                this.rentCosts = rentCosts;
            }

            public String getNeedMajorRepair() {
                return needMajorRepair;
            }

            public void setNeedMajorRepair(String needMajorRepair) {
                this.needMajorRepair = needMajorRepair;
            }

            public String getPeripheralEnvir() {
                return peripheralEnvir;
            }

            public void setPeripheralEnvir(String peripheralEnvir) {
                this.peripheralEnvir = peripheralEnvir;
            }

            public String getValidSight() {
                return validSight;
            }

            public void setValidSight(String validSight) {
                this.validSight = validSight;
            }

            public String getHasCompensation() {
                return hasCompensation;
            }

            public void setHasCompensation(String hasCompensation) {
                this.hasCompensation = hasCompensation;
            }

            public String getHouseLooks() {
                return houseLooks;
            }

            public void setHouseLooks(String houseLooks) {
                this.houseLooks = houseLooks;
            }

            public String getExteriorFloor() {
                return exteriorFloor;
            }

            public void setExteriorFloor(String exteriorFloor) {
                this.exteriorFloor = exteriorFloor;
            }

            public String getHouseYear() {
                return houseYear;
            }

            public void setHouseYear(String houseYear) {
                this.houseYear = houseYear;
            }

            public String getIsNorthtown() {
                return isNorthtown;
            }

            public void setIsNorthtown(String isNorthtown) {
                this.isNorthtown = isNorthtown;
            }

            public String getDangerousBuilding() {
                return dangerousBuilding;
            }

            public void setDangerousBuilding(String dangerousBuilding) {
                this.dangerousBuilding = dangerousBuilding;
            }

            public String getOtherCommon() {
                return otherCommon;
            }

            public void setOtherCommon(String otherCommon) {
                this.otherCommon = otherCommon;
            }

            public String getInnerFloor() {
                return innerFloor;
            }

            public void setInnerFloor(String innerFloor) {
                this.innerFloor = innerFloor;
            }

            public String getVillageCommitteeWitness() {
                return villageCommitteeWitness;
            }

            public void setVillageCommitteeWitness(String villageCommitteeWitness) {
                this.villageCommitteeWitness = villageCommitteeWitness;
            }

            public String getOutMinutes() {
                return outMinutes;
            }

            public void setOutMinutes(String outMinutes) {
                this.outMinutes = outMinutes;
            }

            public String getSupportFacilities() {
                return supportFacilities;
            }

            public void setSupportFacilities(String supportFacilities) {
                this.supportFacilities = supportFacilities;
            }

            public String getOtherHourse() {
                return otherHourse;
            }

            public void setOtherHourse(String otherHourse) {
                this.otherHourse = otherHourse;
            }

            /**
             * Returns the stored double with no rounding or recomputation.
             */
            public double getTotalScore() {
                return totalScore;
            }

            /**
             * Accepts any double, negative values and NaN included, without checks.
             */
            public void setTotalScore(double totalScore) {
                this.totalScore = totalScore;
            }

            public String getCostPerformance() {
                return costPerformance;
            }

            public void setCostPerformance(String costPerformance) {
                this.costPerformance = costPerformance;
            }

            public String getDriveTime() {
                return driveTime;
            }

            public void setDriveTime(String driveTime) {
                this.driveTime = driveTime;
            }

            public String getNaturalEnvir() {
                return naturalEnvir;
            }

            public void setNaturalEnvir(String naturalEnvir) {
                this.naturalEnvir = naturalEnvir;
            }

            public String getExteriorWall() {
                return exteriorWall;
            }

            public void setExteriorWall(String exteriorWall) {
                this.exteriorWall = exteriorWall;
            }

            public String getPerfectScore() {
                return perfectScore;
            }

            public void setPerfectScore(String perfectScore) {
                this.perfectScore = perfectScore;
            }

            public String getAdjoinEnvir() {
                return adjoinEnvir;
            }

            public void setAdjoinEnvir(String adjoinEnvir) {
                this.adjoinEnvir = adjoinEnvir;
            }

            public String getIsSelf() {
                return isSelf;
            }

            public void setIsSelf(String isSelf) {
                this.isSelf = isSelf;
            }
        }


        /**
         * Static nested user record. Every field is a String except createDate, which is a
         * primitive long.
         */
        public static class TUserBean implements Serializable {

            /**
             * An independent copy that nothing compares with SourceBean.countryCode.
             */
            private String countryCode;
            private String sex;
            private String isContract;
            private String grade;
            private String phone;
            private String uid;
            private String userCode;
            private String userName;
            /**
             * Held and returned as the exact String it was given. The field is not transient, so
             * it is written out with the rest of the tree when the object is serialized.
             */
            private String password;
            /**
             * Primitive long, so it reads 0 when unset.
             */
            private long createDate;
            private String weixin;
            private String headPic;
            /**
             * A String flag. Its value is not parsed or constrained here.
             */
            private String ifUploadSource;
            private String channel;
            private String activeScore;

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public String getActiveScore() {
                return activeScore;
            }

            public void setActiveScore(String activeScore) {
                this.activeScore = activeScore;
            }

            public String getIsContract() {
                return isContract;
            }

            public void setIsContract(String isContract) {
                this.isContract = isContract;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Returns the same stored string reference that setPassword received.
             */
            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getWeixin() {
                return weixin;
            }

            public void setWeixin(String weixin) {
                this.weixin = weixin;
            }

            public String getHeadPic() {
                return headPic;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public String getIfUploadSource() {
                return ifUploadSource;
            }

            public void setIfUploadSource(String ifUploadSource) {
                this.ifUploadSource = ifUploadSource;
            }
        }

        /**
         * Static nested class of planning text. All fourteen of its fields are Strings, so values
         * such as remainingTime and useYear are never parsed here.
         */
        public static class TCountryPlanningBean implements Serializable {

            private String areaDefinition;
            private String countryCode;
            private String countryName;
            /**
             * Stored as text. Nothing here resolves it against countryCode or any other record.
             */
            private String parentCode;
            /**
             * SourceBean has its own useYear field. The two are set separately, and nothing keeps
             * them equal.
             */
            private String useYear;
            private String uid;
            private String demolitionRisk;
            private String demolitionGrade;
            private String remainingTime;
            private String planningType;
            /**
             * leasingProposalA and leasingProposalB are two separate string slots, each with its
             * own getter and setter. Setting one leaves the other unchanged.
             */
            private String leasingProposalA;
            private String leasingProposalB;
            /**
             * remarks1 and remarks2 are independent strings. Their accessors are declared in the
             * reverse order of the fields, which has no effect on behaviour.
             */
            private String remarks1;
            private String remarks2;

            public String getParentCode() {
                return parentCode;
            }

            public void setParentCode(String parentCode) {
                this.parentCode = parentCode;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public String getRemarks2() {
                return remarks2;
            }

            public void setRemarks2(String remarks2) {
                this.remarks2 = remarks2;
            }

            public String getRemarks1() {
                return remarks1;
            }

            public void setRemarks1(String remarks1) {
                this.remarks1 = remarks1;
            }

            public String getAreaDefinition() {
                return areaDefinition;
            }

            public void setAreaDefinition(String areaDefinition) {
                this.areaDefinition = areaDefinition;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public String getUseYear() {
                return useYear;
            }

            public void setUseYear(String useYear) {
                this.useYear = useYear;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getDemolitionRisk() {
                return demolitionRisk;
            }

            public void setDemolitionRisk(String demolitionRisk) {
                this.demolitionRisk = demolitionRisk;
            }

            public String getDemolitionGrade() {
                return demolitionGrade;
            }

            public void setDemolitionGrade(String demolitionGrade) {
                this.demolitionGrade = demolitionGrade;
            }

            public String getRemainingTime() {
                return remainingTime;
            }

            public void setRemainingTime(String remainingTime) {
                this.remainingTime = remainingTime;
            }

            public String getPlanningType() {
                return planningType;
            }

            public void setPlanningType(String planningType) {
                this.planningType = planningType;
            }

            public String getLeasingProposalA() {
                return leasingProposalA;
            }

            public void setLeasingProposalA(String leasingProposalA) {
                this.leasingProposalA = leasingProposalA;
            }

            public String getLeasingProposalB() {
                return leasingProposalB;
            }

            public void setLeasingProposalB(String leasingProposalB) {
                this.leasingProposalB = leasingProposalB;
            }
        }
    }
}
