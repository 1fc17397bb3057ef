// Reply envelope of the RxJava1 client: code (1001 = success), msg, and data (AES-encrypted JSON text).
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

public class RBResponse implements Serializable {

    /**
     * 1001 成功; 其他值时提示 msg
     */
    public int code;
    public String msg;
    /**
     * 加密字符串, 用 AESUtils.desAESCode 解密后是 JSON
     */
    public String data;
}
