/*
 * Runs onPreExecute on the calling thread and doInBackground on a new thread, then posts a message
 * so that onPostExecute runs on the Looper of the thread that created the task. The handler holds
 * only a WeakReference to the task. If the task has been collected when the message is handled,
 * onPostExecute is skipped.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class SimpleAsyncTask {

    /**
     * The no-argument Handler constructor binds to the constructing thread's Looper, so the task
     * must be created on a thread that has one.
     */
    private final MyHandler mHandler = new MyHandler(this);

    public void onPreExecute() {

    }

    public abstract void doInBackground();

    public void onPostExecute() {

    }

    public void execute() {
        onPreExecute();
        new Thread() {
            @Override
            public void run() {
                SimpleAsyncTask.this.doInBackground();
                // Posted only after doInBackground returns normally; an exception there ends the
                // thread without calling onPostExecute.
                mHandler.sendEmptyMessage(0);
            }
        }.start();
    }

    static class MyHandler extends Handler {
        private WeakReference<SimpleAsyncTask> mTarget;

        public MyHandler(SimpleAsyncTask target) {
            mTarget = new WeakReference<SimpleAsyncTask>(target);
        }

        @Override
        public void handleMessage(Message msg) {
            SimpleAsyncTask instance = mTarget.get();
            if (instance != null) {
                instance.onPostExecute();
            }
        }
    }
}
