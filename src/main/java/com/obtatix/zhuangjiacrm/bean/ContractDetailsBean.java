/*
 * Maps one contract response. The root holds a single contact object with the rental terms, money
 * amounts and dates, and it nests the two parties, the signing flow and the property listing. Each
 * field is bound to a JSON key by @SerializedName and filled by Gson through reflection. Keys not
 * declared are ignored, and declared keys that are absent leave the field null. Every class
 * implements Serializable, so the whole graph can go through Java serialization.
 */
package com.obtatix.zhuangjiacrm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContractDetailsBean implements Serializable {

    /**
     * Null when the response has no "contact" key, and every other value here hangs off it.
     */
    @SerializedName("contact")
    public ContactDTO contact;

    public static class ContactDTO implements Serializable {
        /**
         * Money and area fields are boxed (Double, Integer), so an absent key gives null, and
         * unboxing that null into a primitive throws NullPointerException.
         */
        @SerializedName("commission")
        public Double commission;
        @SerializedName("contactsNo")
        public String contactsNo;
        @SerializedName("gardenArea")
        public Integer gardenArea;
        /**
         * Time values in this class are Long, not the Strings used in BusinessBean, and their unit
         * is not fixed here. Gson must be able to read each one as a long; any value it cannot
         * read makes the whole parse throw JsonSyntaxException.
         */
        @SerializedName("deliverTime")
        public Long deliverTime;
        @SerializedName("contractType")
        public String contractType;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("detailAddress")
        public String detailAddress;
        /**
         * Only the annotation text has to match the JSON key, not the field name. Changing either
         * of these two strings would stop its field from being filled.
         */
        @SerializedName("equipmentMaintenanc")
        public String equipmentMaintenanc;
        @SerializedName("expropriationCompen")
        public String expropriationCompen;
        /**
         * The two parties are separate types; see FirstPartyDTO and SecondPartyDTO below for how
         * their fields differ.
         */
        @SerializedName("firstParty")
        public FirstPartyDTO firstParty;
        @SerializedName("firstPartyAddress")
        public String firstPartyAddress;
        @SerializedName("firstPartyBearCost")
        public String firstPartyBearCost;
        @SerializedName("forestMaintenance")
        public String forestMaintenance;
        @SerializedName("houseArea")
        public Integer houseArea;
        @SerializedName("houseNumber")
        public String houseNumber;
        /**
         * Two independent text fields; neither is derived from the other.
         */
        @SerializedName("liquidatedDamages")
        public String liquidatedDamages;
        @SerializedName("liquidatedDamages2")
        public String liquidatedDamages2;
        @SerializedName("livingConditions")
        public String livingConditions;
        @SerializedName("paymentDateDetails")
        public String paymentDateDetails;
        /**
         * The begin and end dates are stored as given; nothing here checks that the end comes
         * after the begin.
         */
        @SerializedName("rentBeginDate")
        public Long rentBeginDate;
        @SerializedName("rentEndDate")
        public Long rentEndDate;
        @SerializedName("rentAddress")
        public String rentAddress;
        @SerializedName("rentTotalMoney")
        public Double rentTotalMoney;
        /**
         * rentYear is text while the money fields are Double, so no total is computed or checked
         * against year count times yearly rent.
         */
        @SerializedName("rentYear")
        public String rentYear;
        @SerializedName("rentYearMoney")
        public Double rentYearMoney;
        @SerializedName("secondParty")
        public SecondPartyDTO secondParty;
        @SerializedName("renewalDay")
        public String renewalDay;
        @SerializedName("renewalType")
        public String renewalType;
        @SerializedName("secondPartyBearCost")
        public String secondPartyBearCost;
        /**
         * Null when the contract has no signing flow in the response.
         */
        @SerializedName("signFlow")
        public SignFlowDTO signFlow;
        @SerializedName("supplementaryNotes")
        public String supplementaryNotes;
        @SerializedName("templateType")
        public String templateType;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("uid")
        public String uid;
        @SerializedName("agentUserCode")
        public String agentUserCode;
        @SerializedName("paymentType")
        public String paymentType;
        @SerializedName("rentFree")
        public Long rentFree;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("flowId")
        public String flowId;
        @SerializedName("landlordUser")
        public String landlordUser;
        /**
         * Integer here, but SignFlowDTO declares its own opportunityId as a String. Comparing the
         * two needs a conversion.
         */
        @SerializedName("opportunityId")
        public Integer opportunityId;
        @SerializedName("rentUser")
        public String rentUser;
        @SerializedName("sourceCode")
        public String sourceCode;
        /**
         * This is the large listing type nested below, not the two-field TSourceDTO in
         * BusinessBean.
         */
        @SerializedName("tSource")
        public TSourceDTO tSource;
        @SerializedName("townName")
        public String townName;
        @SerializedName("wholeArea")
        public Integer wholeArea;

        /**
         * The first party has 23 fields. These are the 18 that SecondPartyDTO also has, plus
         * accountHolder, bankAccount, bankDeposit, bankPic and marriageCertificatePic. The classes
         * share no supertype, so one method cannot take either without overloading or copying.
         */
        public static class FirstPartyDTO implements Serializable {
            @SerializedName("accountHolder")
            public String accountHolder;
            @SerializedName("accountId")
            public String accountId;
            @SerializedName("bankAccount")
            public String bankAccount;
            @SerializedName("bankDeposit")
            public String bankDeposit;
            @SerializedName("bankPic")
            public String bankPic;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("idBackPic")
            public String idBackPic;
            @SerializedName("idFrontPic")
            public String idFrontPic;
            @SerializedName("idNumber")
            public String idNumber;
            /**
             * isMarry is a String and is not interpreted here. The spouse fields below are filled
             * only if the JSON carries them, whatever its value.
             */
            @SerializedName("isMarry")
            public String isMarry;
            @SerializedName("marriageCertificatePic")
            public String marriageCertificatePic;
            @SerializedName("mobile")
            public String mobile;
            @SerializedName("realName")
            public String realName;
            @SerializedName("sealType")
            public String sealType;
            @SerializedName("spouseIdBackPic")
            public String spouseIdBackPic;
            @SerializedName("spouseIdFrontPic")
            public String spouseIdFrontPic;
            @SerializedName("spouseIsNumber")
            public String spouseIsNumber;
            @SerializedName("spouseName")
            public String spouseName;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("userCode")
            public String userCode;
        }

        /**
         * Same shape as FirstPartyDTO minus its five bank and certificate fields.
         */
        public static class SecondPartyDTO implements Serializable {
            @SerializedName("accountId")
            public String accountId;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("idBackPic")
            public String idBackPic;
            @SerializedName("idFrontPic")
            public String idFrontPic;
            @SerializedName("idNumber")
            public String idNumber;
            @SerializedName("isMarry")
            public String isMarry;
            @SerializedName("mobile")
            public String mobile;
            @SerializedName("realName")
            public String realName;
            @SerializedName("sealType")
            public String sealType;
            @SerializedName("spouseIdBackPic")
            public String spouseIdBackPic;
            @SerializedName("spouseIdFrontPic")
            public String spouseIdFrontPic;
            @SerializedName("spouseIsNumber")
            public String spouseIsNumber;
            @SerializedName("spouseName")
            public String spouseName;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("userCode")
            public String userCode;
        }

        /**
         * Signing-flow record with its own ids, two signer-code fields, two URL fields, two
         * account objects and three party statuses, all stored as given.
         */
        public static class SignFlowDTO implements Serializable {
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("fileId")
            public String fileId;
            @SerializedName("flowId")
            public String flowId;
            @SerializedName("flowStatus")
            public String flowStatus;
            /**
             * A String here, unlike the Integer opportunityId on ContactDTO.
             */
            @SerializedName("opportunityId")
            public String opportunityId;
            /**
             * The key text must stay exactly as written for Gson to fill it. signUrl2 is a
             * separate key and field, not a fallback for this one.
             */
            @SerializedName("sginUrl")
            public String sginUrl;
            @SerializedName("signAccount")
            public SignAccountDTO signAccount;
            @SerializedName("signAccount2")
            public SignAccount2DTO signAccount2;
            @SerializedName("signUrl2")
            public String signUrl2;
            @SerializedName("sourceCode")
            public String sourceCode;
            /**
             * Each party status is free text with no allowed values defined in this class.
             */
            @SerializedName("statusPartyA")
            public String statusPartyA;
            @SerializedName("statusPartyB")
            public String statusPartyB;
            @SerializedName("statusPartyC")
            public String statusPartyC;
            @SerializedName("templateId")
            public String templateId;
            @SerializedName("templateType")
            public String templateType;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("userCode2")
            public String userCode2;

            /**
             * Has no fields, so Gson accepts any JSON object under signAccount but keeps none of
             * its content. The field only shows whether an object was present. A value that is
             * neither an object nor null makes parsing throw.
             */
            public static class SignAccountDTO implements Serializable {
            }

            /**
             * Empty for the same reason as SignAccountDTO; the content of signAccount2 is dropped.
             */
            public static class SignAccount2DTO implements Serializable {
            }
        }

        /**
         * Full listing record nested under contact. Every field is set only from its own key, and
         * this class derives none of them from another.
         */
        public static class TSourceDTO implements Serializable {
            @SerializedName("allowPayType")
            public String allowPayType;
            @SerializedName("authMode")
            public String authMode;
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("collectionNum")
            public Integer collectionNum;
            @SerializedName("construcStatus")
            public String construcStatus;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("dataSources")
            public String dataSources;
            @SerializedName("decorationStyle")
            public String decorationStyle;
            @SerializedName("detailAddress")
            public String detailAddress;
            /**
             * discountPrice and price are separate Doubles, and the unit sits apart in the
             * priceUnit string. Nothing here relates the two prices or applies the unit.
             */
            @SerializedName("discountPrice")
            public Double discountPrice;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            /**
             * Each group of pictures is held in one String; how several pictures share it is not
             * defined by this class.
             */
            @SerializedName("effectsPics")
            public String effectsPics;
            @SerializedName("endTime")
            public String endTime;
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("exchanageProperty")
            public String exchanageProperty;
            @SerializedName("hourseRule")
            public String hourseRule;
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("isMyself")
            public String isMyself;
            @SerializedName("landlordInfo")
            public String landlordInfo;
            /**
             * Coordinates are Strings, so callers must parse them before doing any arithmetic and
             * handle null or non-numeric text.
             */
            @SerializedName("latitude")
            public String latitude;
            @SerializedName("linkMan")
            public String linkMan;
            @SerializedName("lables")
            public String lables;
            @SerializedName("longitude")
            public String longitude;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("mobilePhoneBak")
            public String mobilePhoneBak;
            @SerializedName("outSidePics")
            public String outSidePics;
            @SerializedName("payStyle")
            public String payStyle;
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
            @SerializedName("agentCode")
            public String agentCode;
            @SerializedName("roundPics")
            public String roundPics;
            @SerializedName("signContractByCompany")
            public String signContractByCompany;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceHuxing")
            public String sourceHuxing;
            @SerializedName("sourceIntroduce")
            public String sourceIntroduce;
            @SerializedName("sourceLayout")
            public String sourceLayout;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourcePics")
            public String sourcePics;
            @SerializedName("auditStatus")
            public String auditStatus;
            @SerializedName("startTime")
            public String startTime;
            /**
             * A boxed Double, so it is null when absent; no range is enforced.
             */
            @SerializedName("totalScore")
            public Double totalScore;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("townName")
            public String townName;
            @SerializedName("useProperty")
            public String useProperty;
            @SerializedName("useYear")
            public Integer useYear;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("wholeArea")
            public Integer wholeArea;
        }
    }
}
