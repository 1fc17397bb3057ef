// 应用更新模块用的 SharedPreferences 读写
package com.obtatix.zhuangjiacrm.widget.appupdate.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreUtil {

    /**
     * Every key lives in this one private preferences file.
     */
    private static final String SP_NAME = "appupdate_config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk asynchronously. It
        // reports no result.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        // Returns defValue when the key is absent.
        return sp(context).getString(key, defValue);
    }
}
