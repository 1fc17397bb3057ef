// 通话状态监听：把系统通话状态转成 0 挂断、1 接听、2 拨打、3 响铃 回调给调用方
package com.obtatix.zhuangjiacrm.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Maps platform call-state callbacks to the four public codes and passes each, with a number, to
 * one registered callback. startListener registers two things: a phone-state listener and a
 * receiver for the new-outgoing-call broadcast. The receiver only stores the dialed number, which
 * the state handler reads later. lastState carries the previous platform state between callbacks,
 * which is how off-hook is split into answered and dialed. stopListener undoes both registrations
 * and resets lastState, so start and stop calls should be paired.
 */
public class CallingStateListener {

    public static final int STATE_IDLE = 0;      //挂断
    public static final int STATE_ANSWER = 1;    //接听
    public static final int STATE_DIAL = 2;      //拨打
    public static final int STATE_RINGING = 3;   //响铃

    private final Context context;
    private final TelephonyManager telephonyManager;
    private OnCallStateChangedListener onCallStateChangedListener;
    private PhoneStateListener phoneStateListener;
    private BroadcastReceiver outgoingReceiver;
    /**
     * Read by the handler before it is overwritten. It starts at idle and is reset to idle, so the
     * first idle report after a start is not counted as a hang-up.
     */
    private int lastState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Set by the broadcast receiver and cleared on hang-up; null when no outgoing number arrived.
     */
    private String outgoingNumber;

    public CallingStateListener(Context context) {
        // Keeps the application context so that registering and unregistering the receiver use the
        // same context for the listener's whole life.
        this.context = context.getApplicationContext();
        telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public void setOnCallStateChangedListener(OnCallStateChangedListener listener) {
        this.onCallStateChangedListener = listener;
    }

    public void startListener() {
        // Returns early when there is no telephony service or a listener is already active, so a
        // second start does not register a second receiver.
        if (telephonyManager == null || phoneStateListener != null) {
            return;
        }
        // 去电号码只能从去电广播拿到
        outgoingReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                outgoingNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            }
        };
        context.registerReceiver(outgoingReceiver, new IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL));
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                super.onCallStateChanged(state, phoneNumber);
                // Saves the prior state first, because the off-hook and idle branches decide by
                // the previous value.
                int previous = lastState;
                lastState = state;
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        notifyState(STATE_RINGING, phoneNumber);
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        // Off-hook right after ringing means an incoming call was picked up. For
                        // example, idle, then ringing, then off-hook reports 3 and then 1.
                        if (previous == TelephonyManager.CALL_STATE_RINGING) {
                            notifyState(STATE_ANSWER, phoneNumber);
                        } else {
                            // Any other path to off-hook counts as dialing. The broadcast number
                            // is used first, and the callback's number only when none was
                            // received.
                            notifyState(STATE_DIAL, outgoingNumber != null ? outgoingNumber : phoneNumber);
                        }
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        // 注册时系统会先报一次空闲，只有通话结束才算挂断
                        if (previous != TelephonyManager.CALL_STATE_IDLE) {
                            // Cleared so an old dialed number cannot leak into the next call's
                            // dial report.
                            outgoingNumber = null;
                            notifyState(STATE_IDLE, phoneNumber);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void stopListener() {
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        phoneStateListener = null;
        if (outgoingReceiver != null) {
            // Only a receiver that exists is unregistered; unregistering one that was never
            // registered throws IllegalArgumentException.
            context.unregisterReceiver(outgoingReceiver);
            outgoingReceiver = null;
        }
        // Reset so a later startListener begins from idle again.
        lastState = TelephonyManager.CALL_STATE_IDLE;
    }

    /**
     * Drops the event without error when no callback is set.
     */
    private void notifyState(int state, String phoneNumber) {
        if (onCallStateChangedListener != null) {
            onCallStateChangedListener.onCallStateChanged(state, phoneNumber);
        }
    }

    public interface OnCallStateChangedListener {
        /**
         * state: 0 挂断，1 接听，2 拨打，3 响铃；phoneNumber 为来电或去电号码（可能为空）
         */
        void onCallStateChanged(int state, String phoneNumber);
    }
}
