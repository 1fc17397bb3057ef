// Gson bean of the decrypted reply of myWalletLog.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Although named user, this field is a list, so Gson expects a JSON array under "user" and fails
 * on a single object.
 */
public class MyWalletLogEntity implements Serializable {

    private List<UserBean> user;

    public List<UserBean> getUser() {
        return user;
    }

    public void setUser(List<UserBean> user) {
        this.user = user;
    }

    /**
     * One log entry. amount is text, so a sign or decimal part is kept as sent and must be parsed
     * before summing. createDate is also raw text.
     */
    public static class UserBean implements Serializable {
        private String remarks;
        private String amount;
        private String createDate;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
