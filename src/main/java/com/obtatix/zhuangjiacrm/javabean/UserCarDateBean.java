/*
 * Gson target for a carList array of dated entries, each with a date and an isFull flag kept as
 * strings; both getters give an empty string for null, while carList itself stays null if absent.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserCarDateBean implements Serializable {
    @SerializedName("carList")
    public List<CarListDTO> carList;

    public static class CarListDTO implements Serializable {
        @SerializedName("date")
        public String date;
        @SerializedName("isFull")
        public String isFull;

        public String getDate() {
            return date ==null ? "" : date;
        }

        public String getIsFull() {
            return isFull ==null ? "" : isFull;
        }
    }
}
