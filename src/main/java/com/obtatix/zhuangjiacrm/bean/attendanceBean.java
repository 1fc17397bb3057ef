// Gson bean of the decrypted reply of findAttendanceClockCount.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and the nested AttendanceBean differ only in letter case; Java treats them as
 * two types, so an import or reference must name the intended one.
 */
public class attendanceBean implements Serializable {

    /**
     * Each element carries one realName with its counts; null when the reply omits the key.
     */
    private List<AttendanceBean> attendance;

    public List<AttendanceBean> getAttendance() {
        return attendance;
    }

    public void setAttendance(List<AttendanceBean> attendance) {
        this.attendance = attendance;
    }

    public static class AttendanceBean implements Serializable {
        /**
         * Every count is a String, and nothing here ties the total to its parts, so any sum must
         * be parsed and checked by the caller.
         */
        private String attendanceAbsenceNum;
        private String attendanceNormalNum;
        private String attendanceNum;
        private String attendancePhotoNum;
        private String noAttendanceNum;
        /**
         * The only name field of a row; rows carry no id, so two rows with the same name cannot be
         * told apart here.
         */
        private String realName;

        public String getAttendanceAbsenceNum() {
            return attendanceAbsenceNum;
        }

        public void setAttendanceAbsenceNum(String attendanceAbsenceNum) {
            this.attendanceAbsenceNum = attendanceAbsenceNum;
        }

        public String getAttendanceNormalNum() {
            return attendanceNormalNum;
        }

        public void setAttendanceNormalNum(String attendanceNormalNum) {
            this.attendanceNormalNum = attendanceNormalNum;
        }

        public String getAttendanceNum() {
            return attendanceNum;
        }

        public void setAttendanceNum(String attendanceNum) {
            this.attendanceNum = attendanceNum;
        }

        public String getAttendancePhotoNum() {
            return attendancePhotoNum;
        }

        public void setAttendancePhotoNum(String attendancePhotoNum) {
            this.attendancePhotoNum = attendancePhotoNum;
        }

        public String getNoAttendanceNum() {
            return noAttendanceNum;
        }

        public void setNoAttendanceNum(String noAttendanceNum) {
            this.noAttendanceNum = noAttendanceNum;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
