// Gson bean of the decrypted reply of linkUserList.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of users, each with a phone, a real name and the two identifier strings uid and
 * zid. The outer object only carries the list and does no lookup or filtering.
 */
public class LinkUserListBean implements Serializable {

    /**
     * Null until set or filled, not an empty list, so callers must check it before iterating.
     */
    private List<UserListDTO> userList;

    public List<UserListDTO> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListDTO> userList) {
        this.userList = userList;
    }

    /**
     * Static nested class, so it can be created without an outer instance and holds no link back
     * to the wrapper.
     */
    public static class UserListDTO implements Serializable {
        private String phone;
        private String realName;
        private String uid;
        private String zid;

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

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getZid() {
            return zid;
        }

        public void setZid(String zid) {
            this.zid = zid;
        }
    }
}
