/*
 * Maps a JSON object whose "visitRecordsList" key holds the visit records for a customer. Each
 * record's String getters return "" for null, while the Integer getters pass null through.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomerVisitListBean implements Serializable {

    /**
     * No getter wraps this list, so it is null whenever the key is missing, and callers must check
     * before iterating.
     */
    @SerializedName("visitRecordsList")
    public List<VisitRecordsListDTO> visitRecordsList;

    public static class VisitRecordsListDTO implements Serializable{
        @SerializedName("activityId")
        public String activityId;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("id")
        public String id;
        @SerializedName("img")
        public String img;
        @SerializedName("latitudeAndLongitude")
        public String latitudeAndLongitude;
        /**
         * pageNo and pageSize arrive with each record rather than on the wrapper. Their getters
         * can return null.
         */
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
        /**
         * status is an Integer here, though the String fields beside it are guarded. getStatus can
         * return null, and unboxing that null throws NullPointerException.
         */
        @SerializedName("status")
        public Integer status;
        @SerializedName("type")
        public String type;
        @SerializedName("sourceCode")
        public String sourceCode;

        /**
         * Each String getter in this class returns "" for null, so callers can compare or display
         * the value without a null check.
         */
        public String getActivityId() {
            return activityId==null?"":activityId;
        }

        public String getCustomerId() {
            return customerId==null?"":customerId;
        }

        public String getId() {
            return id==null?"":id;
        }

        public String getImg() {
            return img==null?"":img;
        }

        public String getLatitudeAndLongitude() {
            return latitudeAndLongitude==null?"":latitudeAndLongitude;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getPlanVisitDate() {
            return planVisitDate==null?"":planVisitDate;
        }

        public String getRealAddress() {
            return realAddress==null?"":realAddress;
        }

        public String getRealVisitDate() {
            return realVisitDate==null?"":realVisitDate;
        }

        public String getRemarks() {
            return remarks==null?"":remarks;
        }

        public Integer getStatus() {
            return status;
        }

        public String getType() {
            return type==null?"":type;
        }

        public String getSourceCode() {
            return sourceCode==null?"":sourceCode;
        }
    }
}
