/*
 * Maps a JSON "isOperate" flag into a Boolean that stays null when the key is missing.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IsOperateBean implements Serializable {

    @SerializedName("isOperate")
    public Boolean isOperate;

    /**
     * Returns the boxed value, so testing it directly in an if statement throws
     * NullPointerException when the flag was absent. Boolean.TRUE.equals(getOperate()) treats that
     * case as false.
     */
    public Boolean getOperate() {
        return isOperate;
    }
}
