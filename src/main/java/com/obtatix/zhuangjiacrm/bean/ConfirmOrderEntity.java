// Gson bean of the decrypted reply of submitConfirmOrder.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

public class ConfirmOrderEntity implements Serializable {

    /**
     * Null when the reply has no "result" object, so check it before reading msg or status.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        private String msg;
        /**
         * A primitive boolean, so a missing key reads false, the same as an explicit false.
         */
        private boolean status;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public boolean isStatus() {
            return status;
        }

        /**
         * isStatus and getStatus return the same field, so either may be used. Gson reads the
         * field directly and uses neither.
         */
        public boolean getStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
