// Debug log with a fixed tag for the network helpers.
package com.obtatix.zhuangjiacrm.utils;

import android.util.Log;

public class ALog {
    private static final String TAG = "ALog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
