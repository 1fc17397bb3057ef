// The contact person of a village (name, phone, id card, manage type), sent with the village data.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

/**
 * Every field starts as null and is written through the setters. The bean keeps whatever it is
 * given and validates nothing, including idCard and phone.
 */
public class CountryLinkMan implements Serializable {

    private String countryCode;
    private String idCard;
    /**
     * manageType is a free string, not an enum, so any value a caller sets is kept as it is.
     */
    private String manageType;
    private String name;
    private String phone;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getManageType() {
        return manageType;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
