/*
 * A TextView that counts down and renders the remaining time as days plus h:m:s. The starting
 * duration comes from the first TimeView styleable attribute, in seconds, converted to
 * milliseconds. A main-looper Handler ticks once a second with message 1, subtracting 1000 ms and
 * re-rendering until time runs out, then hides the view. Attaching resumes the pending tick and
 * detaching cancels it.
 */
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;

public class CountDownTimeView extends TextView {
    private long days;
    private long hours;
    private long minutes;
    private long seconds;
    private long diff;
    private long time = 0;

    public CountDownTimeView(Context context) {
        this(context, null);
    }

    public CountDownTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TimeView);
        // A missing attribute gives 0; e.g. 60 becomes 60000 ms.
        diff = t.getInteger(0, 0) * 1000L;
        t.recycle();
        onCreate();
    }

    private void onCreate() {
        start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes ticking after reattachment only when time remains and no tick is already queued,
        // so a second tick chain is not started.
        if (diff > 0 && !handler.hasMessages(1)) {
            handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    private void start() {
        // Drops any queued tick first, so a restart does not leave two tick chains running.
        handler.removeMessages(1);
        getTime();
        Message message = handler.obtainMessage(1);
        handler.sendMessageDelayed(message, 1000);
    }

    public void log(){

    }

    public void setTime(long time) {
        // Stored in milliseconds and read only by reStart(), which copies it into diff.
        this.time = time * 1000;
    }

    /**
     * 计算时间显示
     */
    private void getTime() {
        try {
            // Example: diff 90061000 ms gives 1 day, and the remaining 3661000 gives 1 hour, 1
            // minute and 1 second, shown as 1天 1:1:1 with no zero padding.
            days = diff / (1000 * 60 * 60 * 24);
            hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            minutes = (diff - days * (1000 * 60 * 60 * 24) - hours
                    * (1000 * 60 * 60))/ (1000 * 60);
            seconds = (diff - days * (1000 * 60 * 60 * 24) - hours
                    * (1000 * 60 * 60) - minutes * (1000 * 60))
                    / (1000);
            setText("距离时间结束还有" + days+"天 "+hours+":"+minutes+":"+seconds);
        } catch (Exception e) {
        }
    }

    /**
     * 计算时间显示
     */
    private void getShowTime() {
        days = diff / (1000 * 60 * 60 * 24);
        hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        minutes = (diff - days * (1000 * 60 * 60 * 24) - hours
                * (1000 * 60 * 60))/ (1000 * 60);
        seconds = (diff - days * (1000 * 60 * 60 * 24) - hours
                * (1000 * 60 * 60) - minutes * (1000 * 60))
                / (1000);
        setText("距离时间结束还有" + days+"天 "+hours+":"+minutes+":"+seconds);
    }

    public void reStart(){
        diff = time;
        start();
    }

    public void reStart(long time){
        if (time>0){
            // Taken as milliseconds as given, unlike setTime; a value of zero or less keeps the
            // current diff.
            diff = time;
        }
        start();
    }

    final Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    setVisibility(VISIBLE);
                    diff = diff - 1000;
                    getShowTime();
                    // Reschedules only while time remains; at zero or below the view goes GONE and
                    // ticking stops until a restart.
                    if (diff > 0) {
                        Message m = handler.obtainMessage(1);
                        handler.sendMessageDelayed(m, 1000);
                    } else {
                        setVisibility(GONE);
                    }
                    break;
            }
            super.handleMessage(msg);
        };
    };
}
