// Gson bean of the decrypted reply of findCountryCode, submitPushSourceData, visitRecordsNum.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

/**
 * Gson sets these fields by name, not through the accessors. A reply without a statue key leaves
 * the primitive flag at false, the same as an explicit false.
 */
public class ResultBean implements Serializable {

    private String msg;
    private String result;
    private boolean statue;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isStatue() {
        return statue;
    }

    public void setStatue(boolean statue) {
        this.statue = statue;
    }
}
