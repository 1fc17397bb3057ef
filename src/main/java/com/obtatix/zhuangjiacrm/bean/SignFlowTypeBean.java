/*
 * Maps a JSON object whose capitalized "SignFlow" key holds one flow record. That record carries
 * file, template, status and URL fields plus two nested account records under "signAccount" and
 * "signAccount2". Gson binds each key through @SerializedName, so the annotation strings, not the
 * Java names, must match the server keys. All classes are static nested and Serializable, so the
 * whole tree can be serialized together. No class here overrides toString, so printing an instance
 * shows only the default class name and hash.
 */
package com.obtatix.zhuangjiacrm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignFlowTypeBean  implements Serializable {

    /**
     * Gson matches this key case-sensitively, so a reply that uses "signFlow" with a lower-case s
     * leaves this field null.
     */
    @SerializedName("SignFlow")
    public SignFlowDTO SignFlow;

    /**
     * Dates are boxed Long and stay null when absent. Every other scalar, including the auth
     * values and party statuses, is kept as the String sent.
     */
    public static class SignFlowDTO implements Serializable{

        @SerializedName("applicant")
        public String applicant;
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
        @SerializedName("landlordAuth")
        public String landlordAuth;
        @SerializedName("opportunityId")
        public String opportunityId;
        @SerializedName("rentUserAuth")
        public String rentUserAuth;
        /**
         * Gson reads exactly the key "sginUrl". Changing this annotation string would leave the
         * field null for replies that send this key.
         */
        @SerializedName("sginUrl")
        public String sginUrl;
        /**
         * Null when the reply has no signAccount object; signAccount2 follows the same rule
         * independently.
         */
        @SerializedName("signAccount")
        public SignAccountDTO signAccount;
        @SerializedName("signAccount2")
        public SignAccount2DTO signAccount2;
        /**
         * Its key is spelled differently from sginUrl's, and each annotation must keep matching
         * its own key.
         */
        @SerializedName("signUrl2")
        public String signUrl2;
        @SerializedName("sourceCode")
        public String sourceCode;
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
         * Carries 23 fields. It holds the 18 fields of SignAccount2DTO plus accountHolder,
         * bankAccount, bankDeposit, bankPic and marriageCertificatePic.
         */
        public static class SignAccountDTO implements Serializable{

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
            /**
             * Boxed Long, so null when absent instead of 0.
             */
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
            @SerializedName("marriageCertificatePic")
            public String marriageCertificatePic;
            @SerializedName("mobile")
            public String mobile;
            @SerializedName("realName")
            public String realName;
            /**
             * Kept as the raw string; nothing here checks it against a set of allowed values.
             */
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
         * A separate type from SignAccountDTO even though most fields share names. Code that
         * handles both accounts has to read each one's fields on its own.
         */
        public static class SignAccount2DTO implements Serializable{

            @SerializedName("accountId")
            public String accountId;
            @SerializedName("createBy")
            public String createBy;
            /**
             * Boxed Long like every date in this file, so it stays null when the key is absent.
             */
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
    }
}
