// Gson bean of the speech recognizer result; best_result is the recognized text.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

public class ASRresponse implements Serializable {

    private String best_result;

    public String getBest_result() {
        return best_result;
    }

    public void setBest_result(String best_result) {
        this.best_result = best_result;
    }
}
