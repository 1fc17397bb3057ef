/*
 * Holds a page of visit records and a count, read by Gson from a JSON object with visitRecordsList
 * and visitRecordsNum keys. The list getter and the count getter supply defaults for missing keys.
 * Each VisitRecordsListDTO maps one record, with the same empty-string rule for text and raw null
 * for Integer fields.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VisitRecordsListBean implements Serializable {
    @SerializedName("visitRecordsList")
    public List<VisitRecordsListDTO> visitRecordsList;
    /**
     * The count arrives as a string, not a number, and is not checked against the list size.
     */
    @SerializedName("visitRecordsNum")
    public String visitRecordsNum;

    /**
     * Defaults to "0" rather than the empty string used elsewhere, so callers that parse it as a
     * number get zero when the key is missing; a non-numeric value from the server still passes
     * through unchanged.
     */
    public String getVisitRecordsNum() {
        return visitRecordsNum ==null ? "0" : visitRecordsNum;
    }

    /**
     * Null is replaced by a new empty ArrayList built on each call and never stored, so adding to
     * that result has no effect on the bean.
     */
    public List<VisitRecordsListDTO> getVisitRecordsList() {
        return visitRecordsList ==null ? new ArrayList<>() : visitRecordsList;
    }

    public static class VisitRecordsListDTO implements Serializable {
        @SerializedName("activityId")
        public String activityId;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("customerName")
        public String customerName;
        @SerializedName("id")
        public String id;
        @SerializedName("mobilePhone")
        public String mobilePhone;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("status")
        public Integer status;
        @SerializedName("type")
        public String type;

        public String getActivityId() {
            return activityId ==null ? "" : activityId;
        }

        public String getCustomerId() {
            return customerId ==null ? "" : customerId;
        }

        public String getCustomerName() {
            return customerName ==null ? "" : customerName;
        }

        public String getId() {
            return id ==null ? "" : id;
        }

        public String getMobilePhone() {
            return mobilePhone ==null ? "" : mobilePhone;
        }

        /**
         * pageNo, pageSize and status are boxed Integers returned unchanged, so each is null when
         * absent.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getStatus() {
            return status;
        }

        public String getType() {
            return type ==null ? "" : type;
        }

        public String getImg() {
            return img ==null ? "" : img;
        }

        public String getLatitudeAndLongitude() {
            return latitudeAndLongitude ==null ? "" : latitudeAndLongitude;
        }

        public String getPlanVisitDate() {
            return planVisitDate ==null ? "" : planVisitDate;
        }

        public String getRealVisitDate() {
            return realVisitDate ==null ? "" : realVisitDate;
        }

        public String getRealAddress() {
            return realAddress ==null ? "" : realAddress;
        }

        public String getRemarks() {
            return remarks ==null ? "" : remarks;
        }

        public String getDetailAddress() {
            return detailAddress ==null ? "" : detailAddress;
        }

        /**
         * Declared after the getters; Gson binds them by their annotated keys regardless of
         * position in the class.
         */
        @SerializedName("img")
        public String img;
        @SerializedName("latitudeAndLongitude")
        public String latitudeAndLongitude;
        @SerializedName("planVisitDate")
        public String planVisitDate;
        @SerializedName("realVisitDate")
        public String realVisitDate;
        @SerializedName("realAddress")
        public String realAddress;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("detailAddress")
        public String detailAddress;
    }
}
