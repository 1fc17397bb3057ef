// Mainland mobile number check used before an SMS code is requested.
package com.obtatix.zhuangjiacrm.utils;

import android.text.TextUtils;

public class PhoneNumberUtil {

    /**
     * 手机号: 1开头, 第二位3-9, 共11位
     */
    public static boolean isMobile(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$");
    }
}
