/*
 * Maps JSON whose "result" key holds ResultDTO's fields. Each public field is bound by
 * @SerializedName, so renaming a Java field does not change the JSON key it reads.
 */
package com.obtatix.zhuangjiacrm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FindSignFlowBean implements Serializable {
    @SerializedName("result")
    public ResultDTO result;

    @Override
    public String toString() {
        // ResultDTO does not override toString, so the nested part prints in the default
        // class-name-and-hash form, or as null when result is unset.
        return "FindSignFlowBean{" +
                "result=" + result +
                '}';
    }

    public static class ResultDTO  implements Serializable {
        @SerializedName("url")
        public String url;
        @SerializedName("rentUser")
        public String rentUser;
        @SerializedName("landlordUser")
        public String landlordUser;
        /**
         * These three flags are boxed Boolean, so a missing key leaves null, and unboxing that in
         * a condition throws NullPointerException.
         */
        @SerializedName("tUserAuthC")
        public Boolean tUserAuthC;
        @SerializedName("tUserAuthB")
        public Boolean tUserAuthB;
        @SerializedName("tUserAuthA")
        public Boolean tUserAuthA;
        @SerializedName("statusPartyC")
        public String statusPartyC;
        @SerializedName("statusPartyB")
        public String statusPartyB;
        @SerializedName("statusPartyA")
        public String statusPartyA;
    }
}
