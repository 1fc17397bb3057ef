/*
 * Handles exceptions that no thread caught, for the whole process. The constructor keeps whatever
 * default handler existed when this object was built. uncaughtException logs the throwable and
 * asks handleException to show a short toast on a new looper thread. When that succeeds, it waits
 * two seconds and then kills the process. The earlier handler is used only when handleException
 * returns false, which happens only for a null throwable.
 */
package com.obtatix.zhuangjiacrm.network;

import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.obtatix.zhuangjiacrm.App;

public class UnCeHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    public static final String TAG = "CatchExcep";
    App application;

    public UnCeHandler(App application) {
        // The handler that was the default when this object was built; it becomes the fallback in
        // uncaughtException.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "Throwable" + ex.getLocalizedMessage() + ex.toString());
        // handleException returns false only for a null throwable, so only that case reaches the
        // saved handler; every non-null throwable takes the sleep-and-kill branch.
        if (!handleException(ex) && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                // The pause gives the toast thread time to show its message before the process
                // dies.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Log.e(TAG, "error : ", e);
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        new Thread() {
            @Override
            public void run() {
                // A plain new thread has no Looper, and Toast needs one to show its view; prepare
                // and then loop keep this thread running long enough to display it.
                Looper.prepare();
                Toast.makeText(application.getApplicationContext(), "\u5f88\u62b1\u6b49,\u7a0b\u5e8f\u51fa\u73b0\u5f02\u5e38,\u5373\u5c06\u9000\u51fa.", Toast.LENGTH_SHORT).show();
                Looper.loop();
            }
        }.start();
        return true;
    }
}
