/*
 * Holds a list of plan entries Gson maps from JSON, each with text content, a customer id, an id
 * and paging numbers. The content and customerId getters return "" for null, while the Integer
 * getters pass null through.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TransactionPlanBean implements Serializable {

    /**
     * No getter guards this list, so a missing key leaves it null.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable{

        @SerializedName("content")
        public String content;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("id")
        public Integer id;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public Integer getId() {
            return id;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }
    }
}
