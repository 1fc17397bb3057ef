/*
 * Maps one backlog JSON response onto plain objects, with each @SerializedName annotation telling
 * Gson which key fills the public field below it. The root's num holds a status envelope with two
 * counters in ResultDTO. Its list holds one ListDTO per item, and each item can nest a SourceDTO.
 * No class here computes or checks anything: getters return the stored references and setters
 * overwrite them, so callers share and can change the objects the parser built. ResultDTO also
 * implements Serializable, so the whole graph goes through Java serialization in one pass.
 */
package com.obtatix.zhuangjiacrm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response wrapper for the backlog screen. The counts sit in num and the items sit in list. As a
 * Serializable type it can travel in an Intent or Bundle. Serialization also walks into num, whose
 * type implements Serializable as well.
 */
public class BacklogBean implements Serializable {
    /**
     * Filled from the JSON key num. When that key is missing or null the field stays null, so
     * check it before reaching into getResult() for the counts.
     */
    @SerializedName("num")
    public NumDTO num;
    /**
     * Declared as ArrayList rather than List, so Gson creates an ArrayList for the array and the
     * field's own type is Serializable. A missing key leaves null, while an empty JSON array gives
     * a list of size zero, and callers must handle both.
     */
    @SerializedName("list")
    public ArrayList<ListDTO> list;
    /**
     * Nested status envelope with message, result and success. It implements Serializable,
     * like ListDTO and SourceDTO.
     */
    public static class NumDTO implements Serializable {
        @SerializedName("message")
        public String message;
        /**
         * Null when the envelope has no result key, in which case getResult().getAgencyNum()
         * throws NullPointerException before any count is read.
         */
        @SerializedName("result")
        public ResultDTO result;
        /**
         * Boxed Boolean with three states: true, false, and null when the key is absent. if
         * (getSuccess()) unboxes and throws NullPointerException on null, whereas
         * Boolean.TRUE.equals(getSuccess()) treats null as false.
         */
        @SerializedName("success")
        public Boolean success;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public ResultDTO getResult() {
            return result;
        }

        public void setResult(ResultDTO result) {
            this.result = result;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        /**
         * Counter pair carried under result. It must stay Serializable because NumDTO holds it in
         * a non-transient field, and serializing a NumDTO whose result is set would otherwise fail
         * with NotSerializableException.
         */
        public static class ResultDTO implements Serializable {
            /**
             * Integer rather than int, so an absent count stays null instead of reading as 0. For
             * example, a result object of {"noticeNum":3} leaves agencyNum null and noticeNum 3,
             * and int n = getAgencyNum() would then throw NullPointerException.
             */
            @SerializedName("agencyNum")
            public Integer agencyNum;
            @SerializedName("noticeNum")
            public Integer noticeNum;

            public Integer getNoticeNum() {
                return noticeNum;
            }

            public void setNoticeNum(Integer noticeNum) {
                this.noticeNum = noticeNum;
            }

            public Integer getAgencyNum() {
                return agencyNum;
            }

            public void setAgencyNum(Integer agencyNum) {
                this.agencyNum = agencyNum;
            }
        }
    }

    public NumDTO getNum() {
        return num;
    }

    public void setNum(NumDTO num) {
        this.num = num;
    }

    /**
     * Returns the stored list itself, not a copy, so adding, removing or sorting through it
     * changes this bean's contents for every other holder of the same reference.
     */
    public ArrayList<ListDTO> getList() {
        return list;
    }

    public void setList(ArrayList<ListDTO> list) {
        this.list = list;
    }

    /**
     * One backlog item. Every scalar field, including the isHandle and isRead flags and both
     * dates, is kept as raw text, so tests and date handling must compare or parse strings; source
     * is its only nested object.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("uid")
        public String uid;
        @SerializedName("content")
        public String content;
        /**
         * Kept exactly as received, with no parsing. Sorting items by this field orders them by
         * text, character by character, which matches time order only when the text is laid out in
         * a fixed-width, largest-unit-first form.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("handleDate")
        public String handleDate;
        @SerializedName("informationCode")
        public String informationCode;
        @SerializedName("informationType")
        public String informationType;
        /**
         * A String, not a Boolean, so a check must compare text with equals. Gson's string
         * handling also accepts a JSON boolean or number here and stores its text form, so a JSON
         * true arrives as the text true.
         */
        @SerializedName("isHandle")
        public String isHandle;
        @SerializedName("isRead")
        public String isRead;
        @SerializedName("relationId")
        public String relationId;
        /**
         * Null when the item carries no source key. toString then prints source=null, and any call
         * through getSource() must check for null first.
         */
        @SerializedName("source")
        public SourceDTO source;
        /**
         * Mapped independently of the sourceCode field inside SourceDTO. Nothing here compares or
         * copies one to the other, so the two values can differ.
         */
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("title")
        public String title;
        @SerializedName("type")
        public String type;
        @SerializedName("userCode")
        public String userCode;

