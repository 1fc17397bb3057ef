/*
 * Holds a JSON list of visit records under visitRecordsList. Each entry offers read-only getters.
 * The String getters return "" for null, while pageNo, pageSize and status are boxed Integers
 * returned unchanged, so they can be null.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConductingListBean implements Serializable {
    /**
     * This class offers no getter for the list, so callers must check the field for null before
     * iterating over it.
     */
    @SerializedName("visitRecordsList")
    public List<VisitRecordsListDTO> visitRecordsList;

    public static class VisitRecordsListDTO implements Serializable {

        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("id")
        public String id;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("activityId")
        public String activityId;
        @SerializedName("type")
        public String type;
        @SerializedName("status")
        public Integer status;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("remarks")
        public String remarks;
        /**
         * planVisitDate arrives as a String, not a Long timestamp. Any date handling must parse it
         * and treat "" as absent.
         */
        @SerializedName("planVisitDate")
        public String planVisitDate;

        public String getActivityId() {
            return activityId==null?"":activityId;
        }



        public String getCustomerId() {
            return customerId==null?"":customerId;
        }



        public String getDetailAddress() {
            return detailAddress==null?"":detailAddress;
        }



        public String getId() {
            return id==null?"":id;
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



        public String getRemarks() {
            return remarks==null?"":remarks;
        }



        /**
         * Compare with equals or check for null first, because unboxing a missing status throws
         * NullPointerException.
         */
        public Integer getStatus() {
            return status;
        }



        public String getType() {
            return type==null?"":type;
        }


    }
}
