// A picked position: address split by level, detail address and location.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

/**
 * Seven strings describe a chosen place: country, province, city, district, town, a detail address
 * and a location. Each has a plain getter and setter, with no validation.
 */
public class PositionBean implements Serializable {

    /**
     * Kept separate from the level fields; nothing here builds one from the others.
     */
    private String addressDetail;
    private String city;
    private String country;
    private String district;
    /**
     * A single string rather than two numbers, so any coordinate use must parse it; this class
     * fixes no format for it.
     */
    private String location;
    private String province;
    private String town;

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }
}
