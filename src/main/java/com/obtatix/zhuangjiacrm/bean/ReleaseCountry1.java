/*
 * Wraps one ReleaseCountry through a getter and setter; the field is null until set.
 */
package com.obtatix.zhuangjiacrm.bean;

public class ReleaseCountry1 {

    private ReleaseCountry country;

    public ReleaseCountry getCountry() {
        return country;
    }

    public void setCountry(ReleaseCountry country) {
        this.country = country;
    }
}
