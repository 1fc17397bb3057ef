/*
 * Wraps a single visit record under the visitRecords key of a JSON reply, for Gson to fill. The
 * nested record declares its getters before half of its fields, which Java allows. Its String
 * getters turn null into an empty string, while the Integer ones, pageNo, pageSize and status,
 * return null as read.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisitRecordsDetailBean implements Serializable {

    /**
     * Null when the reply has no visitRecords object, and there is no null-safe getter, so callers
     * must check it before reading the record.
     */
    @SerializedName("visitRecords")
    public VisitRecordsDTO visitRecords;

    public static class VisitRecordsDTO implements Serializable {
        @SerializedName("activityId")
        public String activityId;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("customerName")
        public String customerName;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("id")
        public String id;

        public String getDetailAddress() {
            return detailAddress ==null ? "" : detailAddress;
        }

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

        public String getImg() {
            return img ==null ? "" : img;
        }

        public String getLatitudeAndLongitude() {
            return latitudeAndLongitude ==null ? "" : latitudeAndLongitude;
        }

        public String getSaleRemarks() {
            return saleRemarks ==null ? "" : saleRemarks;
        }

        public String getMobilePhone() {
            return mobilePhone ==null ? "" : mobilePhone;
        }

        /**
         * Returns null when pageNo was absent, and unboxing that into an int throws
         * NullPointerException.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getPlanVisitDate() {
            return planVisitDate ==null ? "" : planVisitDate;
        }

        public String getRealAddress() {
            return realAddress ==null ? "" : realAddress;
        }

        public String getRealVisitDate() {
            return realVisitDate ==null ? "" : realVisitDate;
        }

        public String getRemarks() {
            return remarks ==null ? "" : remarks;
        }

        /**
         * Status is an Integer with no default, and its codes are not interpreted here.
         */
        public Integer getStatus() {
            return status;
        }

        public String getType() {
            return type ==null ? "" : type;
        }

        /**
         * These fields are declared after the getters that read them; Gson binds them by their
         * annotated keys just like the fields above.
         */
        @SerializedName("img")
        public String img;
        /**
         * Held as one string, and nothing here splits it into two numbers.
         */
        @SerializedName("latitudeAndLongitude")
        public String latitudeAndLongitude;
        @SerializedName("saleRemarks")
        public String saleRemarks;
        @SerializedName("mobilePhone")
        public String mobilePhone;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("planVisitDate")
        public String planVisitDate;
        @SerializedName("realAddress")
        public String realAddress;
        @SerializedName("realVisitDate")
        public String realVisitDate;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("status")
        public Integer status;
        @SerializedName("type")
        public String type;
    }
}
