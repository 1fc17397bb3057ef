/*
 * Holds a landlord record as decoded by Gson. The outer object maps the JSON key "result" to one
 * nested ResultDTO, and each public field of that class takes the JSON key of the same name. Both
 * classes implement Serializable, and every field type is a String, a boxed Long or the nested
 * class, so a decoded instance can go through Java serialization as a whole. The toString methods
 * nest, so printing the outer object prints every field of the inner one.
 */
package com.obtatix.zhuangjiacrm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LandlordBean implements Serializable {

    /**
     * Stays null when the JSON has no "result" key or the value is null, so callers must check it
     * before reading any landlord field.
     */
    @SerializedName("result")
    public ResultDTO result;

    @Override
    public String toString() {
        // String concatenation turns a null result into the text null instead of throwing.
        return "LandlordBean{" +
                "result=" + result +
                '}';
    }

    /**
     * Flat record of the landlord's identity, bank and family details. Every field is a String or
     * a boxed Long, so any key missing from the JSON leaves that field null instead of giving it a
     * default.
     */
    public static class ResultDTO implements Serializable {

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
         * Held as a boxed Long so an absent date stays null; the class does no conversion of this
         * number.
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
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("userCode")
        public String userCode;

        @Override
        public String toString() {
            // Text fields are wrapped in single quotes and the two Long dates are not, so a null
            // string prints as 'null' while a null date prints as bare null.
            return "ResultDTO{" +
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
    }
}
