/*
 * Holds one customer quotation decoded from JSON through Gson, with the wrapper's single field
 * pointing at the nested record of amounts, audit fields and ids. String getters turn a missing
 * value into an empty string, while numeric getters pass the boxed value through, so those can
 * still return null.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuotationBean implements Serializable {

    @SerializedName("customerQuotation")
    public CustomerQuotationDTO customerQuotation;

    public static class CustomerQuotationDTO implements Serializable {
        @SerializedName("bagCheck")
        public Double bagCheck;
        @SerializedName("cleaning")
        public Double cleaning;
        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("quotationId")
        public String quotationId;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("roughcastHouse")
        public Double roughcastHouse;
        @SerializedName("updateBy")
        public Integer updateBy;
        @SerializedName("updateDate")
        public String updateDate;

        /**
         * The amount getters return the wrapper type unchanged, so a key absent from the JSON
         * gives null here, and unboxing that null into a double throws NullPointerException.
         */
        public Double getBagCheck() {
            return bagCheck;
        }

        public Double getCleaning() {
            return cleaning;
        }

        public Integer getCreateBy() {
            return createBy;
        }

        /**
         * A null createDate comes back as an empty string, so callers can show or compare it
         * without a null check.
         */
        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getQuotationId() {
            return quotationId == null ? "" : quotationId;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public Double getRoughcastHouse() {
            return roughcastHouse;
        }

        public Integer getUpdateBy() {
            return updateBy;
        }

        public String getUpdateDate() {
            return updateDate == null ? "" : updateDate;
        }
    }
}
