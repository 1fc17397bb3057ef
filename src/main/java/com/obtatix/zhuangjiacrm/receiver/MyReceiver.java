/*
 * Receives JPush broadcasts and branches on the intent action, after first trying to start
 * PushService for every broadcast. Registration, notification-received, rich-push and connection
 * events are only logged, and custom messages also go to processCustomMessage. Opening a
 * notification that carries a parseable extra JSON finishes the recorded MainActivity, if there is
 * one, and starts a fresh MainActivity in a new task. Exceptions thrown while handling are caught
 * and logged, so they do not leave onReceive.
 */
package com.obtatix.zhuangjiacrm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.service.PushService;

import com.obtatix.zhuangjiacrm.ui.activity.start.MainActivity;
import com.obtatix.zhuangjiacrm.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    private String title;
    private String customerId;
    private String type;
    private String confirmOrder;


    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            //启动service
            Intent pushintent = new Intent(context, PushService.class);
            // startService can throw IllegalStateException when the app is not allowed to start a
            // service, for example from the background on newer Android versions. The failure is
            // logged and the broadcast is still handled.
            try {
                context.startService(pushintent);
            } catch (IllegalStateException e) {
                Log.w(TAG, "[MyReceiver] start PushService failed", e);
            }
            // Most branches read from this bundle; if it is null, their calls throw and the outer
            // catch logs the error.
            Bundle bundle = intent.getExtras();
            LogUtils.i("收到数据bundle = " + bundle);
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the key is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                StringBuilder sb = new StringBuilder();
                // Bundle keys are unique, so the EXTRA key matches at most once and each broadcast
                // causes at most one relaunch.
                for (String key : bundle.keySet()) {
                    if (key.equals("cn.jpush.android.EXTRA")) {
                        try {
                            // If the extra is not valid JSON, JSONException skips the whole
                            // relaunch and only an error is logged.
                            JSONObject jsonObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                            // The static MainActivity reference is finished first, so the launch
                            // below replaces it instead of leaving an older copy behind.
                            if (MainActivity.mainActivity != null) {
                                MainActivity.mainActivity.finish();
                            }
                            Intent i = new Intent(context, MainActivity.class);
                            LogUtils.i("收到数据type = " + type);
                            // NEW_TASK is required because a receiver's context is not an
                            // Activity; CLEAR_TOP removes any activities above an existing
                            // MainActivity in its task.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);

                        } catch (JSONException e) {
                            Log.e(TAG, "Get message extra JSON error!");
                        }
                    }
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to "+connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            Log.e(TAG, "[MyReceiver] onReceive error", e);
        }

    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }
}
