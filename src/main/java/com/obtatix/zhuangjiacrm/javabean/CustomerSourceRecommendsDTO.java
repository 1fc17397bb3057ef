/*
 * Holds the recommendation summary that CourceRecommendBean carries as its result: four counters
 * and the list of sources recommended to a customer. Gson fills the public fields. Through the
 * getters, counters default to 0 and the list to empty, while the nested items keep their numeric
 * fields nullable.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerSourceRecommendsDTO implements Serializable {

    @SerializedName("intentionSource")
    public Integer intentionSource;
    /**
     * The counters are taken as sent and never recomputed from customerSourceRecommendList, so
     * they need not equal its size.
     */
    @SerializedName("allRecommendSource")
    public Integer allRecommendSource;
    @SerializedName("unintendedSource")
    public Integer unintendedSource;
    @SerializedName("feedbackSource")
    public Integer feedbackSource;
    @SerializedName("customerSourceRecommendList")
    public List<CustomerSourceRecommendListDTO> customerSourceRecommendList;

    public Integer getIntentionSource() {
        return intentionSource==null?0:intentionSource;
    }

    public Integer getAllRecommendSource() {
        return allRecommendSource==null?0:allRecommendSource;
    }

    public Integer getUnintendedSource() {
        return unintendedSource==null?0:unintendedSource;
    }

    public Integer getFeedbackSource() {
        return feedbackSource==null?0:feedbackSource;
    }

    /**
     * A null list gives a fresh empty ArrayList on each call, and adding to that result does not
     * change this object.
     */
    public List<CustomerSourceRecommendListDTO> getCustomerSourceRecommendList() {
        return customerSourceRecommendList==null?new ArrayList<>():customerSourceRecommendList;
    }

    public static class CustomerSourceRecommendListDTO implements Serializable {

        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customerId")
        public Integer customerId;
        /**
         * pageNo and pageSize arrive on each item and are only stored and returned; nothing in
         * this class pages the list.
         */
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("recommendId")
        public String recommendId;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("status")
        public String status;

        /**
         * These Integer getters return the raw field, so null passes through, and unboxing it
         * throws NullPointerException.
         */
        public Integer getCreateBy() {
            return createBy;
        }

        public String getCreateDate() {
            return createDate==null?"":createDate;
        }

        public Integer getCustomerId() {
            return customerId;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getRecommendId() {
            return recommendId==null?"":recommendId;
        }

        public String getSourceCode() {
            return sourceCode==null?"":sourceCode;
        }

        public String getStatus() {
            return status==null?"":status;
        }
    }

}
