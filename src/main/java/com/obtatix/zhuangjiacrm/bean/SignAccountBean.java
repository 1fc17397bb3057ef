/*
 * Maps a JSON reply whose "result" object carries two account records, one under "landlordUser"
 * and one under "rentUserAccount". Gson binds each key through @SerializedName, so Java field
 * names can change but the annotation strings must match the server keys exactly. Every class
 * implements Serializable. Because the nested classes are static, any of them can be serialized
 * without an enclosing instance. Both account records override toString to print their fields,
 * which is handy when logging a parsed reply.
 */
package com.obtatix.zhuangjiacrm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignAccountBean implements Serializable {

    /**
     * Stays null when the JSON has no "result" key, so check it before reading either account.
     */
    @SerializedName("result")
    public ResultDTO result;

    /**
     * Pairs the two accounts; either field is null when its key is missing from the reply.
     */
    public static class ResultDTO implements Serializable{
        @Override
        public String toString() {
            // Builds the text through each nested record's own toString, and prints the word null
            // for a missing record.
            return "ResultDTO{" +
                    "landlordUser=" + landlordUser +
                    ", rentUserAccount=" + rentUserAccount +
                    '}';
        }

        @SerializedName("landlordUser")
        public LandlordUserDTO landlordUser;
        @SerializedName("rentUserAccount")
        public RentUserAccountDTO rentUserAccount;

        /**
         * Record for the landlordUser entry. Every field is a String except createDate and
         * updateDate, which are boxed Long.
         */
        public static class LandlordUserDTO implements Serializable{
            @Override
            public String toString() {
                // Prints all 22 fields in declaration order. String values are wrapped in single
                // quotes and the two Long dates are not, so an absent mobile shows as
                // mobile='null' and an absent date shows as createDate=null.
                return "LandlordUserDTO{" +
                        "accountHolder='" + accountHolder + '\'' +
                        ", bankAccount='" + bankAccount + '\'' +
                        ", bankDeposit='" + bankDeposit + '\'' +
                        ", bankPic='" + bankPic + '\'' +
                        ", createBy='" + createBy + '\'' +
                        ", createDate=" + createDate +
                        ", householdRegisterPic='" + householdRegisterPic + '\'' +
                        ", idBackPic='" + idBackPic + '\'' +
                        ", idFrontPic='" + idFrontPic + '\'' +
                        ", idNumber='" + idNumber + '\'' +
                        ", isMarry='" + isMarry + '\'' +
                        ", marriageCertificatePic='" + marriageCertificatePic + '\'' +
                        ", mobile='" + mobile + '\'' +
                        ", realName='" + realName + '\'' +
                        ", spouseIdBackPic='" + spouseIdBackPic + '\'' +
                        ", spouseIdFrontPic='" + spouseIdFrontPic + '\'' +
                        ", spouseIsNumber='" + spouseIsNumber + '\'' +
                        ", spouseName='" + spouseName + '\'' +
                        ", uid='" + uid + '\'' +
                        ", updateBy='" + updateBy + '\'' +
                        ", updateDate=" + updateDate +
                        ", userCode='" + userCode + '\'' +
                        '}';
            }

            @SerializedName("accountHolder")
            public String accountHolder;
            @SerializedName("bankAccount")
            public String bankAccount;
            @SerializedName("bankDeposit")
            public String bankDeposit;
            @SerializedName("bankPic")
            public String bankPic;
            @SerializedName("createBy")
            public String createBy;
            /**
             * Boxed Long rather than long, so an absent or null JSON value leaves it null instead
             * of 0. Unboxing it without a check throws NullPointerException.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("householdRegisterPic")
            public String householdRegisterPic;
            @SerializedName("idBackPic")
            public String idBackPic;
            @SerializedName("idFrontPic")
            public String idFrontPic;
            @SerializedName("idNumber")
            public String idNumber;
            /**
             * Kept as the String sent by the server; no conversion to boolean happens here.
             */
            @SerializedName("isMarry")
            public String isMarry;
            @SerializedName("marriageCertificatePic")
            public String marriageCertificatePic;
            @SerializedName("mobile")
            public String mobile;
            @SerializedName("realName")
            public String realName;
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
            /**
             * Same null rule as createDate: absent means null, not 0.
             */
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("userCode")
            public String userCode;
        }

        /**
         * Record for the rentUserAccount entry. It has no bank fields and no spouse picture
         * fields. Gson by default ignores JSON keys that have no matching field, so those values
         * are dropped if the server sends them.
         */
        public static class RentUserAccountDTO implements Serializable{
            @Override
            public String toString() {
                // Prints eleven of the fourteen fields. Gson fills mobile, spouseIsNumber and
                // spouseName, but they do not appear in this string.
                return "RentUserAccountDTO{" +
                        "createBy='" + createBy + '\'' +
                        ", createDate=" + createDate +
                        ", householdRegisterPic='" + householdRegisterPic + '\'' +
                        ", idBackPic='" + idBackPic + '\'' +
                        ", idFrontPic='" + idFrontPic + '\'' +
                        ", idNumber='" + idNumber + '\'' +
                        ", isMarry='" + isMarry + '\'' +
                        ", realName='" + realName + '\'' +
                        ", uid='" + uid + '\'' +
                        ", updateBy='" + updateBy + '\'' +
                        ", updateDate=" + updateDate +
                        '}';
            }

            @SerializedName("createBy")
            public String createBy;
            /**
             * Boxed Long, so it stays null when the key is absent.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("householdRegisterPic")
            public String householdRegisterPic;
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
        }
    }
}
