/*
 * Holds one project record as Gson maps it from JSON, shared as the gProject field of
 * DrawaingBean.ObjDTO. String getters return "" for null. The Long date getters and the Integer
 * paging getters return null as they are, so callers that unbox them must check first.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GProjectTopDTO implements Serializable {

    /**
     * createBy and updateBy are Strings in this class, while CustomerListBean's entries declare
     * createBy and updateBy as Integer, so the same key names bind to different Java types in the
     * two classes.
     */
    @SerializedName("createBy")
    public String createBy;
    /**
     * createDate, updateDate and the reality dates are Long, while planStartDate and planEndDate
     * are Strings. Each must arrive in the JSON in its matching form or Gson will fail to parse
     * it.
     */
    @SerializedName("createDate")
    public Long createDate;
    @SerializedName("days")
    public String days;
    @SerializedName("depositMark")
    public String depositMark;
    @SerializedName("designer")
    public String designer;
    /**
     * Paging values carried on the record itself. Their getters return null when the keys are
     * absent.
     */
    @SerializedName("pageNo")
    public Integer pageNo;
    @SerializedName("pageSize")
    public Integer pageSize;
    @SerializedName("partyaCompany")
    public String partyaCompany;
    @SerializedName("partyaPhone")
    public String partyaPhone;
    @SerializedName("partyaRepresent")
    public String partyaRepresent;
    @SerializedName("partybCode")
    public String partybCode;
    @SerializedName("partybCompany")
    public String partybCompany;
    @SerializedName("partybPhone")
    public String partybPhone;
    @SerializedName("partybRepresent")
    public String partybRepresent;
    @SerializedName("planEndDate")
    public String planEndDate;
    @SerializedName("planImg")
    public String planImg;
    @SerializedName("planStartDate")
    public String planStartDate;
    @SerializedName("projectCode")
    public String projectCode;
    @SerializedName("projectManager")
    public String projectManager;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("projectNumber")
    public String projectNumber;
    @SerializedName("projectStatus")
    public String projectStatus;
    /**
     * realityStartDate and realityEndDate have no "" default, because they are Long, and they stay
     * null until the JSON supplies them.
     */
    @SerializedName("realityEndDate")
    public Long realityEndDate;
    @SerializedName("realityStartDate")
    public Long realityStartDate;
    @SerializedName("shortName")
    public String shortName;
    @SerializedName("timeLimit")
    public String timeLimit;
    @SerializedName("uid")
    public String uid;
    @SerializedName("underway")
    public String underway;
    @SerializedName("underwayStatus")
    public String underwayStatus;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateDate")
    public Long updateDate;

    /**
     * Each String getter maps null to "", so a missing key and an empty value read the same to
     * callers.
     */
    public String getDays() {
        return days==null?"":days;
    }

    public String getPartybCode() {
        return partybCode==null?"":partybCode;
    }

    public String getTimeLimit() {
        return timeLimit==null?"":timeLimit;
    }

    public String getUnderway() {
        return underway==null?"":underway;
    }

    public String getProjectManager() {
        return projectManager==null?"":projectManager;
    }

    public String getCreateBy() {
        return createBy==null?"":createBy;
    }

    /**
     * Returns the raw Long, which is null when absent. Passing it straight to a long parameter
     * throws NullPointerException.
     */
    public Long getCreateDate() {
        return createDate;
    }

    public String getDepositMark() {
        return depositMark==null?"":depositMark;
    }

    public String getDesigner() {
        return designer==null?"":designer;
    }

    /**
     * getPageNo and getPageSize can both return null.
     */
    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getPartyaCompany() {
        return partyaCompany==null?"":partyaCompany;
    }

    public String getPartyaPhone() {
        return partyaPhone==null?"":partyaPhone;
    }

    public String getPartyaRepresent() {
        return partyaRepresent==null?"":partyaRepresent;
    }

    public String getPartybCompany() {
        return partybCompany==null?"":partybCompany;
    }

    public String getPartybPhone() {
        return partybPhone==null?"":partybPhone;
    }

    public String getPartybRepresent() {
        return partybRepresent==null?"":partybRepresent;
    }

    public String getPlanEndDate() {
        return planEndDate==null?"":planEndDate;
    }

    public String getPlanStartDate() {
        return planStartDate==null?"":planStartDate;
    }

    public String getPlanImg() {
        return planImg==null?"":planImg;
    }

    public String getProjectCode() {
        return projectCode==null?"":projectCode;
    }

    public String getProjectName() {
        return projectName==null?"":projectName;
    }

    public String getProjectNumber() {
        return projectNumber==null?"":projectNumber;
    }

    public String getProjectStatus() {
        return projectStatus==null?"":projectStatus;
    }

    /**
     * getRealityEndDate and getRealityStartDate return null as they are, and nothing here orders
     * the two dates.
     */
    public Long getRealityEndDate() {
        return realityEndDate;
    }

    public Long getRealityStartDate() {
        return realityStartDate;
    }

    public String getShortName() {
        return shortName==null?"":shortName;
    }

    public String getUid() {
        return uid==null?"":uid;
    }

    public String getUnderwayStatus() {
        return underwayStatus==null?"":underwayStatus;
    }

    public String getUpdateBy() {
        return updateBy==null?"":updateBy;
    }

    public Long getUpdateDate() {
        return updateDate;
    }
}
