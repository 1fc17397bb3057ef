// An order to pay: business type, order code, price and source.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

/**
 * The outer class has no fields of its own and only scopes the nested OrderBean. OrderBean holds
 * four strings: business type, order code, pay price and source code.
 */
public class OrderDetailEntity implements Serializable {

    /**
     * Static nested, so it is built with new OrderDetailEntity.OrderBean() without an outer
     * instance.
     */
    public static class OrderBean implements Serializable {
        private String businessType;
        private String orderCode;
        /**
         * Kept as a string, not a number, so any sum or comparison must parse it first.
         */
        private String payPrice;
        private String sourceCode;

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }
    }
}
