/*
 * Dispatches a broadcast by its "value" extra. "INSTALL_APK" passes the file at the "value1" path
 * to AppHelper.installApp, and "OPEN_FILE" passes it to AppHelper.openFile. Any other key is
 * ignored.
 */
package com.obtatix.zhuangjiacrm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.obtatix.zhuangjiacrm.utils.AppHelper;

import java.io.File;

/**
 * 安装apk接收器
 */
public class MessageReceiver extends BroadcastReceiver {
    private static final String TAG = MessageReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String value = intent.getStringExtra("value");
        String filePath = intent.getStringExtra("value1");

        Log.d(TAG, "key-->" + value);
        Log.d(TAG, "filePath-->" + filePath);
        // value must be present, because a switch on a null String throws NullPointerException.
        switch (value) {
            case "INSTALL_APK":
                AppHelper.installApp(context, new File(filePath));
                break;
            case "OPEN_FILE":
                AppHelper.openFile(context, new File(filePath));
                break;
            default:
                break;
        }
    }
}
