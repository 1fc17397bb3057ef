/*
 * Maps a JSON "result" object of four customer counts, each an Integer that stays null when its
 * key is missing.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuickNavigationBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable{
        @SerializedName("invalidCount")
        public Integer invalidCount;
        @SerializedName("lossOrderCount")
        public Integer lossOrderCount;
        @SerializedName("newCustomersCount")
        public Integer newCustomersCount;
        @SerializedName("untreatedCount")
        public Integer untreatedCount;

        /**
         * These getters return the raw Integer, so a count the server left out comes back as null
         * rather than 0, and unboxing it throws NullPointerException.
         */
        public Integer getUntreatedCount() {
            return untreatedCount;
        }

        public Integer getLossOrderCount() {
            return lossOrderCount;
        }

        public Integer getNewCustomersCount() {
            return newCustomersCount;
        }

        public Integer getInvalidCount() {
            return invalidCount;
        }
    }
}
