/*
 * Maps one JSON response onto plain public fields through Gson. A top-level "list" array becomes
 * ListDTO entries, and each entry can hold a nested source record (with its own user, detail and
 * score objects), a customer record and an opportunity record. No class has logic: Gson finds each
 * field by the key in its @SerializedName, so a Java field can be renamed freely but its
 * annotation string must match the JSON key exactly. Every class in the tree implements
 * Serializable, so a whole NewBean can go through Java serialization as one object graph.
 */
package com.obtatix.zhuangjiacrm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. There are no primitive fields anywhere in it, so any key missing from the
 * JSON, or sent as null, leaves its field null rather than 0 or false, and readers must null-check
 * at each level.
 */
public class NewBean implements Serializable {

    /**
     * Gson fills a List-typed field with an ArrayList that keeps the JSON array order, and
     * ArrayList is Serializable. The field is null when "list" is absent and an empty list when it
     * is [], so callers must handle both cases.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * One element of the "list" array. It is a static nested class, so Gson can create it through
     * its no-argument constructor without an enclosing NewBean. Its three object fields are
     * independent and any of them may be null.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("messageId")
        public Integer messageId;
        @SerializedName("customerId")
        public Integer customerId;
        /**
         * createDate is a String here but a Long in TSourceDTO and TUserDTO. Gson reads a JSON
         * number into a String field as its digit text, while a Long field needs a number or a
         * numeric string. Changing either type must follow what the JSON really sends.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("title")
        public String title;
        @SerializedName("createBy")
        public Integer createBy;
        /**
         * Because isHandle is a String and not a Boolean, any JSON scalar is accepted. Checks
         * against it must be string comparisons that allow for null.
         */
        @SerializedName("isHandle")
        public String isHandle;
        @SerializedName("messageType")
        public String messageType;
        @SerializedName("relationId")
        public String relationId;
        @SerializedName("content")
        public String content;
        /**
         * The JSON key is "tSource" with a lowercase t, so the annotation string has to stay
         * exactly as written even if the Java field is renamed.
         */
        @SerializedName("tSource")
        public TSourceDTO  tSource;
        /**
         * handleDate is a Long while createDate in the same class is a String, so the two dates
         * cannot be compared or formatted the same way without converting one of them.
         */
        @SerializedName("handleDate")
        public Long handleDate;
        /**
         * customer is null when the key is absent or JSON null, so a null check is needed before
         * reading its nested job, purpose, status, demand or source objects.
         */
        @SerializedName("customer")
        public CustomerDTO customer;
        /**
         * opportunity is independent of customer. Both carry a customerId, but nothing in this
         * class checks that the two values agree.
         */
        @SerializedName("opportunity")
        public OpportunityDTO opportunity;

        /**
         * The largest record in the tree. Besides its scalar fields it holds three nested objects:
         * tUser, tSourceDetail and tSourceScore. Each of these is deserialized only when its key
         * is present.
         */
        public static class TSourceDTO implements Serializable{

            /**
             * fullScore and score are Doubles, so fractional values such as 42.5 out of 50.0
             * survive intact. An Integer field given 42.5 makes Gson fail with a
             * JsonSyntaxException.
             */
            @SerializedName("fullScore")
            public Double fullScore;
            @SerializedName("score")
            public Double score;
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
             * createDate here is a Long, but updateDate further down in the same class is a
             * String. Code that handles both must treat them differently.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("decorationStyle")
            public String decorationStyle;
            @SerializedName("deleteFlag")
            public String deleteFlag;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("discountPrice")
            public Double discountPrice;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            /**
             * The keys "exchanage" and "exchanageProperty" are matched exactly as spelled in the
             * JSON. Correcting the spelling in the annotation would leave both fields null.
             */
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("exchanageProperty")
            public String exchanageProperty;
            /**
             * houseArea is an Integer, so whole numbers such as 120 parse, but 120.5 fails the
             * whole parse. This differs from price and discountPrice, which are Doubles.
             */
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("isFee")
            public String isFee;
            @SerializedName("isMyself")
            public String isMyself;
            /**
             * The "lables" key is a single String. Any splitting into separate labels is left to
             * the code that reads it.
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
             * price is a Double and priceUnit is a separate String. Nothing here combines them, so
             * a display value has to pair the two itself.
             */
            @SerializedName("price")
            public Double price;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("provinceName")
            public String provinceName;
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
             * tUser is the nested user object and reuses the TUserDTO class below. It is null when
             * absent.
             */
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
             * updateDate is a String, unlike createDate above, which is a Long.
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
             * tSourceDetail and tSourceScore are parsed only when their keys are present. Code
             * that reads their fields must first check that the object itself is not null.
             */
            @SerializedName("tSourceDetail")
            public TSourceDetailDTO tSourceDetail;
            @SerializedName("tSourceScore")
            public TSourceScoreDTO tSourceScore;

