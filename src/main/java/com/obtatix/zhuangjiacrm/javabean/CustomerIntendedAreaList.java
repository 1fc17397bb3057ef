/*
 * Represents one intended area of a customer as a district code, a town code and area text. It is
 * filled either by Gson from server data or by code through the constructors. String getters
 * return an empty string for null, while customerId has no default.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerIntendedAreaList implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("customerId")
    public Integer customerId;
    @SerializedName("intentionalDistrictCode")
    public String intentionalDistrictCode;
    @SerializedName("intentionalTownCode")
    public String intentionalTownCode;
    @SerializedName("intentionalArea")
    public String intentionalArea;

    /**
     * Returns the raw boxed value, so it may be null; unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getCustomerId() {
        return customerId;
    }

    public String getId() {
        return id==null?"":id;
    }

    public CustomerIntendedAreaList(String intentionalDistrictCode, String intentionalTownCode, String intentionalArea) {
        this.intentionalDistrictCode = intentionalDistrictCode;
        this.intentionalTownCode = intentionalTownCode;
        this.intentionalArea = intentionalArea;
    }

    /**
     * This form leaves intentionalArea null, which getIntentionalArea reports as an empty string;
     * neither constructor sets id or customerId.
     */
    public CustomerIntendedAreaList(String intentionalDistrictCode, String intentionalTownCode) {
        this.intentionalDistrictCode = intentionalDistrictCode;
        this.intentionalTownCode = intentionalTownCode;
    }

    public String getIntentionalDistrictCode() {
        return intentionalDistrictCode==null?"":intentionalDistrictCode;
    }

    public void setIntentionalDistrictCode(String intentionalDistrictCode) {
        this.intentionalDistrictCode = intentionalDistrictCode;
    }

    public String getIntentionalTownCode() {
        return intentionalTownCode==null?"":intentionalTownCode;
    }

    public void setIntentionalTownCode(String intentionalTownCode) {
        this.intentionalTownCode = intentionalTownCode;
    }

    public String getIntentionalArea() {
        return intentionalArea==null?"":intentionalArea;
    }

    public void setIntentionalArea(String intentionalArea) {
        this.intentionalArea = intentionalArea;
    }
}
