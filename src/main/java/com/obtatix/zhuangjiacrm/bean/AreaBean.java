// An area choice (code, name) of the intended-area picker, with its chosen state.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

public class AreaBean implements Serializable {

    private boolean choose;
    private String code;
    private String name;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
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
}