            /**
             * The user object nested under a source record. Its createDate is a Long and
             * activeScore an Integer, so a fractional activeScore would fail the parse.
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
                @SerializedName("isContract")
                public String isContract;
                @SerializedName("password")
                public String password;
                @SerializedName("sex")
                public String sex;
                @SerializedName("status")
                public String status;
                @SerializedName("uid")
                public String uid;
                @SerializedName("userCode")
                public String userCode;
                @SerializedName("userName")
                public String userName;
                @SerializedName("weixin")
                public String weixin;
                @SerializedName("phone")
                public String phone;

            }

            /**
             * Extra detail for a source record. Every *Pics field is a single String, not a JSON
             * array. If the server sent an array for one of them, Gson could not read it into a
             * String and the parse would fail.
             */
            public static class TSourceDetailDTO implements Serializable {
                @SerializedName("collectionNum")
                public Integer collectionNum;
                @SerializedName("dataSources")
                public String dataSources;
                /**
                 * startTime and endTime are Longs, so a JSON number or numeric string is needed.
                 * This class does not check that endTime comes after startTime.
                 */
                @SerializedName("endTime")
                public Long endTime;
                @SerializedName("payStyle")
                public String payStyle;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("sourceHuxing")
                public String sourceHuxing;
                @SerializedName("sourceIntroduce")
                public String sourceIntroduce;
                @SerializedName("sourceLayout")
                public String sourceLayout;
                @SerializedName("startTime")
                public Long startTime;
                @SerializedName("uid")
                public String uid;
                @SerializedName("auditInfo")
                public String auditInfo;
                @SerializedName("certificatePics")
                public String certificatePics;
                @SerializedName("construcStatus")
                public String construcStatus;
                @SerializedName("effectsPics")
                public String effectsPics;
                /**
                 * The keys "hourseRule" and "construcStatus" are matched as spelled, and renaming
                 * them in the annotation would break the mapping.
                 */
                @SerializedName("hourseRule")
                public String hourseRule;
                @SerializedName("landlordInfo")
                public String landlordInfo;

                @SerializedName("outSidePics")
                public String outSidePics;
                @SerializedName("roundPics")
                public String roundPics;

                @SerializedName("sourcePics")
                public String sourcePics;
                @SerializedName("vrPics")
                public String vrPics;

                @SerializedName("vrShow")
                public String vrShow;

            }

            /**
             * Score breakdown for a source record. Most fields are free-text Strings. Only
             * costPerformance, distance, perfectScore and totalScore are Doubles, and driveTime
             * and outMinutes are Integers.
             */
            public static class TSourceScoreDTO implements Serializable{

                @SerializedName("adjoinEnvir")
                public String adjoinEnvir;
                @SerializedName("costPerformance")
                public Double costPerformance;
                @SerializedName("dangerousBuilding")
                public String dangerousBuilding;
                @SerializedName("directIn")
                public String directIn;
                /**
                 * distance is a Double while driveTime is an Integer. A fractional drive time such
                 * as 12.5 fails the parse, but a fractional distance does not.
                 */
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
                @SerializedName("hasCompensation")
                public String hasCompensation;
                @SerializedName("hasDispute")
                public String hasDispute;
                @SerializedName("hasRelocatePlan")
                public String hasRelocatePlan;
                @SerializedName("houseLooks")
                public String houseLooks;
                @SerializedName("houseYear")
                public String houseYear;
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
                @SerializedName("needMajorRepair")
                public String needMajorRepair;
                @SerializedName("needRebuild")
                public String needRebuild;
                @SerializedName("otherCommon")
                public String otherCommon;
                @SerializedName("otherHourse")
                public String otherHourse;
                @SerializedName("otherRelated")
                public String otherRelated;
                @SerializedName("outMinutes")
                public Integer outMinutes;
                /**
                 * perfectScore and totalScore sit in the same object but nothing links them. Any
                 * ratio has to be computed by the caller after both are null-checked.
                 */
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
                @SerializedName("totalScore")
                public Double totalScore;
                @SerializedName("uid")
                public String uid;
                @SerializedName("validSight")
                public String validSight;
                @SerializedName("villageCommitteeWitness")
                public String villageCommitteeWitness;

            }
        }

