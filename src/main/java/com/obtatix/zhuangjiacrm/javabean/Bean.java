// A choice of a filter/sort list (name, code a, group b) or a percentage step (number).
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

/**
 * Two unrelated uses share this class: list choices fill name, a and b, while percentage steps
 * fill only number; the other fields stay null.
 */
public class Bean implements Serializable {

    private String name;
    private String a;
    private String b;
    /**
     * An Integer, not an int, so it is null unless the int constructor or setNumber set it;
     * unboxing a null throws NullPointerException.
     */
    private Integer number;

    public Bean() {
    }

    public Bean(String name, String a, String b) {
        this.name = name;
        this.a = a;
        this.b = b;
    }

    public Bean(int number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }
}
