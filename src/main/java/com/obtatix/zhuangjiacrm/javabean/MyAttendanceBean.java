/*
 * Maps a JSON "clock" object of attendance day counts, each kept as a String. The getters return
 * "" for null, and the setters let callers overwrite values after parsing.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyAttendanceBean implements Serializable {

    /**
     * Null when the "clock" key is absent. Nothing here guards it, so callers must check before
     * using ClockDTO.
     */
    @SerializedName("clock")
    public ClockDTO clock;

    public static class ClockDTO implements Serializable {
        @SerializedName("allWeekday")
        public String allWeekday;
        @SerializedName("attendanceDay")
        public String attendanceDay;
        @SerializedName("hiatusDay")
        public String hiatusDay;
        @SerializedName("lateDay")
        public String lateDay;
        @SerializedName("leaveEarlyDay")
        public String leaveEarlyDay;

        /**
         * The counts stay as Strings, so numeric use needs parsing, and Integer.parseInt on the ""
         * default throws NumberFormatException.
         */
        public String getHiatusDay() {
            return hiatusDay == null ? "" : hiatusDay;
        }

        /**
         * The setters store values as given. A null set here reads back as "" through the matching
         * getter.
         */
        public void setHiatusDay(String hiatusDay) {
            this.hiatusDay = hiatusDay;
        }

        public String getAttendanceDay() {
            return attendanceDay == null ? "" : attendanceDay;
        }

        public void setAttendanceDay(String attendanceDay) {
            this.attendanceDay = attendanceDay;
        }

        public String getAllWeekday() {
            return allWeekday == null ? "" : allWeekday;
        }

        public void setAllWeekday(String allWeekday) {
            this.allWeekday = allWeekday;
        }

        public String getLateDay() {
            return lateDay == null ? "" : lateDay;
        }

        public void setLateDay(String lateDay) {
            this.lateDay = lateDay;
        }

        public String getLeaveEarlyDay() {
            return leaveEarlyDay == null ? "" : leaveEarlyDay;
        }

        public void setLeaveEarlyDay(String leaveEarlyDay) {
            this.leaveEarlyDay = leaveEarlyDay;
        }
    }
}
