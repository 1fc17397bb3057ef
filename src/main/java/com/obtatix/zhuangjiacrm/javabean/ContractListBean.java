/*
 * Holds a contract list response: allTimeLimit and completionRate, an object under gProject, and
 * contract rows in selectContractList. Getters give "" for null text and a new empty list for a
 * null list. The Double, Long, Integer and object getters return the stored value unchanged, so
 * those can be null. The row type has only getters, and Gson fills its public fields.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContractListBean implements Serializable {

    /**
     * allTimeLimit is held as text, so any arithmetic on it needs parsing by the caller.
     */
    @SerializedName("allTimeLimit")
    public String allTimeLimit;
    /**
     * This is a boxed Double, so getCompletionRate returns null when the key is missing.
     * Formatting it or unboxing it to double needs a null check first.
     */
    @SerializedName("completionRate")
    public Double completionRate;
    /**
     * getgProject returns this unchanged, so it is null when absent.
     */
    @SerializedName("gProject")
    public GProjectTopDTO gProject;

    @SerializedName("selectContractList")
    public List<ResultDTO> selectContractList;

    /**
     * When the field is null this builds a fresh empty ArrayList on each call without storing it.
     * Adding to that list changes nothing in the bean, and an empty result covers both a missing
     * key and an empty array.
     */
    public List<ResultDTO> getSelectContractList() {
        return selectContractList==null?new ArrayList<>():selectContractList;
    }

    public String getAllTimeLimit() {
        return allTimeLimit==null?"":allTimeLimit;
    }

    public Double getCompletionRate() {
        return completionRate;
    }
    public GProjectTopDTO getgProject() {
        return gProject;
    }


    /**
     * Represents one contract row, with String getters returning "" for null. createDate,
     * updateDate and signDate are Long; signPrice and progressPercentage are Double; pageNo,
     * pageSize and fileNum are Integer. None of these non-String values has a default.
     */
    public static class ResultDTO implements Serializable {

        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("uid")
        public String uid;
        @SerializedName("name")
        public String name;
        @SerializedName("remarks")
        public String remarks;
        /**
         * The partya and partyb fields form two parallel groups of company, phone and
         * representative text. Each field is read through its own getter that defaults to "".
         */
        @SerializedName("partyaCompany")
        public String partyaCompany;
        @SerializedName("partyaPhone")
        public String partyaPhone;
        @SerializedName("partyaRepresent")
        public String partyaRepresent;
        @SerializedName("partybCompany")
        public String partybCompany;
        @SerializedName("partybPhone")
        public String partybPhone;
        @SerializedName("partybRepresent")
        public String partybRepresent;
        @SerializedName("fundingTerms")
        public String fundingTerms;
        @SerializedName("commercialTerms")
        public String commercialTerms;
        @SerializedName("contractCode")
        public String contractCode;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("projectName")
        public String projectName;
        /**
         * contractStatus, currentProgress and progressPercentage are independent keys, and nothing
         * here derives one from another.
         */
        @SerializedName("contractStatus")
        public String contractStatus;
        @SerializedName("fileNum")
        public Integer fileNum;
        @SerializedName("currentProgress")
        public String currentProgress;
        /**
         * filePdf and fileUrl are separate strings. An empty result from either getter means the
         * key was absent or empty.
         */
        @SerializedName("filePdf")
        public String filePdf;
        @SerializedName("fileUrl")
        public String fileUrl;
        /**
         * type and typeStr arrive as separate keys, and getTypeStr does not derive its text from
         * type.
         */
        @SerializedName("type")
        public String type;
        @SerializedName("typeStr")
        public String typeStr;
        /**
         * location, addressDetail and the province, city, town and district parts are kept
         * separately; no getter joins them into one address.
         */
        @SerializedName("location")
        public String location;
        @SerializedName("addressDetail")
        public String addressDetail;
        @SerializedName("province")
        public String province;
        @SerializedName("city")
        public String city;
        @SerializedName("town")
        public String town;
        @SerializedName("district")
        public String district;
        @SerializedName("isAuditor")
        public String isAuditor;
        @SerializedName("leadingCadre")
        public String leadingCadre;
        @SerializedName("signDate")
        public Long signDate;
        @SerializedName("signPrice")
        public Double signPrice;
        @SerializedName("progressPercentage")
        public Double progressPercentage;

        public String getAddressDetail() {
            return addressDetail==null?"":addressDetail;
        }



        public String getCity() {
            return city==null?"":city;
        }



        public String getCommercialTerms() {
            return commercialTerms==null?"":commercialTerms;
        }



        public String getContractCode() {
            return contractCode==null?"":contractCode;
        }

        public String getContractStatus() {
            return contractStatus==null?"":contractStatus;
        }



        public String getCreateBy() {
            return createBy==null?"":createBy;
        }

        /**
         * Returns createDate unchanged, so the result is null when the key is absent.
         */
        public Long getCreateDate() {
            return createDate;
        }


        public String getCurrentProgress() {
            return currentProgress==null?"":currentProgress;
        }

        public String getTypeStr() {
            return typeStr==null?"":typeStr;
        }


        public String getDistrict() {
            return district==null?"":district;
        }


        /**
         * fileNum may be null. For example, getFileNum() > 0 throws NullPointerException when the
         * key was missing.
         */
        public Integer getFileNum() {
            return fileNum;
        }


        public String getFilePdf() {
            return filePdf==null?"":filePdf;
        }

        public String getFileUrl() {
            return fileUrl==null?"":fileUrl;
        }




        public String getFundingTerms() {
            return fundingTerms==null?"":fundingTerms;
        }



        public String getIsAuditor() {
            return isAuditor==null?"":isAuditor;
        }



        public String getLeadingCadre() {
            return leadingCadre==null?"":leadingCadre;
        }



        public String getLocation() {
            return location==null?"":location;
        }



        public String getName() {
            return name==null?"":name;
        }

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



        /**
         * Returns the stored Double as it is, with no scaling or clamping. The caller decides
         * whether it is a fraction or a percent value.
         */
        public Double getProgressPercentage() {
            return progressPercentage;
        }



        public String getProjectCode() {
            return projectCode==null?"":projectCode;
        }



        public String getProjectName() {
            return projectName==null?"":projectName;
        }



        public String getProvince() {
            return province==null?"":province;
        }



        public String getRemarks() {
            return remarks==null?"":remarks;
        }



        /**
         * signDate is null when absent, so check it before building a date from it.
         */
        public Long getSignDate() {
            return signDate;
        }

        /**
         * signPrice is a Double, so sums of several prices can pick up binary rounding; it is null
         * when absent.
         */
        public Double getSignPrice() {
            return signPrice;
        }



        public String getTown() {
            return town==null?"":town;
        }



        public String getType() {
            return type==null?"":type;
        }



        public String getUid() {
            return uid==null?"":uid;
        }



        public String getUpdateBy() {
            return updateBy==null?"":updateBy;
        }

        /**
         * Like createDate, this Long getter has no default.
         */
        public Long getUpdateDate() {
            return updateDate;
        }

    }

}
