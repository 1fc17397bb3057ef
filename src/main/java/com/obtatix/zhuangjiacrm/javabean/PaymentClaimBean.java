// A payment claim row: payer, object, method, type, bank, date and price.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

/**
 * Nine-string record of one payment: who paid, to what, by which method, of what type, through
 * which bank account and bank, on which date, for what price and under which project name. It has
 * only the default constructor, so every field starts null and is filled through setters.
 */
public class PaymentClaimBean implements Serializable {

    private String bankAccount;
    private String bankName;
    /**
     * Date kept as raw text; no format is checked or parsed here.
     */
    private String payDate;
    private String payMethod;
    private String payObject;
    private String payType;
    private String payer;
    /**
     * Amount kept as text, so arithmetic or sorting needs parsing first. Compared as strings, "10"
     * sorts before "9".
     */
    private String price;
    private String proName;

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayObject() {
        return payObject;
    }

    public void setPayObject(String payObject) {
        this.payObject = payObject;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayer() {
        return payer;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }
}