        /**
         * Customer record attached to a list item. Several of its scalar Id fields have a matching
         * nested object: jobId with job, and the purpose, status, demand and source Ids with the
         * four small classes below.
         */
        public static class CustomerDTO implements Serializable {

            @SerializedName("customerId")
            public Integer customerId;
            @SerializedName("checkInNums")
            public String checkInNums;
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("clueId")
            public Integer clueId;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("courtyardMatching")
            public String courtyardMatching;
            @SerializedName("createBy")
            public Integer createBy;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("customerDemandId")
            public Integer customerDemandId;
            @SerializedName("customerName")
            public String customerName;
            @SerializedName("customerPurposeId")
            public Integer customerPurposeId;
            @SerializedName("customerSourceId")
            public Integer customerSourceId;
            @SerializedName("customerStatusId")
            public Integer customerStatusId;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("houseArea")
            public Integer houseArea;
            /**
             * identification is the only Boolean in the tree. It is null when absent, so unboxing
             * it directly in a condition throws a NullPointerException.
             */
            @SerializedName("identification")
            public Boolean identification;
            @SerializedName("intentionalArea")
            public String intentionalArea;
            @SerializedName("intentionalAreaCityCode")
            public String intentionalAreaCityCode;
            @SerializedName("intentionalAreaDistrictCode")
            public String intentionalAreaDistrictCode;
            /**
             * job and jobId are filled separately from their own keys, so either can be present
             * without the other, and their ids are not checked against each other.
             */
            @SerializedName("job")
            public JobDTO job;
            @SerializedName("jobId")
            public Integer jobId;
            @SerializedName("leaseYears")
            public String leaseYears;
            @SerializedName("mobilePhone")
            public String mobilePhone;
            @SerializedName("mobilePhoneBak")
            public String mobilePhoneBak;
            @SerializedName("owner")
            public Integer owner;
            /**
             * The key "peripheraConvenience" is matched exactly as spelled.
             */
            @SerializedName("peripheraConvenience")
            public String peripheraConvenience;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("resideAddress")
            public String resideAddress;
            @SerializedName("sex")
            public String sex;
            @SerializedName("sourceRequirement")
            public String sourceRequirement;
            @SerializedName("surroundCondition")
            public String surroundCondition;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("townName")
            public String townName;
            @SerializedName("updateBy")
            public Integer updateBy;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("weChat")
            public String weChat;
            @SerializedName("willingness")
            public Integer willingness;
            @SerializedName("ziYingSourceInterest")
            public String ziYingSourceInterest;
            /**
             * customerPurpose, customerStatus, customerDemand and customerSource are separate
             * objects from customerPurposeId, customerStatusId, customerDemandId and
             * customerSourceId. Each pair is parsed independently and may disagree or be half
             * null.
             */
            @SerializedName("customerPurpose")
            public CustomerPurposeDTO customerPurpose;
            @SerializedName("customerStatus")
            public CustomerStatusDTO customerStatus;
            @SerializedName("customerDemand")
            public CustomerDemandDTO customerDemand;
            @SerializedName("customerSource")
            public CustomerSourceDTO customerSource;
            /**
             * budget is a String, not a number. Any arithmetic on it needs parsing that handles
             * null and non-numeric text.
             */
            @SerializedName("budget")
            public String budget;


            /**
             * A small id, name and code triple for the customer's job, parsed from the "job"
             * object.
             */
            public static class JobDTO implements Serializable {

