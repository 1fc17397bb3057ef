/*
 * Wraps a VisitDTO under the JSON key "result" for Gson to fill.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisitListBean implements Serializable {

    @SerializedName("result")
    public VisitDTO result;

}
