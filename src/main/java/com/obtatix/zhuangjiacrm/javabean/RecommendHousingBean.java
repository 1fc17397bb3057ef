/*
 * Holds a recommended-listings response as Gson maps it from JSON: a list of listing entries, a
 * recommend flag and a block of push counters. Each @SerializedName string is the JSON key Gson
 * matches, so a Java field name can change freely but the string cannot. Most getters turn a
 * missing value into "" or 0, so callers can display or unbox the result without checks. Some
 * numeric and nested-object getters pass null through. Every nested type implements Serializable
 * so the whole tree can be written with Java serialization along with the outer object.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson only sets fields for keys it finds, so a key absent from the JSON leaves its field null.
 * The top-level fields here have no getters, so that null reaches whoever reads them.
 */
public class RecommendHousingBean implements Serializable {

    /**
     * No null guard: when "list" is absent or null, iterating this field throws
     * NullPointerException, so callers test it first.
     */
    @SerializedName("list")
    public List<ListDTO> list;
    /**
     * Kept as a raw String with no getter or default, so it is null when the key is missing.
     */
    @SerializedName("ifRecommend")
    public String ifRecommend;
    /**
     * May itself be null. The zero defaults in IsPushNumDTO apply only once this object exists, so
     * calling getAllNum() on a missing block still fails.
     */
    @SerializedName("isPushNum")
    public IsPushNumDTO isPushNum;

    /**
     * Four counters whose getters replace null with 0; for example, JSON {"allNum":5} yields
     * getAllNum() 5 and getFeedbackNum() 0. Reading the public fields directly skips that default
     * and can return null.
     */
    public static class IsPushNumDTO implements Serializable {

        @SerializedName("allNum")
        public Integer allNum;
        @SerializedName("feedbackNum")
        public Integer feedbackNum;
        @SerializedName("intentionNum")
        public Integer intentionNum;
        @SerializedName("notIntentionNum")
        public Integer notIntentionNum;

        public Integer getAllNum() {
            return allNum == null ? 0 : allNum;
        }

        public Integer getIntentionNum() {
            return intentionNum == null ? 0 : intentionNum;
        }

        public Integer getNotIntentionNum() {
            return notIntentionNum == null ? 0 : notIntentionNum;
        }

        public Integer getFeedbackNum() {
            return feedbackNum == null ? 0 : feedbackNum;
        }
    }

    /**
     * One listing entry. String getters map null to "", so a missing key and an empty string look
     * alike to callers. Integer, Double and nested-object getters return the field unchanged,
     * which may be null.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("architecturalStyle")
        public String architecturalStyle;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("browseNum")
        public Integer browseNum;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createByHead")
        public String createByHead;
        @SerializedName("customerId")
        public Integer customerId;
        /**
         * Both prices are boxed Double. Assigning a null one to a double unboxes it and throws
         * NullPointerException, so check for null before formatting.
         */
        @SerializedName("discountPrice")
        public Double discountPrice;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("exchanage")
        public String exchanage;
        @SerializedName("floor")
        public String floor;
        @SerializedName("houseArea")
        public Integer houseArea;
        @SerializedName("houseStyle")
        public String houseStyle;
        @SerializedName("isBuySourceTel")
        public String isBuySourceTel;
        @SerializedName("isCollect")
        public String isCollect;
        @SerializedName("isDirectRent")
        public String isDirectRent;
        @SerializedName("isFee")
        public String isFee;
        @SerializedName("isMyself")
        public String isMyself;
        @SerializedName("isPaySource")
        public String isPaySource;
        @SerializedName("isPush")
        public String isPush;
        @SerializedName("isServiceCharge")
        public String isServiceCharge;
        /**
         * Same rule: Gson reads the key "lables", so that spelling must stay in the annotation.
         */
        @SerializedName("lables")
        public String lables;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("price")
        public Double price;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("pushStatus")
        public String pushStatus;
        @SerializedName("roomNumber")
        public String roomNumber;
        @SerializedName("scenic4A")
        public String scenic4A;
        @SerializedName("score")
        public String score;
        @SerializedName("scoreLevel")
        public String scoreLevel;
        @SerializedName("shareUrl")
        public String shareUrl;
        @SerializedName("sign")
        public Integer sign;
        @SerializedName("sourceCode")
        public String sourceCode;
        /**
         * Nested object: getSourceLabelsVO() returns null when the key is absent, so read its
         * fields only after a null check.
         */
        @SerializedName("sourceLabelsVO")
        public SourceLabelsVODTO sourceLabelsVO;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("tagsNew")
        public String tagsNew;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("townName")
        public String townName;
        @SerializedName("useProperty")
        public String useProperty;
        @SerializedName("useYear")
        public Integer useYear;
        @SerializedName("video")
        public VideoDTO video;
        @SerializedName("wholeArea")
        public Integer wholeArea;
        @SerializedName("showPrice")
        public String showPrice;
        @SerializedName("vrShow")
        public String vrShow;
        @SerializedName("authMode")
        public String authMode;

        /**
         * pushStatus and isPush are separate keys, each with its own empty-string default.
         */
        public String getPushStatus() {
            return pushStatus == null ? "" : pushStatus;
        }

        public String getShareUrl() {
            return shareUrl == null ? "" : shareUrl;
        }

