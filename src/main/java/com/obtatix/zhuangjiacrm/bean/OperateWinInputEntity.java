/*
 * Wraps one nested operate object whose fields are reached only through getters and setters. The
 * wrapper holds a single OperateBean and nothing else. The nested class stores string fields plus
 * two long date fields, with no validation anywhere.
 */
package com.obtatix.zhuangjiacrm.bean;

/**
 * Neither this class nor OperateBean implements Serializable, so neither can go through Java
 * serialization.
 */
public class OperateWinInputEntity {

    /**
     * Null until setOperate is called or a parser fills it in.
     */
    private OperateBean operate;

    public OperateBean getOperate() {
        return operate;
    }

    public void setOperate(OperateBean operate) {
        this.operate = operate;
    }

    /**
     * Setters store values unchanged and getters return them as stored.
     */
    public static class OperateBean {

        private String intentionalCustomer;
        private String createBy;
        private String operateId;
        private String advertisingClues;
        private String highBudgetCustomer;
        private String incomingCall;
        /**
         * currentDate and createDate are primitive long, so they read 0 when never set, and a
         * missing value cannot be told apart from 0. Unset string fields read null instead.
         */
        private long currentDate;
        private String weChat;
        private long createDate;

        public String getIntentionalCustomer() {
            return intentionalCustomer;
        }

        public void setIntentionalCustomer(String intentionalCustomer) {
            this.intentionalCustomer = intentionalCustomer;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getOperateId() {
            return operateId;
        }

        public void setOperateId(String operateId) {
            this.operateId = operateId;
        }

        public String getAdvertisingClues() {
            return advertisingClues;
        }

        public void setAdvertisingClues(String advertisingClues) {
            this.advertisingClues = advertisingClues;
        }

        public String getHighBudgetCustomer() {
            return highBudgetCustomer;
        }

        public void setHighBudgetCustomer(String highBudgetCustomer) {
            this.highBudgetCustomer = highBudgetCustomer;
        }

        public String getIncomingCall() {
            return incomingCall;
        }

        public void setIncomingCall(String incomingCall) {
            this.incomingCall = incomingCall;
        }

        public long getCurrentDate() {
            return currentDate;
        }

        public void setCurrentDate(long currentDate) {
            this.currentDate = currentDate;
        }

        public String getWeChat() {
            return weChat;
        }

        public void setWeChat(String weChat) {
            this.weChat = weChat;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }
    }
}
