/*
 * Logs telephone call events and does nothing else. For an outgoing-call broadcast it logs the
 * dialled number when one is present. Every other action is read as a phone-state change, and the
 * state extra decides whether hang-up, answer or ringing is logged; ringing also logs the incoming
 * number. Nothing is stored or passed on.
 */
package com.obtatix.zhuangjiacrm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

public class CallStateReceiver extends BroadcastReceiver {

    public static final String TAG = "CallStateReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i(TAG, "intent:" + action);
        //如果是去电（拨出）
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(action)) {
            String phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            if (!TextUtils.isEmpty(phoneNumber)) {
                Log.i(TAG, "phoneNumber:" + phoneNumber);
            }
        } else {//如果是来电
            // Any action other than the outgoing-call one reaches this branch, so the broadcast is
            // expected to carry the state extra.
            String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            if (phoneState.equals(TelephonyManager.EXTRA_STATE_IDLE)) {//如果电话状态为空闲（挂断）
                Log.i(TAG, "挂断");
            } else if (phoneState.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {//如果电话状态为摘机（接听）
                Log.i(TAG, "接听");
            } else if (phoneState.equals(TelephonyManager.EXTRA_STATE_RINGING)) {//如果电话状态为响铃（响铃）
                // The incoming number is read only in the ringing state, the one state where it is
                // logged.
                String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                Log.i(TAG, "响铃" + phoneNumber);
            }
        }
    }
}