        public String getArchitecturalStyle() {
            return architecturalStyle == null ? "" : architecturalStyle;
        }

        public String getAuthenticationStatus() {
            return authenticationStatus == null ? "" : authenticationStatus;
        }

        /**
         * Numeric getters such as this one add no default. A missing browseNum stays null, and a
         * comparison like getBrowseNum() > 0 would unbox it and throw.
         */
        public Integer getBrowseNum() {
            return browseNum;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateByHead() {
            return createByHead == null ? "" : createByHead;
        }

        public Integer getCustomerId() {
            return customerId;
        }

        public Double getDiscountPrice() {
            return discountPrice;
        }

        public String getDistrictCode() {
            return districtCode == null ? "" : districtCode;
        }

        public String getDistrictName() {
            return districtName == null ? "" : districtName;
        }

        public String getExchanage() {
            return exchanage == null ? "" : exchanage;
        }

        public String getFloor() {
            return floor == null ? "" : floor;
        }

        public Integer getHouseArea() {
            return houseArea;
        }

        public String getHouseStyle() {
            return houseStyle == null ? "" : houseStyle;
        }

        public String getIsBuySourceTel() {
            return isBuySourceTel == null ? "" : isBuySourceTel;
        }

        public String getIsCollect() {
            return isCollect == null ? "" : isCollect;
        }

        public String getIsDirectRent() {
            return isDirectRent == null ? "" : isDirectRent;
        }

        public String getIsFee() {
            return isFee == null ? "" : isFee;
        }

        public String getIsMyself() {
            return isMyself == null ? "" : isMyself;
        }

        public String getIsPaySource() {
            return isPaySource == null ? "" : isPaySource;
        }

        public String getIsPush() {
            return isPush == null ? "" : isPush;
        }

        public String getIsServiceCharge() {
            return isServiceCharge == null ? "" : isServiceCharge;
        }

        public String getLables() {
            return lables == null ? "" : lables;
        }

        public String getMainPic() {
            return mainPic == null ? "" : mainPic;
        }

        public Double getPrice() {
            return price;
        }

        public String getPriceUnit() {
            return priceUnit == null ? "" : priceUnit;
        }

        public String getScenic4A() {
            return scenic4A == null ? "" : scenic4A;
        }

        public String getScore() {
            return score == null ? "" : score;
        }

        public String getScoreLevel() {
            return scoreLevel == null ? "" : scoreLevel;
        }

        public Integer getSign() {
            return sign;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public SourceLabelsVODTO getSourceLabelsVO() {
            return sourceLabelsVO;
        }

        public String getSourceName() {
            return sourceName == null ? "" : sourceName;
        }

        public String getSourceType() {
            return sourceType == null ? "" : sourceType;
        }

        public String getTagsNew() {
            return tagsNew == null ? "" : tagsNew;
        }

        public String getTownCode() {
            return townCode == null ? "" : townCode;
        }

        public String getTownName() {
            return townName == null ? "" : townName;
        }

        public String getUseProperty() {
            return useProperty == null ? "" : useProperty;
        }

        public Integer getUseYear() {
            return useYear;
        }

        public VideoDTO getVideo() {
            return video;
        }

        public Integer getWholeArea() {
            return wholeArea;
        }

        public String getShowPrice() {
            return showPrice == null ? "" : showPrice;
        }

        public String getRoomNumber() {
            return roomNumber == null ? "" : roomNumber;
        }

        public String getVrShow() {
            return vrShow == null ? "" : vrShow;
        }
        public String getAuthMode() {
            return authMode == null ? "" : authMode;
        }

        /**
         * Holds counts and an html string with no getters. Each field is read directly and is null
         * when its key is absent, and getVideo() itself returns null when the whole object is
         * missing.
         */
        public static class VideoDTO implements Serializable {

            @SerializedName("collectionNum")
            public Integer collectionNum;
            @SerializedName("commentNum")
            public Integer commentNum;
            @SerializedName("html")
            public String html;
            @SerializedName("playNum")
            public Integer playNum;
        }

        /**
         * Price and commission data for a listing, read only through public fields. Types differ
         * by key: commission and reductionPayPrice arrive as String, while commissionAfter,
         * commissionBefore and reductionPrice are Double. Combining them therefore needs the
         * String values parsed first.
         */
        public static class SourceLabelsVODTO implements Serializable {

            @SerializedName("attentionNum")
            public Integer attentionNum;
            @SerializedName("commission")
            public String commission;
            @SerializedName("commissionAfter")
            public Double commissionAfter;
            @SerializedName("commissionBefore")
            public Double commissionBefore;
            @SerializedName("discount")
            public Integer discount;
            @SerializedName("eventuallyPrice")
            public Double eventuallyPrice;
            @SerializedName("fieldWork")
            public String fieldWork;
            @SerializedName("hotShot")
            public String hotShot;
            @SerializedName("reductionDay")
            public String reductionDay;
            @SerializedName("reductionPayPrice")
            public String reductionPayPrice;
            @SerializedName("reductionPrice")
            public Double reductionPrice;
            @SerializedName("riseOrFall")
            public String riseOrFall;
            @SerializedName("trialDeposit")
            public Double trialDeposit;
            @SerializedName("trialFee")
            public Double trialFee;
        }
    }
}