        /**
         * Builds a one-line dump in which string fields are wrapped in single quotes and source is
         * inlined through SourceDTO.toString. Fields appear in alphabetical order rather than
         * declaration order, so uid comes near the end. A null string prints as 'null' inside
         * quotes, so title='null' cannot be told apart from the literal text null. For example, an
         * item with only title set to Visit prints ListDTO{content='null', ..., source=null,
         * sourceCode='null', title='Visit', type='null', uid='null', userCode='null'}.
         */
        @Override
        public String toString() {
            return "ListDTO{" +
                    "content='" + content + '\'' +
                    ", createDate='" + createDate + '\'' +
                    ", handleDate='" + handleDate + '\'' +
                    ", informationCode='" + informationCode + '\'' +
                    ", informationType='" + informationType + '\'' +
                    ", isHandle='" + isHandle + '\'' +
                    ", isRead='" + isRead + '\'' +
                    ", relationId='" + relationId + '\'' +
                    ", source=" + source +
                    ", sourceCode='" + sourceCode + '\'' +
                    ", title='" + title + '\'' +
                    ", type='" + type + '\'' +
                    ", uid='" + uid + '\'' +
                    ", userCode='" + userCode + '\'' +
                    '}';
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getHandleDate() {
            return handleDate;
        }

        public void setHandleDate(String handleDate) {
            this.handleDate = handleDate;
        }

        public String getInformationCode() {
            return informationCode;
        }

        public void setInformationCode(String informationCode) {
            this.informationCode = informationCode;
        }

        public String getInformationType() {
            return informationType;
        }

        public void setInformationType(String informationType) {
            this.informationType = informationType;
        }

        public String getIsHandle() {
            return isHandle;
        }

        public void setIsHandle(String isHandle) {
            this.isHandle = isHandle;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        /**
         * Returns the shared nested object, so changes made through it appear in this item and in
         * its toString output.
         */
        public SourceDTO getSource() {
            return source;
        }

        public void setSource(SourceDTO source) {
            this.source = source;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        /**
         * Detail record for the item's source, mixing codes and display names for province, city,
         * district, town and country with prices, areas, contact fields, times and coordinates.
         * Amounts and areas use Integer. Latitude, longitude, startTime and endTime stay strings,
         * which any map or date code must parse itself, handling null and malformed text.
         */
        public static class SourceDTO implements Serializable {
            @SerializedName("agentCode")
            public String agentCode;
            @SerializedName("allowPayType")
            public String allowPayType;
            @SerializedName("auditStatus")
            public String auditStatus;
            @SerializedName("authMode")
            public String authMode;
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("decorationStyle")
            public String decorationStyle;
            @SerializedName("detailAddress")
            public String detailAddress;
            /**
             * Gson reads Integer fields with an integer parser. A JSON number with a fractional
             * part such as 12.5, or one beyond the int range, makes the whole fromJson call fail
             * instead of leaving only this field null. The same holds for houseArea, price,
             * totalScore and wholeArea.
             */
            @SerializedName("discountPrice")
            public Integer discountPrice;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("endTime")
            public String endTime;
            /**
             * The annotation string must match the JSON key character for character as it stands.
             * Changing it stops this field from being filled, while renaming only the Java field
             * leaves the mapping intact.
             */
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("exchanageProperty")
            public String exchanageProperty;
            @SerializedName("houseArea")
            public Integer houseArea;
            /**
             * A String flag like isHandle and isRead, so compare its text with equals rather than
             * treating it as a boolean.
             */
            @SerializedName("isMyself")
            public String isMyself;
            @SerializedName("isServiceCharge")
            public String isServiceCharge;
            /**
             * A single String, not a list, so any splitting into separate entries happens outside
             * this class.
             */
            @SerializedName("lables")
            public String lables;
            @SerializedName("latitude")
            public String latitude;
            @SerializedName("linkMan")
            public String linkMan;
            @SerializedName("longitude")
            public String longitude;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("mobilePhoneBak")
            public String mobilePhoneBak;
            @SerializedName("phone")
            public String phone;
            /**
             * Holds only the number; the unit text lives in priceUnit and nothing here joins them,
             * so display code must pair the two. discountPrice has no unit field of its own.
             */
            @SerializedName("price")
            public Integer price;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("signContractByCompany")
            public String signContractByCompany;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("startTime")
            public String startTime;
            @SerializedName("totalScore")
            public Integer totalScore;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("townName")
            public String townName;
            @SerializedName("useProperty")
            public String useProperty;
            @SerializedName("useYear")
            public String useYear;
            @SerializedName("wholeArea")
            public Integer wholeArea;

            /**
             * Same layout as ListDTO.toString: string fields sit in single quotes and the five
             * Integer fields are unquoted, so a null number prints as price=null and a null string
             * as cityName='null'. Each field appears once, and a SourceDTO printed inside a
             * ListDTO nests as source=SourceDTO{...}.
             */
            @Override
            public String toString() {
                return "SourceDTO{" +
                        "agentCode='" + agentCode + '\'' +
                        ", allowPayType='" + allowPayType + '\'' +
                        ", auditStatus='" + auditStatus + '\'' +
                        ", authMode='" + authMode + '\'' +
                        ", authenticationStatus='" + authenticationStatus + '\'' +
                        ", cityCode='" + cityCode + '\'' +
                        ", cityName='" + cityName + '\'' +
                        ", countryCode='" + countryCode + '\'' +
                        ", countryName='" + countryName + '\'' +
                        ", decorationStyle='" + decorationStyle + '\'' +
                        ", detailAddress='" + detailAddress + '\'' +
                        ", discountPrice=" + discountPrice +
                        ", districtCode='" + districtCode + '\'' +
                        ", districtName='" + districtName + '\'' +
                        ", endTime='" + endTime + '\'' +
                        ", exchanage='" + exchanage + '\'' +
                        ", exchanageProperty='" + exchanageProperty + '\'' +
                        ", houseArea=" + houseArea +
                        ", isMyself='" + isMyself + '\'' +
                        ", isServiceCharge='" + isServiceCharge + '\'' +
                        ", lables='" + lables + '\'' +
                        ", latitude='" + latitude + '\'' +
                        ", linkMan='" + linkMan + '\'' +
                        ", longitude='" + longitude + '\'' +
                        ", mainPic='" + mainPic + '\'' +
                        ", mobilePhoneBak='" + mobilePhoneBak + '\'' +
                        ", phone='" + phone + '\'' +
                        ", price=" + price +
                        ", priceUnit='" + priceUnit + '\'' +
                        ", provinceCode='" + provinceCode + '\'' +
                        ", provinceName='" + provinceName + '\'' +
                        ", signContractByCompany='" + signContractByCompany + '\'' +
                        ", sourceCode='" + sourceCode + '\'' +
                        ", sourceName='" + sourceName + '\'' +
                        ", sourceType='" + sourceType + '\'' +
                        ", startTime='" + startTime + '\'' +
                        ", totalScore=" + totalScore +
                        ", townCode='" + townCode + '\'' +
                        ", townName='" + townName + '\'' +
                        ", useProperty='" + useProperty + '\'' +
                        ", useYear='" + useYear + '\'' +
                        ", wholeArea=" + wholeArea +
                        '}';
            }

            public String getAuthMode() {
                return authMode;
            }

            public void setAuthMode(String authMode) {
                this.authMode = authMode;
            }

            public String getAuthenticationStatus() {
                return authenticationStatus;
            }

            public void setAuthenticationStatus(String authenticationStatus) {
                this.authenticationStatus = authenticationStatus;
            }

            public String getAgentCode() {
                return agentCode;
            }

            public void setAgentCode(String agentCode) {
                this.agentCode = agentCode;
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
             * Returns the boxed value as stored. Assigning it to an int unboxes it and throws
             * NullPointerException when the key was absent, so check for null first, as with every
             * Integer getter in this class.
             */
            public Integer getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(Integer discountPrice) {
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

            public String getExchanageProperty() {
                return exchanageProperty;
            }

            public void setExchanageProperty(String exchanageProperty) {
                this.exchanageProperty = exchanageProperty;
            }

            public Integer getHouseArea() {
                return houseArea;
            }

            public void setHouseArea(Integer houseArea) {
                this.houseArea = houseArea;
            }

            public String getIsMyself() {
                return isMyself;
            }

            public void setIsMyself(String isMyself) {
                this.isMyself = isMyself;
            }

            public String getIsServiceCharge() {
                return isServiceCharge;
            }

            public void setIsServiceCharge(String isServiceCharge) {
                this.isServiceCharge = isServiceCharge;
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

            public String getMobilePhoneBak() {
                return mobilePhoneBak;
            }

            public void setMobilePhoneBak(String mobilePhoneBak) {
                this.mobilePhoneBak = mobilePhoneBak;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public Integer getPrice() {
                return price;
            }

            public void setPrice(Integer price) {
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

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public Integer getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(Integer totalScore) {
                this.totalScore = totalScore;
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

            public String getUseProperty() {
                return useProperty;
            }

            public void setUseProperty(String useProperty) {
                this.useProperty = useProperty;
            }

            /**
             * Year text as received and not parsed here, so arithmetic on it needs
             * Integer.parseInt with handling for null or non-numeric text.
             */
            public String getUseYear() {
                return useYear;
            }

            public void setUseYear(String useYear) {
                this.useYear = useYear;
            }

            /**
             * Boxed like houseArea. The two areas are independent fields and nothing here checks
             * one against the other, so a wholeArea smaller than houseArea is accepted as given.
             */
            public Integer getWholeArea() {
                return wholeArea;
            }

            public void setWholeArea(Integer wholeArea) {
                this.wholeArea = wholeArea;
            }
        }
    }
}
