/*
 * Reads two counts from a result object in JSON; both are boxed Integers whose getters return null
 * unchanged, so unboxing needs a null check first, and result itself is null if missing.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisitAndComeVisitNumBean implements Serializable {
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        @SerializedName("comeVisitNotNum")
        public Integer comeVisitNotNum;
        @SerializedName("visitNotNum")
        public Integer visitNotNum;

        public Integer getComeVisitNotNum() {
            return comeVisitNotNum;
        }

        public Integer getVisitNotNum() {
            return visitNotNum;
        }
    }
}
