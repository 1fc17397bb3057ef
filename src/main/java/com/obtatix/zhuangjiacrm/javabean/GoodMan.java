// A contact of the market list, indexed by the pinyin of its name.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

/**
 * Mutable holder for one contact: the name comes from the only constructor, while phone, uid, zid
 * and userCode stay null and select stays false until their setters run.
 */
public class GoodMan implements Serializable {

    private String name;
    private String phone;
    /**
     * Starts false, so a newly built contact is unselected.
     */
    private boolean select;
    private String uid;
    private String zid;
    private String userCode;

    public GoodMan(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Reads the same field as isSelect, so the two getters always agree; change the flag only
     * through setSelect.
     */
    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getZid() {
        return zid;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
