/*
 * Writes info-level log lines under one fixed tag. A null string is still logged as a placeholder
 * warning, even when debug is off. Every other message is logged only while debug is true.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.util.Log;

/**
 * Log.i日志输出工具
 */
public class LQLogUtil {
    private static final String TAG = "qwer: ";// 日志Tag
    private static boolean debug = true;

    public static void i(String msg) {
        if (msg == null) {
            Log.i(TAG, "输出为 null,请审查。");
        } else {
            if (debug) {
                Log.i(TAG, msg);
            }
        }
    }

    public static void i(int msg) {
        if (debug) {
            Log.i(TAG, msg + "");
        }
    }

    public static void i(boolean msg) {
        if (debug) {
            Log.i(TAG, msg + "");
        }
    }
}
