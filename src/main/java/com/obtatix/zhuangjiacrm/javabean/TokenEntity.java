// The stored login token (saved encrypted by SPUitl.saveToken).
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

public class TokenEntity implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
