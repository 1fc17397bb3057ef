/*
 * Describes one risk-list item as decoded by Gson, with progress, dates, ownership and paging
 * values taken straight from JSON keys. The class is flat, with no nested types and no setters, so
 * values arrive through deserialization or by direct assignment to the public fields. Every String
 * getter replaces null with an empty string, and every Integer and Long getter returns the boxed
 * value, which may be null.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RiskListDTO implements Serializable {

    @SerializedName("acceptanceCheckStatus")
    public String acceptanceCheckStatus;
    @SerializedName("commander")
    public String commander;
    @SerializedName("completionRate")
    public Integer completionRate;
    @SerializedName("createBy")
    public String createBy;
    /**
     * createDate is a String while endDate, planEndDate and planStarDate are Long, so the two
     * kinds of date need different handling when compared or shown.
     */
    @SerializedName("createDate")
    public String createDate;
    @SerializedName("endDate")
    public Long endDate;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("opId")
    public String opId;
    /**
     * pageNo and pageSize are read from the same JSON object as the item fields, and both getters
     * can return null when those keys are absent.
     */
    @SerializedName("pageNo")
    public Integer pageNo;
    @SerializedName("pageSize")
    public Integer pageSize;
    @SerializedName("planEndDate")
    public Long planEndDate;
    @SerializedName("planStarDate")
    public Long planStarDate;
    @SerializedName("timeLimit")
    public String timeLimit;

    @SerializedName("projectCode")
    public String projectCode;

    public String getAcceptanceCheckStatus() {
        return acceptanceCheckStatus == null ? "" : acceptanceCheckStatus;
    }

    public String getCommander() {
        return commander == null ? "" : commander;
    }

    public Integer getCompletionRate() {
        return completionRate;
    }

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getProjectCode() {
        return projectCode == null ? "" : projectCode;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getOpId() {
        return opId == null ? "" : opId;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Long getPlanEndDate() {
        return planEndDate;
    }

    public Long getPlanStarDate() {
        return planStarDate;
    }

    public String getTimeLimit() {
        return timeLimit == null ? "" : timeLimit;
    }
}
