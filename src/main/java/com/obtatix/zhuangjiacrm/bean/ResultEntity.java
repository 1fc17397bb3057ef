// Gson bean of the decrypted reply of addActivity, addActivityPic, addCluesActivity, addCountryActivity.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

public class ResultEntity implements Serializable {

    private String msg;
    private String success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
