/*
 * Maps a JSON reply whose "result" object carries a file id, a flow id, a result string and a
 * nested signFlow record. Gson binds keys through @SerializedName, and every class is
 * Serializable, so the parsed graph can be serialized as a whole.
 */
package com.obtatix.zhuangjiacrm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignAcontractBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    /**
     * Each field stays null when its key is missing from the result object.
     */
    public static class ResultDTO implements Serializable{

        @SerializedName("fileId")
        public String fileId;
        @SerializedName("flowId")
        public String flowId;
        /**
         * Uses the same key as the outer field, but here it names a String inside the result
         * object, so the JSON path is result.result.
         */
        @SerializedName("result")
        public String result;
        @SerializedName("signFlow")
        public SignFlowDTO signFlow;

        /**
         * Party statuses, template values and user codes are kept as the raw strings sent. The two
         * dates are boxed Long, so absent ones stay null rather than 0.
         */
        public static class SignFlowDTO implements Serializable {

            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("fileId")
            public String fileId;
            @SerializedName("flowId")
            public String flowId;
            @SerializedName("flowStatus")
            public String flowStatus;
            @SerializedName("opportunityId")
            public String opportunityId;
            @SerializedName("orderNo")
            public String orderNo;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("statusPartyA")
            public String statusPartyA;
            @SerializedName("statusPartyB")
            public String statusPartyB;
            @SerializedName("statusPartyC")
            public String statusPartyC;
            @SerializedName("templateId")
            public String templateId;
            @SerializedName("templateType")
            public String templateType;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("userCode2")
            public String userCode2;
        }
    }
}
