// Gson bean of the decrypted reply of getPaySign.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

/**
 * Three levels of nesting. The top holds payObj. payObj holds a message, a result string and obj.
 * obj holds the five strings nonceStr, partnerId, prepayId, sign and timeStamp. Readers reach them
 * through getPayObj().getObj(), and each step may return null.
 */
public class WeiChatEntity implements Serializable {

    private PayObjBean payObj;

    public PayObjBean getPayObj() {
        return payObj;
    }

    public void setPayObj(PayObjBean payObj) {
        this.payObj = payObj;
    }

    public static class PayObjBean implements Serializable {
        private String message;
        private ObjBean obj;
        /**
         * Result is a string, not a boolean, so callers test its text rather than true or false.
         */
        private String result;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public ObjBean getObj() {
            return obj;
        }

        public void setObj(ObjBean obj) {
            this.obj = obj;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        /**
         * Nested twice, so code outside refers to it as WeiChatEntity.PayObjBean.ObjBean.
         */
        public static class ObjBean implements Serializable {
            private String nonceStr;
            private String partnerId;
            private String prepayId;
            /**
             * Stored as received; this class neither computes nor checks the sign.
             */
            private String sign;
            /**
             * Kept as a string; no conversion to a number happens here.
             */
            private String timeStamp;

            public String getNonceStr() {
                return nonceStr;
            }

            public void setNonceStr(String nonceStr) {
                this.nonceStr = nonceStr;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }

            public String getPrepayId() {
                return prepayId;
            }

            public void setPrepayId(String prepayId) {
                this.prepayId = prepayId;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(String timeStamp) {
                this.timeStamp = timeStamp;
            }
        }
    }
}
