// Gson bean of the decrypted reply of login.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

/**
 * Wraps a single user object with nine string fields: department and duty names, head picture,
 * phone, real name, sex, user code, user name and zid. The wrapper only holds that object, so
 * readers go through getUser() and then its getters.
 */
public class UserEntity implements Serializable {

    /**
     * Null until set or filled, so getUser().getRealName() throws NullPointerException when no
     * user is present.
     */
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean implements Serializable {
        private String departmentName;
        private String dutiesName;
        /**
         * Picture reference kept as a string; this class neither loads nor checks it.
         */
        private String headPic;
        private String phone;
        private String realName;
        /**
         * Free text rather than an enum or number, so callers compare string values.
         */
        private String sex;
        private String userCode;
        private String userName;
        private String zid;

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getDutiesName() {
            return dutiesName;
        }

        public void setDutiesName(String dutiesName) {
            this.dutiesName = dutiesName;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getZid() {
            return zid;
        }

        public void setZid(String zid) {
            this.zid = zid;
        }
    }
}
