/*
 * Maps a nested JSON reply through public fields only: result holds signFlow, and signFlow holds
 * String and Long fields plus two account objects, signAccount and signAccount2. Each field
 * carries @SerializedName with its JSON key, so a Java rename leaves the binding unchanged as long
 * as the annotation string stays. Every class here implements Serializable, so a parsed reply can
 * be stored or passed whole through Java serialization. There are no accessors and no logic;
 * readers walk result, then signFlow, then the account objects, and must null-check each level.
 */
package com.obtatix.zhuangjiacrm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlowUrlBean implements Serializable {

    /**
     * Stays null when the JSON has no "result" key; every deeper read goes through this field, so
     * check it first.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO  implements Serializable {
        @SerializedName("signFlow")
        public SignFlowDTO signFlow;

        public static class SignFlowDTO  implements Serializable{
            @SerializedName("createBy")
            public String createBy;
            /**
             * createDate and updateDate are boxed Long, so an absent key gives null rather than 0;
             * unboxing into a long without a check throws NullPointerException.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("uid")
            public String uid;
            @SerializedName("flowId")
            public String flowId;
            @SerializedName("userCode2")
            public String userCode2;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("updateBy")
            public String updateBy;
            /**
             * signUrl2 and sginUrl are bound to separate keys and separate fields; a value present
             * under one key is not copied to the other, so readers must use the field whose key
             * the JSON actually carries.
             */
            @SerializedName("signUrl2")
            public String signUrl2;
            @SerializedName("templateType")
            public String templateType;
            @SerializedName("templateId")
            public String templateId;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("flowStatus")
            public String flowStatus;
            @SerializedName("statusPartyC")
            public String statusPartyC;
            @SerializedName("statusPartyB")
            public String statusPartyB;
            @SerializedName("statusPartyA")
            public String statusPartyA;
            @SerializedName("userCode")
            public String userCode;

            @SerializedName("orderNo")
            public String orderNo;

            @SerializedName("fileId")
            public String fileId;
            /**
             * signAccount and signAccount2 use different classes even though most of their keys
             * match, so code that handles both has to read each type on its own.
             */
            @SerializedName("signAccount")
            public SignAccountDTO signAccount;
            @SerializedName("signAccount2")
            public SignAccount2DTO signAccount2;
            @SerializedName("opportunityId")
            public String opportunityId;
            @SerializedName("sginUrl")
            public String sginUrl;

            /**
             * SignAccountDTO has five keys that SignAccount2DTO lacks: marriageCertificatePic,
             * bankPic, bankDeposit, accountHolder and bankAccount. Under Gson's default handling
             * unknown keys are skipped, so those values, if they appear under signAccount2, are
             * dropped without error.
             */
            public static class SignAccountDTO  implements Serializable{
                @SerializedName("createBy")
                public String createBy;
                @SerializedName("createDate")
                public Long createDate;
                @SerializedName("uid")
                public String uid;
                @SerializedName("accountId")
                public String accountId;
                @SerializedName("updateDate")
                public Long updateDate;
                @SerializedName("isMarry")
                public String isMarry;
                @SerializedName("updateBy")
                public String updateBy;
                @SerializedName("marriageCertificatePic")
                public String marriageCertificatePic;
                @SerializedName("sealType")
                public String sealType;
                @SerializedName("bankPic")
                public String bankPic;
                @SerializedName("bankDeposit")
                public String bankDeposit;
                @SerializedName("accountHolder")
                public String accountHolder;
                @SerializedName("bankAccount")
                public String bankAccount;
                @SerializedName("mobile")
                public String mobile;
                /**
                 * mobile, idNumber and the other identity fields are plain Strings; nothing here
                 * checks their format or length.
                 */
                @SerializedName("idNumber")
                public String idNumber;
                @SerializedName("spouseIdBackPic")
                public String spouseIdBackPic;
                @SerializedName("realName")
                public String realName;
                @SerializedName("idBackPic")
                public String idBackPic;
                @SerializedName("spouseIdFrontPic")
                public String spouseIdFrontPic;
                @SerializedName("userCode")
                public String userCode;
                /**
                 * The JSON key is pinned by the annotation, so the field can be renamed only while
                 * the annotation keeps the same string.
                 */
                @SerializedName("spouseIsNumber")
                public String spouseIsNumber;
                @SerializedName("spouseName")
                public String spouseName;
                @SerializedName("idFrontPic")
                public String idFrontPic;
            }

            /**
             * Repeats the shared keys of SignAccountDTO but has no bank or marriage-certificate
             * fields, so it cannot stand in where those fields are read.
             */
            public static class SignAccount2DTO  implements Serializable{
                @SerializedName("createBy")
                public String createBy;
                /**
                 * Same boxed Long dates as in SignAccountDTO: check for null before unboxing.
                 */
                @SerializedName("createDate")
                public Long createDate;
                @SerializedName("uid")
                public String uid;
                @SerializedName("accountId")
                public String accountId;
                @SerializedName("updateDate")
                public Long updateDate;
                @SerializedName("isMarry")
                public String isMarry;
                @SerializedName("updateBy")
                public String updateBy;
                @SerializedName("sealType")
                public String sealType;
                @SerializedName("mobile")
                public String mobile;
                @SerializedName("idNumber")
                public String idNumber;
                @SerializedName("spouseIdBackPic")
                public String spouseIdBackPic;
                @SerializedName("realName")
                public String realName;
                @SerializedName("idBackPic")
                public String idBackPic;
                @SerializedName("spouseIdFrontPic")
                public String spouseIdFrontPic;
                @SerializedName("userCode")
                public String userCode;
                @SerializedName("spouseIsNumber")
                public String spouseIsNumber;
                @SerializedName("spouseName")
                public String spouseName;
                @SerializedName("idFrontPic")
                public String idFrontPic;
            }
        }
    }
}
