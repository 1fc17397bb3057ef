/*
 * Pairs a type string with a DeDTOX object parsed from JSON. Unlike the bean classes beside it, it
 * does not implement Serializable.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

public class ChecklistMapDTO {

    @SerializedName("type")
    public String type;
    @SerializedName("devise")
    public DeDTOX devise;

    public String getType() {
        return type==null?"":type;
    }

    /**
     * Returns devise unchanged, possibly null.
     */
    public DeDTOX getDevise() {
        return devise;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDevise(DeDTOX devise) {
        this.devise = devise;
    }
}
