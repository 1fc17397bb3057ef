/*
 * Gson target for a reply of four string fields; success and type stay as raw text, and any
 * missing key leaves its field null.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpFileBean implements Serializable {
    @SerializedName("headPic")
    public String headPic;
    @SerializedName("imgServerUrl")
    public String imgServerUrl;
    @SerializedName("success")
    public String success;
    @SerializedName("type")
    public String type;
}
