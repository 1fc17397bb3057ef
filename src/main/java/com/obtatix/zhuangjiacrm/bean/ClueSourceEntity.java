/*
 * Holds a list of clue records. Each record has customer, contact, status and intended-area
 * fields, plus a nested ClueSourceBean naming where the clue came from. Private fields are reached
 * only through plain getters and setters, with no @SerializedName, so a field-based JSON mapper
 * would use the Java field names as keys. All three classes implement Serializable.
 */
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

public class ClueSourceEntity implements Serializable {


    /**
     * Null until setList is called or a mapper fills it. getList returns the held reference
     * itself, so changes a caller makes to that list change this entity.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        /**
         * The nested ClueSourceBean also has a clueId. The two are stored separately and not kept
         * in step.
         */
        private String clueId;

        //线索来源
        private ClueSourceBean clueSource;
        //客户名称
        private String customerName;

        /**
         * createBy, updateBy and owner are Strings here, while BusinessBean holds fields of the
         * same names as Integer.
         */
        private String createBy;
        //手机号
        private String mobilePhone;
        //状态Id
        private int statusId;

        private String updateBy;

        private String intentionalAreaDistrictCode;

        /**
         * statusId, clueSourceId and willingness are primitive ints. They read 0 until set, so a
         * missing value cannot be told apart from a real 0.
         */
        private int clueSourceId;

        private String createDate;


        private String remarks;

        private int willingness;

        private String updateDate;


        /**
         * The intended area is split into free text plus separate city and district codes, which
         * are set independently and not cross-checked.
         */
        private String intentionalArea;

        private String owner;

        private String intentionalAreaCityCode;

        /**
         * A String with no format or range enforced here.
         */
        private String integrity;

        public String getIntegrity() {
            return integrity;
        }

        public void setIntegrity(String integrity) {
            this.integrity = integrity;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getIntentionalArea() {
            return intentionalArea;
        }

        public void setIntentionalArea(String intentionalArea) {
            this.intentionalArea = intentionalArea;
        }

        public String getIntentionalAreaCityCode() {
            return intentionalAreaCityCode;
        }

        public void setIntentionalAreaCityCode(String intentionalAreaCityCode) {
            this.intentionalAreaCityCode = intentionalAreaCityCode;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public int getWillingness() {
            return willingness;
        }

        public void setWillingness(int willingness) {
            this.willingness = willingness;
        }

        public String getClueId() {
            return clueId;
        }

        public void setClueId(String clueId) {
            this.clueId = clueId;
        }

        public ClueSourceBean getClueSource() {
            return clueSource;
        }

        public void setClueSource(ClueSourceBean clueSource) {
            this.clueSource = clueSource;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public int getStatusId() {
            return statusId;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getIntentionalAreaDistrictCode() {
            return intentionalAreaDistrictCode;
        }

        public void setIntentionalAreaDistrictCode(String intentionalAreaDistrictCode) {
            this.intentionalAreaDistrictCode = intentionalAreaDistrictCode;
        }

        public int getClueSourceId() {
            return clueSourceId;
        }

        public void setClueSourceId(int clueSourceId) {
            this.clueSourceId = clueSourceId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Nested source descriptor with its own clueId and a display name. It is null on a
         * ListBean until setClueSource is called.
         */
        public static class ClueSourceBean implements Serializable {

            private String clueId;

            //线索来源名称
            private String clueName;

            public String getClueName() {
                return clueName;
            }

            public void setClueName(String clueName) {
                this.clueName = clueName;
            }

            public String getClueId() {
                return clueId;
            }

            public void setClueId(String clueId) {
                this.clueId = clueId;
            }
        }
    }
}