                @SerializedName("id")
                public Integer id;
                @SerializedName("name")
                public String name;
                @SerializedName("code")
                public String code;

            }

            /**
             * Purpose lookup object. Its purposeId is separate from CustomerDTO.customerPurposeId.
             */
            public static class CustomerPurposeDTO implements Serializable {

                @SerializedName("purposeId")
                public Integer purposeId;
                @SerializedName("purposeName")
                public String purposeName;
                @SerializedName("purposeCode")
                public String purposeCode;

            }

            /**
             * Status lookup object holding only an id and a name.
             */
            public static class CustomerStatusDTO implements Serializable {

                @SerializedName("statusId")
                public Integer statusId;
                @SerializedName("statusName")
                public String statusName;

            }

            /**
             * Demand lookup object holding only an id and a name.
             */
            public static class CustomerDemandDTO implements Serializable {

                @SerializedName("demandId")
                public Integer demandId;
                @SerializedName("demandName")
                public String demandName;

            }

            /**
             * Source lookup object. Its sourceName is unrelated to TSourceDTO.sourceName, even
             * though the key is the same.
             */
            public static class CustomerSourceDTO implements Serializable {

                @SerializedName("sourceId")
                public Integer sourceId;
                @SerializedName("sourceName")
                public String sourceName;

            }
        }

        /**
         * Opportunity record attached to a list item. Its scalar fields are flat, and it holds one
         * nested ownerUser object.
         */
        public static class OpportunityDTO implements Serializable {

            @SerializedName("opportunityId")
            public Integer opportunityId;
            @SerializedName("customerId")
            public Integer customerId;
            @SerializedName("name")
            public String name;
            /**
             * amount is a Double, so fractional amounts parse. phase, owner and win are Integers
             * and reject fractional values.
             */
            @SerializedName("amount")
            public Double amount;
            @SerializedName("phase")
            public Integer phase;
            @SerializedName("owner")
            public Integer owner;
            @SerializedName("win")
            public Integer win;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("mobilePhone")
            public String mobilePhone;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("deleteFlag")
            public String deleteFlag;
            @SerializedName("updateBy")
            public Integer updateBy;
            @SerializedName("depositFlag")
            public String depositFlag;
            /**
             * ownerUser is null when the key is absent. Its zid is an Integer while its uid is a
             * String.
             */
            @SerializedName("ownerUser")
            public OwnerUserDTO ownerUser;
            @SerializedName("createBy")
            public Integer createBy;
            @SerializedName("createDate")
            public String createDate;
            /**
             * customerCreateby is read from its own key and is separate from createBy in this
             * class.
             */
            @SerializedName("customerCreateby")
            public Integer customerCreateby;
            @SerializedName("willingness")
            public Integer willingness;
            @SerializedName("rentUser")
            public String rentUser;
            @SerializedName("landlordUser")
            public String landlordUser;
            @SerializedName("mobilePhoneBak")
            public String mobilePhoneBak;

            /**
             * The user who owns an opportunity, with a nested role list.
             */
            public static class OwnerUserDTO implements Serializable {

                @SerializedName("zid")
                public Integer zid;
                @SerializedName("userName")
                public String userName;
                @SerializedName("phone")
                public String phone;
                @SerializedName("uid")
                public String uid;
                @SerializedName("realName")
                public String realName;
                @SerializedName("userPassword")
                public String userPassword;
                @SerializedName("userCode")
                public String userCode;
                @SerializedName("createTime")
                public String createTime;
                @SerializedName("flagEnable")
                public Integer flagEnable;
                /**
                 * roleList becomes an ArrayList in JSON order. It is null when absent and empty
                 * for [], so iteration needs a null check first.
                 */
                @SerializedName("roleList")
                public List<RoleListDTO> roleList;

                /**
                 * One role entry. parentCode is a plain String, and nothing in these classes
                 * resolves it to another RoleListDTO.
                 */
                public static class RoleListDTO implements Serializable {

                    @SerializedName("zid")
                    public Integer zid;
                    @SerializedName("roleCode")
                    public String roleCode;
                    @SerializedName("roleName")
                    public String roleName;
                    @SerializedName("parentCode")
                    public String parentCode;

                }
            }
        }
    }
}
