/*
 * Carries a visit summary: several counters, a selectedSources string and a list of visit records,
 * filled by Gson from matching JSON keys. Every top-level getter replaces null with 0, "" or an
 * empty list, so a response missing a key still renders as zero or blank. VisitListBean wraps this
 * object under its "result" key. Record getters default all strings to "" but leave the paging
 * Integers nullable.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VisitDTO implements Serializable {

    @SerializedName("alternateNum")
    public Integer alternateNum;
    @SerializedName("notClock")
    public Integer notClock;
    @SerializedName("unConsidered")
    public Integer unConsidered;
    @SerializedName("lookHouseNum")
    public Integer lookHouseNum;
    /**
     * selectedSources is a single String next to the count selectedNum. The getters do not derive
     * one from the other, so the two can disagree.
     */
    @SerializedName("selectedSources")
    public String selectedSources;
    @SerializedName("selectedNum")
    public Integer selectedNum;
    @SerializedName("visitList")
    public List<VisitListDTO> visitList;

    public Integer getAlternateNum() {
        return alternateNum == null ? 0 : alternateNum;
    }

    public Integer getNotClock() {
        return notClock == null ? 0 : notClock;
    }

    public Integer getUnConsidered() {
        return unConsidered == null ? 0 : unConsidered;
    }

    public Integer getLookHouseNum() {
        return lookHouseNum == null ? 0 : lookHouseNum;
    }

    public String getSelectedSources() {
        return selectedSources == null ? "" : selectedSources;
    }

    public Integer getSelectedNum() {
        return selectedNum == null ? 0 : selectedNum;
    }

    /**
     * A null list yields a new empty ArrayList on each call that is never saved back. Two calls
     * therefore return different objects, and additions to either are dropped.
     */
    public List<VisitListDTO> getVisitList() {
        return visitList == null ? new ArrayList<>() : visitList;
    }

    /**
     * One visit record. planVisitDate and realVisitDate are kept as raw Strings, so their getters
     * return them unparsed, or "" when absent. Any date comparison needs parsing first.
     */
    public static class VisitListDTO implements Serializable {

        @SerializedName("activityId")
        public String activityId;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("id")
        public String id;
        @SerializedName("img")
        public String img;
        @SerializedName("lookHouseFeedback")
        public String lookHouseFeedback;
        /**
         * pageNo and pageSize are the only fields here without a default, so their getters can
         * return null.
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
        @SerializedName("saleRemarks")
        public String saleRemarks;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("status")
        public String status;
        @SerializedName("type")
        public String type;
        /**
         * video is a String here, unlike the VideoDTO object used for listings, so it holds the
         * raw text sent under that key.
         */
        @SerializedName("video")
        public String video;

        public String getActivityId() {
            return activityId == null ? "" : activityId;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getPlanVisitDate() {
            return planVisitDate == null ? "" : planVisitDate;
        }

        public String getRealVisitDate() {
            return realVisitDate == null ? "" : realVisitDate;
        }

        public String getRealAddress() {
            return realAddress == null ? "" : realAddress;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getSaleRemarks() {
            return saleRemarks == null ? "" : saleRemarks;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public String getLookHouseFeedback() {
            return lookHouseFeedback == null ? "" : lookHouseFeedback;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public String getVideo() {
            return video == null ? "" : video;
        }
    }
}
