/*
 * Gson target holding the duties list, which stays null when the JSON lacks that key.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaskCalendarBean implements Serializable {
    @SerializedName("duties")
    public List<DutiesDTO> duties;
}
