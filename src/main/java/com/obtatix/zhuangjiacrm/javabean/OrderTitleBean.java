// A tab title: name, code and a count shown beside it.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

/**
 * Holds a tab's name, code and count as three strings, set by the one constructor and replaceable
 * through setters.
 */
public class OrderTitleBean implements Serializable {

    private String code;
    private String name;
    private String number;

    /**
     * Parameters come in the order name, code, number, unlike the field order. Swapping the first
     * two still compiles but mixes the values up.
     */
    public OrderTitleBean(String name, String code, String number) {
        this.name = name;
        this.code = code;
        this.number = number;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
