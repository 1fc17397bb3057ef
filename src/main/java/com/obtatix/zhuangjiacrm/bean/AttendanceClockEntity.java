/*
 * Carries a list of attendance records, each a flat set of text and int fields with one getter and
 * one setter per field. Callers read getAttendance() and then each record's getters; the list
 * stays null until setAttendance runs. Only the nested record type is Serializable, so a single
 * record can go through Java serialization while the outer wrapper cannot.
 */
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

public class AttendanceClockEntity {


    /**
     * The lower-case nested class name doubles as the field name; the getter and setter write the
     * type as AttendanceClockEntity.attendance, which names the same class.
     */
    private List<attendance> attendance;

    public List<AttendanceClockEntity.attendance> getAttendance() {
        return attendance;
    }

    public void setAttendance(List<AttendanceClockEntity.attendance> attendance) {
        this.attendance = attendance;
    }

    /**
     * Implements Serializable so one record can be passed on its own; all of its fields are String
     * or int, which serialize without extra code.
     */
    public static class attendance implements Serializable {

        private String realName;
        /**
         * createBy and attendanceId are int, so a value that was never set reads as 0.
         */
        private int createBy;
        private String clockUrl;
        /**
         * Latitude and longitude are held as text, so any distance or map use must parse them
         * first and handle null.
         */
        private String latitude;
        private String attendanceAddress;
        private String signDate;
        private String headPic;
        private int attendanceId;
        private String remarks;
        private String longitude;
        /**
         * An int, so a status that was never set reads as 0 and looks the same as a real status of
         * 0.
         */
        private int status;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getCreateBy() {
            return createBy;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public String getClockUrl() {
            return clockUrl;
        }

        public void setClockUrl(String clockUrl) {
            this.clockUrl = clockUrl;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getAttendanceAddress() {
            return attendanceAddress;
        }

        public void setAttendanceAddress(String attendanceAddress) {
            this.attendanceAddress = attendanceAddress;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public int getAttendanceId() {
            return attendanceId;
        }

        public void setAttendanceId(int attendanceId) {
            this.attendanceId = attendanceId;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
