/*
 * Gson target for a single record under "detail": ID card images and number, name, phones, audit
 * result and remarks, and create and update stamps. Nothing is computed here. The only logic is
 * the null defaults in DetailDTO's getters, and they differ by field: most strings fall back to
 * "", a few fall back to "无", and the Integer and Long stamps are returned as-is and may be null.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthenticationDetailBean implements Serializable {

    /**
     * Null when "detail" is absent; the bean has no getter for it, so callers read the field
     * directly.
     */
    @SerializedName("detail")
    public DetailDTO detail;

    public static class DetailDTO implements Serializable{

        @SerializedName("auditRemarks")
        public String auditRemarks;
        @SerializedName("authId")
        public String authId;
        @SerializedName("authResult")
        public String authResult;
        /**
         * Boxed, so a missing key stays null rather than 0; getCreateBy and getUpdateBy return it
         * unchanged, and unboxing a null into int throws NullPointerException.
         */
        @SerializedName("createBy")
        public Integer createBy;
        /**
         * Held as a Long number, not a formatted string; getCreateDate and getUpdateDate may
         * return null.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("handCardPic")
        public String handCardPic;
        @SerializedName("idCardBack")
        public String idCardBack;
        @SerializedName("idCardFront")
        public String idCardFront;
        @SerializedName("idCardNumber")
        public String idCardNumber;
        @SerializedName("phone")
        public String phone;
        @SerializedName("phonebak")
        public String phonebak;
        @SerializedName("realName")
        public String realName;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("type")
        public String type;
        @SerializedName("updateBy")
        public Integer updateBy;
        @SerializedName("updateDate")
        public Long updateDate;

        @SerializedName("isHolderAlive")
        public String isHolderAlive;
        @SerializedName("isSamePerson")
        public String isSamePerson;

        public String getAuditRemarks() {
            return auditRemarks == null ? "" : auditRemarks;
        }

        public String getAuthId() {
            return authId == null ? "" : authId;
        }

        public String getAuthResult() {
            return authResult == null ? "" : authResult;
        }

        public Integer getCreateBy() {
            return createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getHandCardPic() {
            return handCardPic == null ? "" : handCardPic;
        }

        public String getIdCardBack() {
            return idCardBack == null ? "" : idCardBack;
        }

        /**
         * Defaults to "无" while getIdCardBack and getHandCardPic default to "", so an absence
         * check on the front image must compare against "无".
         */
        public String getIdCardFront() {
            return idCardFront == null ? "无" : idCardFront;
        }

        public String getIdCardNumber() {
            return idCardNumber == null ? "" : idCardNumber;
        }

        /**
         * getPhone, getPhonebak and getRealName share the "无" default; every other String getter
         * in this class yields "" for null, except getIdCardFront.
         */
        public String getPhone() {
            return phone == null ? "无" : phone;
        }

        public String getPhonebak() {
            return phonebak == null ? "无" : phonebak;
        }

        public String getRealName() {
            return realName == null ? "无" : realName;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public Integer getUpdateBy() {
            return updateBy;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public String getIsHolderAlive() {
            return isHolderAlive == null ? "" : isHolderAlive;
        }

        public String getIsSamePerson() {
            return isSamePerson == null ? "" : isSamePerson;
        }
    }
}
