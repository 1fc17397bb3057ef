/*
 * Gson target for a response with two parts: a "detail" object with image references, ownership
 * fields and audit status, and a "list" of bid records. Each ListDTO has the same shape as
 * BidRecordBean's result, but some types differ: lease years are Integer, createDate is a String
 * and period prices are Double. String getters default to "", except getAuditRemarks, which uses
 * "无". Numbers default to 0 or 0.0, and lists default to fresh empty lists. Integer ids, page
 * fields and Long stamps are returned as-is. Neither top-level field has a getter.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BidRecordListBean implements Serializable {

    /**
     * Null when "detail" is missing; read it directly and null-check it before use.
     */
    @SerializedName("detail")
    public DetailDTO detail;

    public static class DetailDTO implements Serializable{

        /**
         * getAuditRemarks is the only getter here that falls back to "无"; the rest of DetailDTO's
         * string getters return "" for null.
         */
        @SerializedName("auditRemarks")
        public String auditRemarks;
        @SerializedName("obligeeImg")
        public String obligeeImg;
        @SerializedName("rentalNoticeImg")
        public String rentalNoticeImg;   //  租赁告知书
        /**
         * isHolderAlive and isSamePerson are raw strings with "" defaults; no fixed set of values
         * is checked here.
         */
        @SerializedName("isHolderAlive")
        public String isHolderAlive;
        @SerializedName("isSamePerson")
        public String isSamePerson;
        @SerializedName("auditStatus")
        public String auditStatus;
        /**
         * createBy and updateBy are strings in this class but Integer in ListDTO and
         * BidRecordBean, so values cannot be copied across without conversion.
         */
        @SerializedName("createBy")
        public String createBy;
        /**
         * Long stamp; getCreateDate and getUpdateDate return it unchanged and may return null.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("ownershipSrc")
        public String ownershipSrc;
        /**
         * ownershipType and ownershipSrc are kept as raw text with "" defaults; no value set is
         * checked here.
         */
        @SerializedName("ownershipType")
        public String ownershipType;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateDate")
        public Long updateDate;

        public String getAuditRemarks() {
            return auditRemarks == null ? "无" : auditRemarks;
        }

        public String getObligeeImg() {
            return obligeeImg == null ? "" : obligeeImg;
        }

        public String getRentalNoticeImg() {
            return rentalNoticeImg == null ? "" : rentalNoticeImg;
        }

        public String getIsSamePerson() {
            return isSamePerson == null ? "" : isSamePerson;
        }

        public String getIsHolderAlive() {
            return isHolderAlive == null ? "" : isHolderAlive;
        }

        public String getAuditStatus() {
            return auditStatus == null ? "" : auditStatus;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getOwnershipSrc() {
            return ownershipSrc == null ? "" : ownershipSrc;
        }

        public String getOwnershipType() {
            return ownershipType == null ? "" : ownershipType;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        public Long getUpdateDate() {
            return updateDate;
        }
    }

    /**
     * Null when "list" is missing; unlike the other lists in these beans it has no defaulting
     * getter, so iterate only after a null check.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * One bid record; depositPrica and totalPrice each have a 2 twin, as do leaseYear,
     * stagingStatus and the period list.
     */
    public static class ListDTO implements Serializable{

        @SerializedName("isSame")
        public String isSame;
        @SerializedName("createBy")
        public Integer createBy;
        /**
         * A String here, not a Long as in DetailDTO, so Gson keeps whatever text or number the
         * server sent as text; getCreateDate gives "" when the key is absent.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("depositPrica")
        public Double depositPrica;
        @SerializedName("depositPrica2")
        public Double depositPrica2;
        @SerializedName("id")
        public Integer id;
        /**
         * Integer, so a non-numeric JSON string in this key makes Gson fail the whole parse;
         * getLeaseYear turns null into 0 and returns a sent 3 as 3.
         */
        @SerializedName("leaseYear")
        public Integer leaseYear;
        @SerializedName("leaseYear2")
        public Integer leaseYear2;
        /**
         * pageNo and pageSize have plain getters and may return null.
         */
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
        @SerializedName("bidPeriodsList")
        public List<BidPeriodsListDTO> bidPeriodsList;
        @SerializedName("bidPeriodsList2")
        public List<BidPeriodsList2DTO> bidPeriodsList2;

        public String getIsSame() {
            return isSame == null ? "" : isSame;
        }

        public Integer getCreateBy() {
            return createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        /**
         * Null becomes 0.0 through unboxing and reboxing, so a missing deposit reads the same as a
         * sent 0.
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

        /**
         * The conditional unboxes to int and reboxes, so null yields Integer 0, indistinguishable
         * from a sent 0.
         */
        public Integer getLeaseYear() {
            return leaseYear == null ? 0 : leaseYear;
        }

        public Integer getLeaseYear2() {
            return leaseYear2 == null ? 0 : leaseYear2;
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

        /**
         * Each call on a null field builds a new ArrayList that is not stored, so additions to it
         * are discarded.
         */
        public List<BidPeriodsListDTO> getBidPeriodsList() {
            return bidPeriodsList == null ? new ArrayList<>() : bidPeriodsList;
        }

        public List<BidPeriodsList2DTO> getBidPeriodsList2() {
            return bidPeriodsList2 == null ? new ArrayList<>() : bidPeriodsList2;
        }

        public static class BidPeriodsListDTO implements Serializable{

            @SerializedName("bidRecordId")
            public Integer bidRecordId;
            @SerializedName("date")
            public String date;
            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;
            /**
             * Double here, whereas BidRecordBean's period price is a String; getPrice returns 0.0
             * when the key is absent.
             */
            @SerializedName("price")
            public Double price;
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

            public Double getPrice() {
                return price == null ? 0 : price;
            }

            public String getType() {
                return type == null ? "" : type;
            }
        }
        /**
         * Mirrors BidPeriodsListDTO field for field, including the Double price and the 0.0 and ""
         * defaults, yet it is a separate type for the 2-key period list.
         */
        public static class BidPeriodsList2DTO implements Serializable{
            @SerializedName("bidRecordId")
            public Integer bidRecordId;
            @SerializedName("date")
            public String date;
            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;
            @SerializedName("price")
            public Double price;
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

            public Double getPrice() {
                return price == null ? 0 : price;
            }

            public String getType() {
                return type == null ? "" : type;
            }
        }
    }
}
