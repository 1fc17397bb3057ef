// The current location: coordinates and the address split by level.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

/**
 * Flat holder for a place: latitude and longitude as doubles and six address strings (country,
 * province, city, district, town and a detail line). Each field has its own getter and setter with
 * no checks.
 */
public class LocationBean implements Serializable {

    private String cityName;
    private String countryName;
    /**
     * Free-text line kept apart from the level fields; nothing here joins them into one address.
     */
    private String detailAddress;
    private String districtName;
    /**
     * Primitive double, so a coordinate that was never set reads as 0.0, not null, and looks the
     * same as a real zero.
     */
    private double latitude;
    /**
     * Same default as latitude: 0.0 when never set, so an empty bean reports the point 0.0, 0.0.
     */
    private double longitude;
    private String provinceName;
    private String townName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
