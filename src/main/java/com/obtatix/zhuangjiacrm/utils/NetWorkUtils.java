// Checks a login name typed on the login and register screens (an 11-digit mobile number).
package com.obtatix.zhuangjiacrm.utils;

import android.text.TextUtils;

public class NetWorkUtils {

    /**
     * 用户名为手机号: 1开头的11位数字
     */
    public static boolean isQualifiedName(String name) {
        return !TextUtils.isEmpty(name) && name.matches("^1\\d{10}$");
    }
}
