// A facility/device item (code, name, icon) that can be selected in the facility grids.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

public class DeviceBean implements Serializable {

    private String code;
    /**
     * isSelect is public and has no getter or setter; it defaults to false. Gson fills it only if
     * the reply carries an isSelect key, so otherwise each parsed item starts unselected. It is
     * not transient, so it is kept when the bean is serialized.
     */
    public boolean isSelect;
    private String name;
    private String pic;
    private String secondLevelName;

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSecondLevelName() {
        return secondLevelName;
    }

    public void setSecondLevelName(String secondLevelName) {
        this.secondLevelName = secondLevelName;
    }
}
