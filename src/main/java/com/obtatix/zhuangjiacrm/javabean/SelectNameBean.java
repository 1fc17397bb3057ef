/*
 * Wraps the defineList array decoded by Gson, where each entry carries a code, a name, a show flag
 * held as a String, a parent code and two ids. The String getters map null to an empty string,
 * while getZid passes the boxed Integer through and can return null.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SelectNameBean implements Serializable {

    @SerializedName("defineList")
    public List<DefineListDTO> defineList;

    public static class DefineListDTO implements Serializable {

        @SerializedName("defineCode")
        public String defineCode;
        @SerializedName("defineName")
        public String defineName;
        @SerializedName("isShow")
        public String isShow;
        /**
         * parentCode is a plain String, and the bean builds no tree from it, so linking entries by
         * parent is left to the reader.
         */
        @SerializedName("parentCode")
        public String parentCode;
        @SerializedName("uid")
        public String uid;
        @SerializedName("zid")
        public Integer zid;

        public String getDefineCode() {
            return defineCode == null ? "" : defineCode;
        }

        public String getDefineName() {
            return defineName == null ? "" : defineName;
        }

        public String getIsShow() {
            return isShow == null ? "" : isShow;
        }

        public String getParentCode() {
            return parentCode == null ? "" : parentCode;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public Integer getZid() {
            return zid;
        }
    }
}
