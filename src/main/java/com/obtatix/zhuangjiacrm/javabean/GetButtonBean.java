/*
 * Maps a JSON "button" array into a list of ButtonDTO items, read straight from the public field,
 * which is null when the key is absent.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetButtonBean implements Serializable {

    @SerializedName("button")
    public List<ButtonDTO> button;
}
