/*
 * Maps a JSON "result" array of start/end date pairs. Both dates stay as raw Strings and are read
 * straight from the public fields, since the class has no getters.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DateBean implements Serializable {

    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable{
        @SerializedName("endDate")
        public String endDate;
        @SerializedName("startDate")
        public String startDate;
    }
}
