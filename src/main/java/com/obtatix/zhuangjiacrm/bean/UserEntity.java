// Gson bean of the decrypted reply of login.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The reply's user object sits one level down, so getUser can return null when the reply lacks
 * that key, and every UserBean field is read through it.
 */
public class UserEntity implements Serializable {

    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean implements Serializable {
        private String realName;
        /**
         * getRoleList returns the stored list itself. It is null if the reply has no roleList key
         * and empty if the list is empty, so a check for a role must handle both cases.
         */
        private List<RoleListBean> roleList;
        private String userCode;
        private String userName;
        /**
         * zid appears both on the user and on each role. They are separate fields of separate
         * classes, so one never fills or tracks the other.
         */
        private String zid;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public List<RoleListBean> getRoleList() {
            return roleList;
        }

        public void setRoleList(List<RoleListBean> roleList) {
            this.roleList = roleList;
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

        /**
         * Each role is three strings as received, and nothing here checks codes or names against
         * any known set.
         */
        public static class RoleListBean implements Serializable {
            private String roleCode;
            private String zid;
            private String roleName;

            public String getRoleCode() {
                return roleCode;
            }

            public void setRoleCode(String roleCode) {
                this.roleCode = roleCode;
            }

            public String getZid() {
                return zid;
            }

            public void setZid(String zid) {
                this.zid = zid;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }
        }
    }
}
