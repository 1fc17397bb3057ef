/*
 * Plain mutable holder for four optional strings: a message, a contact number, a message type and
 * a refresh key. It has no logic beyond getters and setters, so a caller fills in only the fields
 * its case needs.
 */
package com.obtatix.zhuangjiacrm.bean;

public class MessageEvent {
    private String message;
    private String contactNo;
    private String messageType;

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * Sets only message; the other three fields stay null until their setters run.
     */
    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent() {
    }

    private String refreshKey;

    public String getRefreshKey() {
        return refreshKey;
    }

    public void setRefreshKey(String refreshKey) {
        this.refreshKey = refreshKey;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
