/*
 * Gson target for one bid record under "result": totals, deposits, lease years and staging
 * statuses, each present twice as a base key and a key ending in 2, plus two lists of bid periods.
 * The two period lists use separate nested classes with identical fields, so code handling one
 * cannot take the other without conversion. Getters turn null strings into "", null Doubles into
 * 0.0 and null lists into empty lists. Integer and Long fields come back as-is and may be null.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BidRecordBean implements Serializable {

    /**
     * No getter exists on the outer class; this field is null when "result" is missing.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {

        @SerializedName("createBy")
        public Integer createBy;
        /**
         * createDate is a Long, returned as-is by getCreateDate and possibly null.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("customerId")
        public String customerId;
        /**
         * Double keeps a JSON number with its fraction; getDepositPrica turns a missing value into
         * 0.0 and returns a sent 1500.5 as 1500.5.
         */
        @SerializedName("depositPrica")
        public Double depositPrica;
        @SerializedName("depositPrica2")
        public Double depositPrica2;
        /**
         * id, createBy, pageNo and pageSize have plain getters with no default, so each can return
         * null.
         */
        @SerializedName("id")
        public Integer id;
        /**
         * Kept as raw text; no comparison of the base and 2 fields happens in this class.
         */
        @SerializedName("isSame")
        public String isSame;
        /**
         * Lease years are strings here, unlike ListDTO in BidRecordListBean where they are
         * Integer; both getters default to "".
         */
        @SerializedName("leaseYear")
        public String leaseYear;
        @SerializedName("leaseYear2")
        public String leaseYear2;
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
        @SerializedName("totalPrice")
        public Double totalPrice;
        @SerializedName("totalPrice2")
        public Double totalPrice2;
        /**
         * Gson fills this from "bidPeriodsList" and the next field from "bidPeriodsList2"; each
         * getter returns a new empty ArrayList when its key is missing and does not store it back.
         */
        @SerializedName("bidPeriodsList")
        public List<BidPeriodsListDTO> bidPeriodsList;
        @SerializedName("bidPeriodsList2")
        public List<BidPeriodsList2DTO> bidPeriodsList2;

        public Integer getCreateBy() {
            return createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        /**
         * The conditional mixes int 0 with Double, so the value is unboxed and reboxed: a missing
         * key yields 0.0, which cannot be told apart from a sent zero.
         */
        public Double getDepositPrica() {
            return depositPrica == null ? 0 : depositPrica;
        }

        public Double getDepositPrica2() {
            return depositPrica2 == null ? 0 : depositPrica2;
        }

        public Integer getId() {
            return id;
        }

        public String getIsSame() {
            return isSame == null ? "" : isSame;
        }

        public String getLeaseYear() {
            return leaseYear == null ? "" : leaseYear;
        }

        public String getLeaseYear2() {
            return leaseYear2 == null ? "" : leaseYear2;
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

        public Double getTotalPrice() {
            return totalPrice == null ? 0 : totalPrice;
        }

        public Double getTotalPrice2() {
            return totalPrice2 == null ? 0 : totalPrice2;
        }

        public List<BidPeriodsListDTO> getBidPeriodsList() {
            return bidPeriodsList == null ? new ArrayList<>() : bidPeriodsList;
        }

        public List<BidPeriodsList2DTO> getBidPeriodsList2() {
            return bidPeriodsList2 == null ? new ArrayList<>() : bidPeriodsList2;
        }

        /**
         * price is a String here, so Gson stores a JSON number as its text, and getPrice returns
         * "" when the key is absent.
         */
        public static class BidPeriodsListDTO implements Serializable {

            @SerializedName("bidRecordId")
            public Integer bidRecordId;
            @SerializedName("date")
            public String date;
            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;
            @SerializedName("price")
            public String price;
            @SerializedName("type")
            public String type;

            public Integer getBidRecordId() {
                return bidRecordId;
            }

            public String getDate() {
                return date == null ? "" : date;
            }

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public String getType() {
                return type == null ? "" : type;
            }
        }

        /**
         * Same fields, same key names and same "" defaults as BidPeriodsListDTO, but a distinct
         * type.
         */
        public static class BidPeriodsList2DTO implements Serializable {

            @SerializedName("bidRecordId")
            public Integer bidRecordId;
            @SerializedName("date")
            public String date;
            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;
            @SerializedName("price")
            public String price;
            @SerializedName("type")
            public String type;

            public Integer getBidRecordId() {
                return bidRecordId;
            }

            public String getDate() {
                return date == null ? "" : date;
            }

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public String getType() {
                return type == null ? "" : type;
            }
        }
    }
}
