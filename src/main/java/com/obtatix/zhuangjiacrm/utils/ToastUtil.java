// Short toasts from anywhere: one Toast reused, shown on the main thread.
package com.obtatix.zhuangjiacrm.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.obtatix.zhuangjiacrm.App;

/**
 * A single static Toast is shared by all callers. It is created and touched only on the main
 * thread through mainHandler, so the field is only ever used from one thread.
 */
public class ToastUtil {
    private static Toast toast;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        show(App.getContext(), msg);
    }

    /**
     * resId must be a string resource, because it is resolved with getString.
     */
    public static void show(int resId) {
        show(App.getContext(), App.getContext().getString(resId));
    }

    public static void show(final Context context, final String msg) {
        // Toasts need a Looper thread, so calls from any other thread are posted to the main
        // looper and shown later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(context, msg);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(context, msg);
                }
            });
        }
    }

    private static void showNow(Context context, String msg) {
        // 复用同一个Toast, 连续提示时只显示最新一条
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the static Toast from holding on to an Activity.
        // Cancelling first means rapid calls replace the message instead of queuing it.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
