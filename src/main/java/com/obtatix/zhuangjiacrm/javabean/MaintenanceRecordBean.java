/*
 * Maps a JSON "list" of records tied to a customer and an activity. The list getter and the String
 * getters replace null with an empty list or "", while the Integer getters return null as they
 * are.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MaintenanceRecordBean implements Serializable {

    /**
     * Read through getList, which never returns null. Direct field access can still see null.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * Returns a new empty ArrayList on each call when the field is null, so additions to that list
     * are not stored in the bean.
     */
    public List<ListDTO> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public static class ListDTO implements Serializable {
        @SerializedName("activityId")
        public String activityId;
        @SerializedName("activityType")
        public String activityType;
        @SerializedName("content")
        public String content;
        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("createByUser")
        public String createByUser;
        /**
         * createDate is a String in this class, unlike the Long createDate in CustomerListBean's
         * entries, so the JSON must send it as a string here.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("clockArea")
        public String clockArea;
        @SerializedName("img")
        public String img;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        /**
         * An Integer with no default, so getResourceType can return null, and a switch on it
         * throws NullPointerException in that case.
         */
        @SerializedName("resourceType")
        public Integer resourceType;

        /**
         * Every String getter here returns "" in place of null.
         */
        public String getClockArea() {
            return clockArea == null ? "" : clockArea;
        }

        public String getActivityId() {
            return activityId == null ? "" : activityId;
        }

        public String getActivityType() {
            return activityType == null ? "" : activityType;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public Integer getCreateBy() {
            return createBy;
        }

        public String getCreateByUser() {
            return createByUser == null ? "" : createByUser;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getResourceType() {
            return resourceType;
        }
    }
}
