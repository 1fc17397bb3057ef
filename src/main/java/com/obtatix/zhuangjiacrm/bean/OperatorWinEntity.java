// Gson bean of the decrypted reply of queryOperateStat.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The "list" array maps onto the field below by field name; it is null, not empty, when that key
 * is missing.
 */
public class OperatorWinEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of counts. The five counts are Strings that must be parsed before charting or
     * summing; currentDate is the only numeric field.
     */
    public static class ListBean implements Serializable {
        /**
         * A primitive long, so a missing or null key leaves 0, and a value with a fractional part
         * makes parsing fail. Its unit is set by the server; this class does not convert it.
         */
        private long currentDate;
        /**
         * Each count is text, so for example "12" must go through Integer.parseInt or similar,
         * which throws on null or non-numeric text.
         */
        private String advertisingClues;
        private String incomingCall;
        private String weChat;
        private String intentionalCustomer;
        private String highBudgetCustomer;

        public long getCurrentDate() {
            return currentDate;
        }

        public void setCurrentDate(long currentDate) {
            this.currentDate = currentDate;
        }

        public String getAdvertisingClues() {
            return advertisingClues;
        }

        public void setAdvertisingClues(String advertisingClues) {
            this.advertisingClues = advertisingClues;
        }

        public String getIncomingCall() {
            return incomingCall;
        }

        public void setIncomingCall(String incomingCall) {
            this.incomingCall = incomingCall;
        }

        public String getWeChat() {
            return weChat;
        }

        public void setWeChat(String weChat) {
            this.weChat = weChat;
        }

        public String getIntentionalCustomer() {
            return intentionalCustomer;
        }

        public void setIntentionalCustomer(String intentionalCustomer) {
            this.intentionalCustomer = intentionalCustomer;
        }

        public String getHighBudgetCustomer() {
            return highBudgetCustomer;
        }

        public void setHighBudgetCustomer(String highBudgetCustomer) {
            this.highBudgetCustomer = highBudgetCustomer;
        }
    }
}
