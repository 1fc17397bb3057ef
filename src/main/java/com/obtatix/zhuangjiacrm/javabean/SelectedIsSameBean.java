/*
 * Models a list of records Gson maps from JSON. Each record carries paired values such as
 * totalPrice and totalPrice2, depositPrica and depositPrica2, leaseYear and leaseYear2, and
 * stagingStatus and stagingStatus2, alongside an isSame flag. String getters return "" for null,
 * while numeric getters return the boxed value unchanged.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SelectedIsSameBean implements Serializable {

    /**
     * No getter and no default: an absent "list" leaves this null, so iteration must be guarded.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * Each field in a pair is mapped from its own JSON key, and nothing here compares the two.
     * isSame is read as sent, not computed from the pairs.
     */
    public static class ListDTO implements Serializable{

        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("customerId")
        public String customerId;
        /**
         * The key is spelled "depositPrica" in the annotation and must stay so for Gson to fill
         * the field.
         */
        @SerializedName("depositPrica")
        public Integer depositPrica;
        @SerializedName("depositPrica2")
        public Integer depositPrica2;
        @SerializedName("id")
        public Integer id;
        @SerializedName("isSame")
        public String isSame;
        @SerializedName("leaseYear")
        public Integer leaseYear;
        @SerializedName("leaseYear2")
        public Integer leaseYear2;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("stagingStatus")
        public String stagingStatus;
        @SerializedName("stagingStatus2")
        public String stagingStatus2;
        @SerializedName("status")
        public String status;
        /**
         * Prices are Integer, not Double, so a JSON number with a fractional part makes Gson fail
         * to parse these fields. The getters return null as is.
         */
        @SerializedName("totalPrice")
        public Integer totalPrice;
        @SerializedName("totalPrice2")
        public Integer totalPrice2;

        public Integer getCreateBy() {
            return createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public Integer getDepositPrica() {
            return depositPrica;
        }

        public Integer getDepositPrica2() {
            return depositPrica2;
        }

        public Integer getId() {
            return id;
        }

        public String getIsSame() {
            return isSame == null ? "" : isSame;
        }

        public Integer getLeaseYear() {
            return leaseYear;
        }

        public Integer getLeaseYear2() {
            return leaseYear2;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public String getStagingStatus() {
            return stagingStatus == null ? "" : stagingStatus;
        }

        public String getStagingStatus2() {
            return stagingStatus2 == null ? "" : stagingStatus2;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public Integer getTotalPrice() {
            return totalPrice;
        }

        public Integer getTotalPrice2() {
            return totalPrice2;
        }
    }
}
