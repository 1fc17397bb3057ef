/*
 * Wraps the list decoded from the result key, where each entry pairs a type string with a count;
 * getType maps null to an empty string, while the count stays a nullable Integer.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResultBean implements Serializable {

    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable {

        @SerializedName("type")
        public String type;
        @SerializedName("notVisitRecordsNum")
        public Integer notVisitRecordsNum;

        public String getType() {
            return type == null ? "" : type;
        }

        public Integer getNotVisitRecordsNum() {
            return notVisitRecordsNum;
        }
    }
}
