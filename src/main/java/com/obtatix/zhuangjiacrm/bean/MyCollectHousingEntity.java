/*
 * Describes the JSON reply for a list of collected housing sources, decoded by Gson into nested
 * classes with public fields. The outer object holds a ListDTO under "list", which carries a
 * success flag, a message and a list of ResultDTO entries. Each entry holds one source's location,
 * price and status fields, plus three nested objects for its details, its scoring and the user
 * tied to it. Every class implements Serializable, and every field is a String, boxed number,
 * primitive boolean, List or another of these classes, so a whole decoded reply can be serialized
 * in one piece. The only behaviour is the isSelect accessor pair, which lets a caller flag an
 * entry after decoding.
 */
package com.obtatix.zhuangjiacrm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyCollectHousingEntity implements Serializable {

    /**
     * Null when the reply has no "list" key, so success and result cannot be read without a null
     * check.
     */
    @SerializedName("list")
    public ListDTO list;


    /**
     * Carries the reply's outcome next to its data: success and message sit at the same level as
     * result, so a failed reply can still hold a non-null result list.
     */
    public static class ListDTO implements Serializable {

        /**
         * Gson fills this with the decoded entries. It is null, not empty, when the key is
         * missing, and empty when the JSON array is empty.
         */
        @SerializedName("result")
        public List<ResultDTO> result;
        /**
         * Boxed Boolean, so three states reach the caller: true, false, or null when the flag is
         * absent. Unboxing it directly throws a NullPointerException in the null case.
         */
        @SerializedName("success")
        public Boolean success;
        @SerializedName("message")
        public String message;


        /**
         * One collected housing source. Codes and names come in pairs for province, city, country,
         * district and town, each kept as a separate string, and no field is checked or
         * cross-linked during decoding.
         */
        public static class ResultDTO implements Serializable {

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
            @SerializedName("belongCode")
            public String belongCode;
            @SerializedName("chipSn")
            public String chipSn;
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("createBy")
            public String createBy;
            /**
             * createDate is a boxed Long while updateDate below is a String, so the two dates of
             * one entry arrive in different forms and any comparison needs a conversion first.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("decorationStyle")
            public String decorationStyle;
            @SerializedName("deleteFlag")
            public String deleteFlag;
            @SerializedName("detailAddress")
            public String detailAddress;
            /**
             * Prices and scores are boxed Doubles, so each may be null, and arithmetic on them
             * must check for null before unboxing.
             */
            @SerializedName("discountPrice")
            public Double discountPrice;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("exchanageProperty")
            public String exchanageProperty;
            @SerializedName("fullScore")
            public Double fullScore;
            /**
             * houseArea, stock, sort, useYear and wholeArea are boxed Integers, so a JSON value
             * with a fractional part fails to decode instead of being rounded.
             */
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("isFee")
            public String isFee;
            @SerializedName("isMyself")
            public String isMyself;
            /**
             * Unlike the other fields, this one is a primitive boolean, so it is false whenever
             * the JSON omits it. It is also the field that the isSelect and setSelect accessors
             * read and write.
             */
            @SerializedName("isSelect")
            public boolean isSelect;
            @SerializedName("lables")
            public String lables;
            /**
             * Coordinates are kept as strings, so they must be parsed to numbers before any
             * arithmetic.
             */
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
            @SerializedName("price")
            public Double price;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("score")
            public Double score;
            @SerializedName("shareUrl")
            public String shareUrl;
            @SerializedName("shortMessage")
            public String shortMessage;
            @SerializedName("signContractByCompany")
            public String signContractByCompany;
            @SerializedName("sort")
            public Integer sort;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceReportUrl")
            public String sourceReportUrl;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("status")
            public String status;
            @SerializedName("stock")
            public Integer stock;
            /**
             * Each of the three nested objects stays null when its key is absent, so reading a
             * detail, score or user field needs a null check on the holder first.
             */
            @SerializedName("tSourceDetail")
            public TSourceDetailDTO tSourceDetail;
            @SerializedName("tSourceScore")
            public TSourceScoreDTO tSourceScore;
            @SerializedName("tUser")
            public TUserDTO tUser;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("townName")
            public String townName;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateBy")
            public String updateBy;
            /**
             * Declared as String, unlike createDate, so the value is kept as text and not as a
             * number.
             */
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("useProperty")
            public String useProperty;
            @SerializedName("useYear")
            public Integer useYear;
            @SerializedName("wholeArea")
            public Integer wholeArea;

            /**
             * Reads the same field as the public isSelect, so both routes see one value and a flag
             * set through the field is visible here.
             */
            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Changes only this entry's in-memory flag; nothing else in the class reacts to it.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * Longer descriptive data for a source. The picture fields are each a single String,
             * not a List, so whatever they hold is passed on as one piece of text.
             */
            public static class TSourceDetailDTO implements Serializable {

                @SerializedName("auditInfo")
                public String auditInfo;
                @SerializedName("certificatePics")
                public String certificatePics;
                /**
                 * Boxed Integer, so a missing count is null and not zero.
                 */
                @SerializedName("collectionNum")
                public Integer collectionNum;
                @SerializedName("construcStatus")
                public String construcStatus;
                @SerializedName("dataSources")
                public String dataSources;
                @SerializedName("effectsPics")
                public String effectsPics;
                /**
                 * startTime and endTime are boxed Longs, and no check here keeps endTime at or
                 * after startTime.
                 */
                @SerializedName("endTime")
                public Long endTime;
                @SerializedName("hourseRule")
                public String hourseRule;
                @SerializedName("landlordInfo")
                public String landlordInfo;
                @SerializedName("outSidePics")
                public String outSidePics;
                @SerializedName("ownerShip")
                public String ownerShip;
                @SerializedName("payStyle")
                public String payStyle;
                @SerializedName("roundPics")
                public String roundPics;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("sourceHuxing")
                public String sourceHuxing;
                @SerializedName("sourceIntroduce")
                public String sourceIntroduce;
                @SerializedName("sourceLayout")
                public String sourceLayout;
                @SerializedName("sourcePics")
                public String sourcePics;
                @SerializedName("startTime")
                public Long startTime;
                @SerializedName("uid")
                public String uid;
                @SerializedName("useCondition")
                public String useCondition;
            }

            /**
             * Scoring breakdown for a source. Most criteria are strings, while costPerformance,
             * distance, perfectScore and totalScore are Doubles and driveTime and outMinutes are
             * Integers, all boxed so any of them may be null.
             */
            public static class TSourceScoreDTO implements Serializable {

                @SerializedName("adjoinEnvir")
                public String adjoinEnvir;
                @SerializedName("costPerformance")
                public Double costPerformance;
                @SerializedName("distance")
                public Double distance;
                @SerializedName("door")
                public String door;
                @SerializedName("driveTime")
                public Integer driveTime;
                @SerializedName("exteriorFloor")
                public String exteriorFloor;
                @SerializedName("exteriorWall")
                public String exteriorWall;
                @SerializedName("hasDispute")
                public String hasDispute;
                @SerializedName("hasRelocatePlan")
                public String hasRelocatePlan;
                @SerializedName("innerFloor")
                public String innerFloor;
                @SerializedName("innerRoof")
                public String innerRoof;
                @SerializedName("innerWall")
                public String innerWall;
                @SerializedName("isNorthtown")
                public String isNorthtown;
                @SerializedName("isSelf")
                public String isSelf;
                @SerializedName("livable")
                public String livable;
                @SerializedName("mainStruct")
                public String mainStruct;
                @SerializedName("naturalEnvir")
                public String naturalEnvir;
                @SerializedName("otherCommon")
                public String otherCommon;
                @SerializedName("otherHourse")
                public String otherHourse;
                @SerializedName("outMinutes")
                public Integer outMinutes;
                @SerializedName("perfectScore")
                public Double perfectScore;
                @SerializedName("peripheralEnvir")
                public String peripheralEnvir;
                @SerializedName("propertyRight")
                public String propertyRight;
                @SerializedName("remark")
                public String remark;
                @SerializedName("rentCosts")
                public String rentCosts;
                @SerializedName("roofingMaterials")
                public String roofingMaterials;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("sourceDecorate")
                public String sourceDecorate;
                @SerializedName("supportFacilities")
                public String supportFacilities;
                @SerializedName("thirdPartyWitness")
                public String thirdPartyWitness;
                /**
                 * Taken from the JSON as is; nothing here sums the other fields, so it need not
                 * match them.
                 */
                @SerializedName("totalScore")
                public Double totalScore;
                @SerializedName("uid")
                public String uid;
                @SerializedName("villageCommitteeWitness")
                public String villageCommitteeWitness;
            }

            /**
             * User attached to the source. Its dates are boxed Longs and activeScore is a boxed
             * Integer, each null when absent.
             */
            public static class TUserDTO implements Serializable {

                @SerializedName("activeScore")
                public Integer activeScore;
                @SerializedName("channel")
                public String channel;
                @SerializedName("createDate")
                public Long createDate;
                @SerializedName("deleteFlag")
                public String deleteFlag;
                @SerializedName("grade")
                public String grade;
                @SerializedName("headPic")
                public String headPic;
                @SerializedName("ifUploadSource")
                public String ifUploadSource;
                @SerializedName("inviteCode")
                public String inviteCode;
                @SerializedName("isContract")
                public String isContract;
                @SerializedName("password")
                public String password;
                @SerializedName("phone")
                public String phone;
                @SerializedName("sex")
                public String sex;
                @SerializedName("status")
                public String status;
                @SerializedName("uid")
                public String uid;
                @SerializedName("updateDate")
                public Long updateDate;
                @SerializedName("userCode")
                public String userCode;
                @SerializedName("userName")
                public String userName;
                @SerializedName("weixin")
                public String weixin;
            }

        }
    }
}
