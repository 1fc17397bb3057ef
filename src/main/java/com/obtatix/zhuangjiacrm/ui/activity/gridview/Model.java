// 网格/弹窗选项的数据项：显示名、代码(iconRes)和附加值(phone)
package com.obtatix.zhuangjiacrm.ui.activity.gridview;

/**
 * A plain mutable holder with no checks, so any of the three values may be null. iconRes holds a
 * String, not an int resource id.
 */
public class Model {
    private String name;
    private String iconRes;
    private String phone;

    public Model(String name, String iconRes, String phone) {
        this.name = name;
        this.iconRes = iconRes;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconRes() {
        return iconRes;
    }

    public void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
