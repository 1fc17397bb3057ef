// Gson bean of the decrypted reply of myWallet.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

/**
 * Wraps one object under the JSON key "user", not a list, so Gson expects a JSON object there.
 */
public class MyWalletEntity implements Serializable {

    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * The three amounts are Strings holding the text the server sent, so no floating-point
     * rounding happens while parsing. Arithmetic needs explicit parsing, for example with
     * BigDecimal, and null checks for missing keys.
     */
    public static class UserBean implements Serializable {
        private String availableBalance;
        private String monthAmount;
        private String totalAmount;

        public String getAvailableBalance() {
            return availableBalance;
        }

        public void setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        public String getMonthAmount() {
            return monthAmount;
        }

        public void setMonthAmount(String monthAmount) {
            this.monthAmount = monthAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
