// Log helper for the whole app: one tag, long messages split into chunks logcat can hold.
package com.obtatix.zhuangjiacrm.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "zhuangjiacrm";
    /**
     * logcat cuts a line at about 4k bytes; showLong/iFull print longer texts in pieces of this size.
     */
    private static final int MAX_LENGTH = 3000;
    private static boolean debug = true;

    public static void d(String msg) {
        if (debug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (debug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (debug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    /**
     * 完整打印长日志(如解密后的接口数据)
     */
    public static void iFull(String msg) {
        showLong(msg);
    }

    public static void showLong(String msg) {
        if (!debug) {
            return;
        }
        String text = String.valueOf(msg);
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            Log.i(TAG, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
        }
        if (text.length() == 0) {
            Log.i(TAG, text);
        }
    }
}
