/*
 * Models one approval record parsed from JSON and wrapped under a single approval key. The nested
 * DTO keeps each value in a public field and adds getters that turn null text into "" and null
 * lists into a new empty list, so views can read them without null checks. The Long, Integer and
 * GProjectDTO getters pass null through unchanged. Setters store any value as given, including
 * null, and the getters apply their defaults again on the next read. Code that reads the public
 * fields directly skips these defaults.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApprovalDetailBean  implements Serializable {

    /**
     * This is the only top-level key. It is null when the response omits it, so callers must check
     * it before calling any getter.
     */
    @SerializedName("approval")
    public ApprovalDTO approval;

    /**
     * Java serialization of this DTO succeeds only if the objects held in gProject and in the four
     * lists are serializable too.
     */
    public static class ApprovalDTO implements Serializable {

        @SerializedName("createBy")
        public String createBy;
        /**
         * createDate, demandDate and applyDate are boxed Long rather than long, so a missing key
         * stays null instead of 0. Auto-unboxing that null to long throws NullPointerException.
         */
        @SerializedName("createDate")
        public Long createDate;
        /**
         * pageNo and pageSize are boxed as well, and their getters follow the same null rule.
         */
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("uid")
        public String uid;
        @SerializedName("process")
        public String process;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("approvedCode")
        public String approvedCode;
        @SerializedName("approvedByCode")
        public String approvedByCode;
        @SerializedName("appendix")
        public String appendix;
        /**
         * approvalStatus and approvalStatusStr arrive as separate keys; the code never derives one
         * from the other.
         */
        @SerializedName("approvalStatus")
        public String approvalStatus;
        @SerializedName("sendBy")
        public String sendBy;
        @SerializedName("theme")
        public String theme;
        @SerializedName("approvedBy")
        public String approvedBy;
        @SerializedName("currentApproved")
        public String currentApproved;
        @SerializedName("applicant")
        public String applicant;
        @SerializedName("payer")
        public String payer;
        @SerializedName("payee")
        public String payee;
        @SerializedName("bankName")
        public String bankName;
        @SerializedName("demandDate")
        public Long demandDate;
        @SerializedName("bankAccount")
        public String bankAccount;
        @SerializedName("department")
        public String department;
        @SerializedName("approvalType")
        public String approvalType;
        @SerializedName("approvalStatusStr")
        public String approvalStatusStr;
        /**
         * This is the only object field with no defaulting getter, so getgProject returns null
         * when the key is absent.
         */
        @SerializedName("gProject")
        public GProjectDTO gProject;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("applyDate")
        public Long applyDate;
        /**
         * The four lists stay null when their keys are missing; only their getters substitute an
         * empty list.
         */
        @SerializedName("paymentDetailed")
        public List<PaymentDetailedDTO> paymentDetailed;
        @SerializedName("reimbursementDetailed")
        public List<ReimbursementDetailedDTO> reimbursementDetailed;
        @SerializedName("purchaseDetailed")
        public List<PurchaseDetailedDTO> purchaseDetailed;
        @SerializedName("approvedProcess")
        public List<ApprovedProcessDTO> approvedProcess;

        /**
         * Returns "" instead of null. For example, when the JSON omits appendix,
         * getAppendix().length() gives 0 instead of throwing. Every String getter below follows
         * this rule.
         */
        public String getAppendix() {
            return appendix==null?"":appendix;
        }

        /**
         * Setters do no trimming or checks; a null set here is read back as "".
         */
        public void setAppendix(String appendix) {
            this.appendix = appendix;
        }

        public String getApplicant() {
            return applicant==null?"":applicant;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        /**
         * Returns the stored Long unchanged, with no default, unlike the String getters.
         */
        public Long getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(Long applyDate) {
            this.applyDate = applyDate;
        }

        public String getApprovalStatus() {
            return approvalStatus==null?"":approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public String getCreateBy() {
            return createBy==null?"":createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getPayer() {
            return payer==null?"":payer;
        }

        public void setPayer(String payer) {
            this.payer = payer;
        }

        public String getPayee() {
            return payee==null?"":payee;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public String getBankName() {
            return bankName==null?"":bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankAccount() {
            return bankAccount==null?"":bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        /**
         * When the field is null this builds a new empty ArrayList on each call and does not store
         * it. Items added to that list are lost, and two calls return different objects. Call
         * setPaymentDetailed to keep a list.
         */
        public List<PaymentDetailedDTO> getPaymentDetailed() {
            return paymentDetailed==null?new ArrayList<>():paymentDetailed;
        }

        public void setPaymentDetailed(List<PaymentDetailedDTO> paymentDetailed) {
            this.paymentDetailed = paymentDetailed;
        }

        /**
         * Follows the same fresh-list rule as getPaymentDetailed.
         */
        public List<ReimbursementDetailedDTO> getReimbursementDetailed() {
            return reimbursementDetailed==null?new ArrayList<>():reimbursementDetailed;
        }

        public void setReimbursementDetailed(List<ReimbursementDetailedDTO> reimbursementDetailed) {
            this.reimbursementDetailed = reimbursementDetailed;
        }

        public String getApprovalStatusStr() {
            return approvalStatusStr==null?"":approvalStatusStr;
        }

        public void setApprovalStatusStr(String approvalStatusStr) {
            this.approvalStatusStr = approvalStatusStr;
        }

        public String getApprovalType() {
            return approvalType==null?"":approvalType;
        }

        public void setApprovalType(String approvalType) {
            this.approvalType = approvalType;
        }

        public String getApprovedBy() {
            return approvedBy==null?"":approvedBy;
        }

        public void setApprovedBy(String approvedBy) {
            this.approvedBy = approvedBy;
        }

        public String getApprovedByCode() {
            return approvedByCode==null?"":approvedByCode;
        }

        public void setApprovedByCode(String approvedByCode) {
            this.approvedByCode = approvedByCode;
        }

        public String getApprovedCode() {
            return approvedCode==null?"":approvedCode;
        }

        public void setApprovedCode(String approvedCode) {
            this.approvedCode = approvedCode;
        }

        /**
         * createDate has no default, so check it for null before unboxing or formatting it.
         */
        public Long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Long createDate) {
            this.createDate = createDate;
        }

        public String getCurrentApproved() {
            return currentApproved==null?"":currentApproved;
        }

        public void setCurrentApproved(String currentApproved) {
            this.currentApproved = currentApproved;
        }

        public Long getDemandDate() {
            return demandDate;
        }

        public void setDemandDate(Long demandDate) {
            this.demandDate = demandDate;
        }

        public String getDepartment() {
            return department==null?"":department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        /**
         * Returns gProject as it is, possibly null.
         */
        public GProjectDTO getgProject() {
            return gProject;
        }

        public void setgProject(GProjectDTO gProject) {
            this.gProject = gProject;
        }

        /**
         * This can be null. For example, int n = getPageNo() throws NullPointerException when the
         * key was missing.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public void setPageNo(Integer pageNo) {
            this.pageNo = pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public String getProcess() {
            return process==null?"":process;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        public String getProjectCode() {
            return projectCode==null?"":projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getRemarks() {
            return remarks==null?"":remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getSendBy() {
            return sendBy==null?"":sendBy;
        }

        public void setSendBy(String sendBy) {
            this.sendBy = sendBy;
        }

        public String getTheme() {
            return theme==null?"":theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        /**
         * Callers testing for a missing uid must check isEmpty(), since this never returns null.
         */
        public String getUid() {
            return uid==null?"":uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Returns a fresh empty list when the field is null. An empty result therefore does not
         * tell a missing key apart from an empty JSON array.
         */
        public List<ApprovedProcessDTO> getApprovedProcess() {
            return approvedProcess==null?new ArrayList<>():approvedProcess;
        }

        public void setApprovedProcess(List<ApprovedProcessDTO> approvedProcess) {
            this.approvedProcess = approvedProcess;
        }

        /**
         * This is the last of the four list getters with the fresh-empty-list default.
         */
        public List<PurchaseDetailedDTO> getPurchaseDetailed() {
            return purchaseDetailed==null?new ArrayList<>():purchaseDetailed;
        }

        public void setPurchaseDetailed(List<PurchaseDetailedDTO> purchaseDetailed) {
            this.purchaseDetailed = purchaseDetailed;
        }
    }
}
