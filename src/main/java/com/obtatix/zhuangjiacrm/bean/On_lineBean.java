/*
 * Maps a Gson response whose top-level list key holds records. Each record links a set of flat
 * fields to a nested sign flow (which has its own sign account) and to a first and a second party.
 * Gson fills the public fields by reflection, matching the @SerializedName keys rather than the
 * Java names, and builds each nested class from the matching JSON object. Every class in the tree
 * implements Serializable, so a parsed result can go through Java serialization as long as the
 * runtime List it holds is serializable too. Apart from toString, the classes have no behaviour.
 */
package com.obtatix.zhuangjiacrm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root object. It only wraps the list, so the response must be a JSON object with a list key, not
 * a bare array.
 */
public class On_lineBean implements Serializable {

    /**
     * Stays null if the key is missing or set to null, and becomes an empty list for an empty
     * array, so callers must handle both before iterating.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * One record of the list. Numeric fields use boxed types (Long, Integer, Double), so a missing
     * or null value stays null instead of becoming zero. Unboxing such a field into a primitive
     * throws NullPointerException.
     */
    public static class ListDTO implements Serializable {

        /**
         * Kept as the raw Long from the response; nothing here converts or formats it.
         */
        @SerializedName("updateDate")
        public Long updateDate;
        /**
         * Parsed into SignFlowDTO and null when absent, so reading signFlow.signAccount needs a
         * null check at each level.
         */
        @SerializedName("signFlow")
        public SignFlowDTO signFlow;
        /**
         * Double holds binary floating-point values, so sums can drift; 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        @SerializedName("rentTotalMoney")
        public Double rentTotalMoney;
        @SerializedName("houseNumber")
        public String houseNumber;
        @SerializedName("rentYear")
        public String rentYear;
        @SerializedName("linkMan")
        public String linkMan;
        /**
         * rentBeginDate and rentEndDate are independent Longs; nothing here checks that one comes
         * before the other.
         */
        @SerializedName("rentBeginDate")
        public Long rentBeginDate;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("uid")
        public String uid;
        /**
         * Integer here, while SignFlowDTO declares the same key as a String, so comparing the two
         * needs a conversion such as String.valueOf(opportunityId).
         */
        @SerializedName("opportunityId")
        public Integer opportunityId;
        /**
         * The area fields are Integer, so a fractional value such as 12.5 in the response makes
         * Gson fail the parse instead of rounding it.
         */
        @SerializedName("gardenArea")
        public Integer gardenArea;
        @SerializedName("rentEndDate")
        public Long rentEndDate;
        @SerializedName("sourceCreateBy")
        public String sourceCreateBy;
        @SerializedName("customerCreateBy")
        public String customerCreateBy;
        /**
         * FirstPartyDTO and SecondPartyDTO declare the same keys but are distinct types, so a
         * value of one cannot be assigned to the other.
         */
        @SerializedName("firstParty")
        public FirstPartyDTO firstParty;
        @SerializedName("rentYearMoney")
        public Double rentYearMoney;
        @SerializedName("houseArea")
        public Integer houseArea;
        @SerializedName("flowId")
        public String flowId;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("incrementalPlan")
        public String incrementalPlan;
        @SerializedName("additionalAgreement")
        public String additionalAgreement;
        @SerializedName("contactsNo")
        public String contactsNo;
        @SerializedName("landlordUser")
        public String landlordUser;
        /**
         * Null when the key is absent, just as firstParty is.
         */
        @SerializedName("secondParty")
        public SecondPartyDTO secondParty;
        @SerializedName("agentUserCode")
        public String agentUserCode;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("wholeArea")
        public Integer wholeArea;
        @SerializedName("name")
        public String name;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("rentUser")
        public String rentUser;
        /**
         * The key comes from the annotation alone, so renaming this field would not change which
         * key it reads.
         */
        @SerializedName("template_type")
        public String template_type;
        @SerializedName("contractType")
        public String contractType;
        @SerializedName("commission")
        public String commission;

