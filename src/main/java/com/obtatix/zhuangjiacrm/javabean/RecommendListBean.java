/*
 * Models a wrapped response: an outer result holding a message and success flag, and an inner
 * result with four recommendation counts and a list of recommendation records. Gson fills the
 * nested classes by matching each @SerializedName key, so the two keys named "result" map to
 * different types by nesting level. Counter getters default null to 0 and getList() defaults to an
 * empty list, letting callers bind data without null checks.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendListBean implements Serializable {

    @SerializedName("result")
    public ResultDTOX result;

    public static class ResultDTOX implements Serializable {

        @SerializedName("message")
        public String message;
        @SerializedName("result")
        public ResultDTO result;
        /**
         * success is a boxed Boolean with no getter. A missing key leaves it null, and testing it
         * in an if statement unboxes it and throws NullPointerException.
         */
        @SerializedName("success")
        public Boolean success;

        public static class ResultDTO implements Serializable {

            @SerializedName("allRecommendSource")
            public Integer allRecommendSource;
            @SerializedName("feedbackSource")
            public Integer feedbackSource;
            @SerializedName("intentionSource")
            public Integer intentionSource;
            @SerializedName("unintendedSource")
            public Integer unintendedSource;
            @SerializedName("list")
            public List<ListDTO> list;

            public Integer getIntentionSource() {
                return intentionSource == null ? 0 : intentionSource;
            }

            public Integer getAllRecommendSource() {
                return allRecommendSource == null ? 0 : allRecommendSource;
            }

            public Integer getUnintendedSource() {
                return unintendedSource == null ? 0 : unintendedSource;
            }

            public Integer getFeedbackSource() {
                return feedbackSource == null ? 0 : feedbackSource;
            }

            /**
             * When list is null, each call returns a fresh empty ArrayList that is not stored, so
             * items added to it are lost. Add to the field only after assigning it.
             */
            public List<ListDTO> getList() {
                return list == null ? new ArrayList<>() : list;
            }

            /**
             * A single recommendation record. Text getters differ in their fallback: recommendId,
             * sourceCode and districtName return the placeholder "无" when null, while customerId,
             * lookHouseId, status and townName return "".
             */
            public static class ListDTO implements Serializable {

                @SerializedName("createBy")
                public Integer createBy;
                @SerializedName("createDate")
                public Long createDate;
                @SerializedName("customerId")
                public String customerId;
                @SerializedName("districtName")
                public String districtName;
                @SerializedName("lookHouseId")
                public String lookHouseId;
                @SerializedName("pageNo")
                public Integer pageNo;
                @SerializedName("pageSize")
                public Integer pageSize;
                @SerializedName("price")
                public Double price;
                @SerializedName("recommendId")
                public String recommendId;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("status")
                public String status;
                @SerializedName("townName")
                public String townName;

                public Integer getCreateBy() {
                    return createBy;
                }

                /**
                 * createDate is a Long with no default. Null passes through, so date formatting
                 * must check for it before unboxing.
                 */
                public Long getCreateDate() {
                    return createDate;
                }

                public String getCustomerId() {
                    return customerId == null ? "" : customerId;
                }

                public String getLookHouseId() {
                    return lookHouseId == null ? "" : lookHouseId;
                }

                public Integer getPageNo() {
                    return pageNo;
                }

                public Integer getPageSize() {
                    return pageSize;
                }

                public Double getPrice() {
                    return price;
                }

                /**
                 * Because of the "无" fallback, this never returns an empty string for a missing
                 * id. A caller testing isEmpty() to detect a missing value gets false.
                 */
                public String getRecommendId() {
                    return recommendId == null ? "无" : recommendId;
                }

                public String getSourceCode() {
                    return sourceCode == null ? "无" : sourceCode;
                }

                public String getStatus() {
                    return status == null ? "" : status;
                }

                public String getDistrictName() {
                    return districtName == null ? "无" : districtName;
                }

                public String getTownName() {
                    return townName == null ? "" : townName;
                }
            }
        }
    }
}
