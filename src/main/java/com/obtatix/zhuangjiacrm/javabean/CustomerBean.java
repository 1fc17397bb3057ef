/*
 * Holds a customer record that Gson reads from JSON. The outer wrapper has one customer field, and
 * the CustomerDTO fields are matched to JSON keys through @SerializedName. Gson fills the public
 * fields directly, so a key absent from the JSON leaves its field null. The String getters turn
 * that null into an empty string, while the Integer, Long and nested-object getters pass null
 * through. Every type implements Serializable, so the whole object graph, nested behavior object
 * included, can go through Java serialization together.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Wrapper matching a JSON object that nests the customer under the key customer; customer stays
 * null if that key is missing, and no getter guards it.
 */
public class CustomerBean implements Serializable {

    @SerializedName("customer")
    public CustomerDTO customer;

    /**
     * Dates here are Long and owner is Integer, unlike the CustomerDTO in CustomerDetailBean where
     * createDate, updateDate and owner are String, so the two types are not interchangeable when
     * parsing the same payload.
     */
    public static class CustomerDTO implements Serializable {
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("createDate")
        public Long createDate;
        /**
         * The JSON key is spelled cusromerBehavior, so changing the annotation value to any other
         * spelling would stop Gson from filling this field.
         */
        @SerializedName("cusromerBehavior")
        public CusromerBehaviorDTO cusromerBehavior;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("customerName")
        public String customerName;
        @SerializedName("customerStatusId")
        public Integer customerStatusId;
        @SerializedName("deleteFlag")
        public String deleteFlag;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("lossReason")
        public String lossReason;
        @SerializedName("mobilePhone")
        public String mobilePhone;
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("owner")
        public Integer owner;
        /**
         * Page number and size sit on the customer object itself; they are boxed and returned as
         * they are, so callers unboxing them to int must check for null first.
         */
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("reasonRemarks")
        public String reasonRemarks;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("status")
        public String status;
        @SerializedName("updateBy")
        public Integer updateBy;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("weChat")
        public String weChat;
        @SerializedName("willingness")
        public Integer willingness;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("townName")
        public String townName;

        /**
         * Each String getter here returns an empty string in place of null, so callers can
         * concatenate or compare without a null check, but an empty string and a missing key look
         * the same; reading the public field directly skips this substitution.
         */
        public String getProvinceCode() {
            return provinceCode == null ? "" : provinceCode;
        }

        public String getProvinceName() {
            return provinceName == null ? "" : provinceName;
        }

        public String getCityCode() {
            return cityCode == null ? "" : cityCode;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

        public String getDistrictCode() {
            return districtCode == null ? "" : districtCode;
        }

        public String getDistrictName() {
            return districtName == null ? "" : districtName;
        }

        public String getTownCode() {
            return townCode == null ? "" : townCode;
        }

        public String getTownName() {
            return townName == null ? "" : townName;
        }

        public String getCountryCode() {
            return countryCode == null ? "" : countryCode;
        }

        public String getCountryName() {
            return countryName == null ? "" : countryName;
        }

        /**
         * Numeric getters do no substitution: a missing createBy yields null, and auto-unboxing it
         * to int throws NullPointerException.
         */
        public Integer getCreateBy() {
            return createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        /**
         * Returns the nested object as stored, which is null when the JSON had no cusromerBehavior
         * key.
         */
        public CusromerBehaviorDTO getCusromerBehavior() {
            return cusromerBehavior;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getCustomerName() {
            return customerName == null ? "" : customerName;
        }

        public Integer getCustomerStatusId() {
            return customerStatusId;
        }

        public String getDeleteFlag() {
            return deleteFlag == null ? "" : deleteFlag;
        }

        public String getDetailAddress() {
            return detailAddress == null ? "" : detailAddress;
        }

        public String getLossReason() {
            return lossReason == null ? "" : lossReason;
        }

        public String getMobilePhone() {
            return mobilePhone == null ? "" : mobilePhone;
        }

        public String getMobilePhoneBak() {
            return mobilePhoneBak == null ? "" : mobilePhoneBak;
        }

        public Integer getOwner() {
            return owner;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getReasonRemarks() {
            return reasonRemarks == null ? "" : reasonRemarks;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public Integer getUpdateBy() {
            return updateBy;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public String getWeChat() {
            return weChat == null ? "" : weChat;
        }

        public Integer getWillingness() {
            return willingness;
        }

        /**
         * Small nested record keyed by customerId and id; it has no getters, so both fields are
         * read directly and may be null.
         */
        public static class CusromerBehaviorDTO implements Serializable {
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("id")
            public String id;
        }
    }
}