        /**
         * Builds a one-line description of the record. String fields are wrapped in single quotes
         * and null fields print as null, so a record with name "A" and no uid yields name='A' and
         * uid='null'. template_type, contractType and commission are not part of the output.
         */
        @Override
        public String toString() {
            // Concatenating signFlow, firstParty and secondParty calls their own toString, so
            // signFlow's text embeds the full SignAccountDTO text, and a null nested object prints
            // as null.
            return "ListDTO{" +
                    "updateDate=" + updateDate +
                    ", signFlow=" + signFlow +
                    ", rentTotalMoney=" + rentTotalMoney +
                    ", houseNumber='" + houseNumber + '\'' +
                    ", rentYear='" + rentYear + '\'' +
                    ", linkMan='" + linkMan + '\'' +
                    ", rentBeginDate=" + rentBeginDate +
                    ", sourceCode='" + sourceCode + '\'' +
                    ", uid='" + uid + '\'' +
                    ", opportunityId=" + opportunityId +
                    ", gardenArea=" + gardenArea +
                    ", rentEndDate=" + rentEndDate +
                    ", sourceCreateBy='" + sourceCreateBy + '\'' +
                    ", customerCreateBy='" + customerCreateBy + '\'' +
                    ", firstParty=" + firstParty +
                    ", rentYearMoney=" + rentYearMoney +
                    ", houseArea=" + houseArea +
                    ", flowId='" + flowId + '\'' +
                    ", createDate=" + createDate +
                    ", incrementalPlan='" + incrementalPlan + '\'' +
                    ", additionalAgreement='" + additionalAgreement + '\'' +
                    ", contactsNo='" + contactsNo + '\'' +
                    ", landlordUser='" + landlordUser + '\'' +
                    ", secondParty=" + secondParty +
                    ", agentUserCode='" + agentUserCode + '\'' +
                    ", createBy='" + createBy + '\'' +
                    ", wholeArea=" + wholeArea +
                    ", name='" + name + '\'' +
                    ", detailAddress='" + detailAddress + '\'' +
                    ", rentUser='" + rentUser + '\'' +
                    '}';
        }

        /**
         * Sign flow attached to a record. It holds a nested account, status strings for each side,
         * and two URL strings.
         */
        public static class SignFlowDTO implements Serializable {

            @SerializedName("templateType")
            public String templateType;
            /**
             * Parsed into SignAccountDTO; null when the key is absent.
             */
            @SerializedName("signAccount")
            public SignAccountDTO signAccount;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("orderNo")
            public String orderNo;
            /**
             * statusPartyB and statusPartyA are plain strings; no allowed set of values is
             * enforced, so whatever the response sends is stored as is.
             */
            @SerializedName("statusPartyB")
            public String statusPartyB;
            @SerializedName("statusPartyA")
            public String statusPartyA;
            @SerializedName("templateId")
            public String templateId;
            @SerializedName("userCode")
            public String userCode;
            /**
             * signUrl2 and sginUrl match keys spelled exactly as in their annotations, so an
             * annotation string must keep its spelling for the key to be found.
             */
            @SerializedName("signUrl2")
            public String signUrl2;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("uid")
            public String uid;
            @SerializedName("createBy")
            public String createBy;
            /**
             * String here, unlike ListDTO.opportunityId. Gson reads a JSON number into a String
             * field as its text, so 42 is stored as "42".
             */
            @SerializedName("opportunityId")
            public String opportunityId;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("flowStatus")
            public String flowStatus;
            @SerializedName("sginUrl")
            public String sginUrl;
            @SerializedName("flowId")
            public String flowId;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("fileId")
            public String fileId;

            /**
             * Uses the same format as ListDTO.toString and includes every declared field;
             * opportunityId is quoted because it is a String.
             */
            @Override
            public String toString() {
                return "SignFlowDTO{" +
                        "templateType='" + templateType + '\'' +
                        ", signAccount=" + signAccount +
                        ", updateDate=" + updateDate +
                        ", orderNo='" + orderNo + '\'' +
                        ", statusPartyB='" + statusPartyB + '\'' +
                        ", statusPartyA='" + statusPartyA + '\'' +
                        ", templateId='" + templateId + '\'' +
                        ", userCode='" + userCode + '\'' +
                        ", signUrl2='" + signUrl2 + '\'' +
                        ", sourceCode='" + sourceCode + '\'' +
                        ", uid='" + uid + '\'' +
                        ", createBy='" + createBy + '\'' +
                        ", opportunityId='" + opportunityId + '\'' +
                        ", updateBy='" + updateBy + '\'' +
                        ", flowStatus='" + flowStatus + '\'' +
                        ", sginUrl='" + sginUrl + '\'' +
                        ", flowId='" + flowId + '\'' +
                        ", createDate=" + createDate +
                        ", fileId='" + fileId + '\'' +
                        '}';
            }

            /**
             * Account attached to the sign flow. All values except the two dates are strings,
             * including the picture fields and the spouse fields.
             */
            public static class SignAccountDTO implements Serializable {

