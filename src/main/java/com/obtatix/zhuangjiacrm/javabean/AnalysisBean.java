/*
 * Gson target for a response whose "result" object carries ten facts, all kept as strings. The
 * outer bean only wraps ResultDTO. Every ResultDTO getter turns a missing key into the literal
 * "无", so callers can print values without null checks. The outer getResult does no such guarding.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnalysisBean implements Serializable {

    /**
     * Stays null if the response has no "result" key, and getResult hands that null straight back.
     */
    @SerializedName("result")
    public ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    /**
     * All fields are raw strings, even numeric-looking ones, so any arithmetic needs parsing by
     * the caller.
     */
    public static class ResultDTO implements Serializable {

        @SerializedName("allPrice")
        public String allPrice;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("floor")
        public String floor;
        @SerializedName("houseArea")
        public String houseArea;
        @SerializedName("parkingSituatio")
        public String parkingSituatio;
        @SerializedName("pointAttack")
        public String pointAttack;
        @SerializedName("price")
        public String price;
        @SerializedName("roomNumber")
        public String roomNumber;
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("wholeArea")
        public String wholeArea;

        /**
         * Each getter returns "无" only for null and passes an empty string through unchanged.
         */
        public String getWholeArea() {
            return wholeArea == null ? "无" : wholeArea;
        }

        public String getRoomNumber() {
            return roomNumber == null ? "无" : roomNumber;
        }

        public String getAllPrice() {
            return allPrice == null ? "无" : allPrice;
        }

        public String getDistrictName() {
            return districtName == null ? "无" : districtName;
        }

        public String getPrice() {
            return price == null ? "无" : price;
        }

        public String getPointAttack() {
            return pointAttack == null ? "无" : pointAttack;
        }

        public String getHouseArea() {
            return houseArea == null ? "无" : houseArea;
        }

        public String getUseYear() {
            return useYear == null ? "无" : useYear;
        }

        public String getFloor() {
            return floor == null ? "无" : floor;
        }

        public String getParkingSituatio() {
            return parkingSituatio == null ? "无" : parkingSituatio;
        }
    }
}
