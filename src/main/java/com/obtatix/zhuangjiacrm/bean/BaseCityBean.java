// The province/city/district chosen in the address picker: code and name of each level.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

public class BaseCityBean implements Serializable {

    /**
     * Each codeN and nameN pair is set through separate setters, so nothing here keeps a code in
     * step with its name.
     */
    private String code1;
    private String code2;
    private String code3;
    private String name1;
    private String name2;
    private String name3;

    public String getCode1() {
        return code1;
    }

    public void setCode1(String code1) {
        this.code1 = code1;
    }

    public String getCode2() {
        return code2;
    }

    public void setCode2(String code2) {
        this.code2 = code2;
    }

    public String getCode3() {
        return code3;
    }

    public void setCode3(String code3) {
        this.code3 = code3;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName3() {
        return name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }
}
