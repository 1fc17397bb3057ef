// Gson bean of the decrypted reply of getPaySign.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

public class AlipayParamEntity implements Serializable {

    /**
     * Null when the reply omits payObj, so check it before reading the nested fields.
     */
    private PayObjBean payObj;

    public PayObjBean getPayObj() {
        return payObj;
    }

    public void setPayObj(PayObjBean payObj) {
        this.payObj = payObj;
    }

    public static class PayObjBean implements Serializable {
        /**
         * All three fields are Strings, so result must be compared as text; nothing here maps it
         * to success or failure.
         */
        private String message;
        /**
         * Passed through as sent; this class neither parses nor checks it.
         */
        private String obj;
        private String result;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getObj() {
            return obj;
        }

        public void setObj(String obj) {
            this.obj = obj;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
