// Gson bean of the decrypted reply of teamAddressList.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The "list" array maps onto the field below by name; null when the key is missing.
 */
public class PhoneListBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One contact; phone is plain text with no normalising, and realName and phone can each be
     * null on their own.
     */
    public static class ListBean implements Serializable {
        private String realName;
        private String phone;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
