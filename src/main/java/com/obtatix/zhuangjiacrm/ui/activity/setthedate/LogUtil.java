// 调试日志工具
package com.obtatix.zhuangjiacrm.ui.activity.setthedate;

import android.util.Log;

public class LogUtil {

    /**
     * Writes msg to the Android log at DEBUG priority under tag.
     */
    public static void debugD(String tag, String msg) {
        Log.d(tag, msg);
    }
}
