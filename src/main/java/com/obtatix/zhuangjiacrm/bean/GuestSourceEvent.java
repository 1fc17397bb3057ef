// EventBus event: the customer (guest source) lists must reload; message "已加私" means a customer was made private.
package com.obtatix.zhuangjiacrm.bean;

public class GuestSourceEvent {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
