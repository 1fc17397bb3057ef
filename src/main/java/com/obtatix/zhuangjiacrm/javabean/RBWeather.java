/*
 * Carries a status code, a description and a data string; the response string can be reached only
 * through its accessors.
 */
package com.obtatix.zhuangjiacrm.javabean;

public class RBWeather {

    public int status;
    public String desc;
    public String data;
    protected String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