                @SerializedName("bankAccount")
                public String bankAccount;
                @SerializedName("updateDate")
                public Long updateDate;
                @SerializedName("idBackPic")
                public String idBackPic;
                @SerializedName("bankPic")
                public String bankPic;
                @SerializedName("bankDeposit")
                public String bankDeposit;
                @SerializedName("mobile")
                public String mobile;
                @SerializedName("householdRegisterPic")
                public String householdRegisterPic;
                @SerializedName("idNumber")
                public String idNumber;
                /**
                 * isMarry is a String, not a boolean, so callers must compare it against the text
                 * the response uses.
                 */
                @SerializedName("isMarry")
                public String isMarry;
                @SerializedName("userCode")
                public String userCode;
                @SerializedName("accountHolder")
                public String accountHolder;
                @SerializedName("realName")
                public String realName;
                @SerializedName("uid")
                public String uid;
                @SerializedName("createBy")
                public String createBy;
                @SerializedName("updateBy")
                public String updateBy;
                @SerializedName("spouseIsNumber")
                public String spouseIsNumber;
                @SerializedName("marriageCertificatePic")
                public String marriageCertificatePic;
                @SerializedName("spouseName")
                public String spouseName;
                @SerializedName("idFrontPic")
                public String idFrontPic;
                @SerializedName("spouseIdBackPic")
                public String spouseIdBackPic;
                @SerializedName("spouseIdFrontPic")
                public String spouseIdFrontPic;
                @SerializedName("createDate")
                public Long createDate;

                /**
                 * Prints every field, with strings in single quotes and the two dates as bare
                 * numbers or null.
                 */
                @Override
                public String toString() {
                    return "SignAccountDTO{" +
                            "bankAccount='" + bankAccount + '\'' +
                            ", updateDate=" + updateDate +
                            ", idBackPic='" + idBackPic + '\'' +
                            ", bankPic='" + bankPic + '\'' +
                            ", bankDeposit='" + bankDeposit + '\'' +
                            ", mobile='" + mobile + '\'' +
                            ", householdRegisterPic='" + householdRegisterPic + '\'' +
                            ", idNumber='" + idNumber + '\'' +
                            ", isMarry='" + isMarry + '\'' +
                            ", userCode='" + userCode + '\'' +
                            ", accountHolder='" + accountHolder + '\'' +
                            ", realName='" + realName + '\'' +
                            ", uid='" + uid + '\'' +
                            ", createBy='" + createBy + '\'' +
                            ", updateBy='" + updateBy + '\'' +
                            ", spouseIsNumber='" + spouseIsNumber + '\'' +
                            ", marriageCertificatePic='" + marriageCertificatePic + '\'' +
                            ", spouseName='" + spouseName + '\'' +
                            ", idFrontPic='" + idFrontPic + '\'' +
                            ", spouseIdBackPic='" + spouseIdBackPic + '\'' +
                            ", spouseIdFrontPic='" + spouseIdFrontPic + '\'' +
                            ", createDate=" + createDate +
                            '}';
                }
            }
        }

        /**
         * One party of a record. It has the same keys as SecondPartyDTO but is a separate class,
         * so any code that handles both sides has to deal with each type.
         */
        public static class FirstPartyDTO implements Serializable {

            @SerializedName("accountId")
            public String accountId;
            @SerializedName("realName")
            public String realName;
            @SerializedName("uid")
            public String uid;
            @SerializedName("sealId")
            public String sealId;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("mobile")
            public String mobile;
            @SerializedName("sealType")
            public String sealType;
            @SerializedName("idNumber")
            public String idNumber;
            @SerializedName("userCode")
            public String userCode;

            /**
             * Prints all nine fields as quoted strings, so a null field appears as 'null' inside
             * quotes.
             */
            @Override
            public String toString() {
                return "FirstPartyDTO{" +
                        "accountId='" + accountId + '\'' +
                        ", realName='" + realName + '\'' +
                        ", uid='" + uid + '\'' +
                        ", sealId='" + sealId + '\'' +
                        ", updateBy='" + updateBy + '\'' +
                        ", mobile='" + mobile + '\'' +
                        ", sealType='" + sealType + '\'' +
                        ", idNumber='" + idNumber + '\'' +
                        ", userCode='" + userCode + '\'' +
                        '}';
            }
        }

        /**
         * Mirrors FirstPartyDTO for the other side; a key added to one class is not picked up by
         * the other.
         */
        public static class SecondPartyDTO implements Serializable {

            @SerializedName("accountId")
            public String accountId;
            @SerializedName("realName")
            public String realName;
            @SerializedName("uid")
            public String uid;
            @SerializedName("sealId")
            public String sealId;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("mobile")
            public String mobile;
            @SerializedName("sealType")
            public String sealType;
            @SerializedName("idNumber")
            public String idNumber;
            @SerializedName("userCode")
            public String userCode;

            /**
             * Same layout and quoting as FirstPartyDTO.toString.
             */
            @Override
            public String toString() {
                return "SecondPartyDTO{" +
                        "accountId='" + accountId + '\'' +
                        ", realName='" + realName + '\'' +
                        ", uid='" + uid + '\'' +
                        ", sealId='" + sealId + '\'' +
                        ", updateBy='" + updateBy + '\'' +
                        ", mobile='" + mobile + '\'' +
                        ", sealType='" + sealType + '\'' +
                        ", idNumber='" + idNumber + '\'' +
                        ", userCode='" + userCode + '\'' +
                        '}';
            }
        }
    }
}
