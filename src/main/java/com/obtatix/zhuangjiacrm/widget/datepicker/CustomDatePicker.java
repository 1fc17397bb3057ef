// 底部弹出的日期（可带时分）滚轮选择框，可选范围为构造时给的起止时间戳；点“确定”回调所选时间戳
package com.obtatix.zhuangjiacrm.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.listener.OnWheelChangedListener;
import com.obtatix.zhuangjiacrm.widget.DayStringWheelAdapter;
import com.obtatix.zhuangjiacrm.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context mContext;
    private final Callback mCallback;
    private final Calendar mBegin = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final Calendar mSelected = Calendar.getInstance();
    private Dialog mDialog;
    private boolean mCanShowPreciseTime;
    private boolean mScrollLoop = true;
    private boolean mCanShowAnim = true;
    private boolean mCancelable = true;
    /** 年、月、日、时、分 */
    private final WheelView[] mWheels = new WheelView[5];
    private final List<ArrayList<String>> mLists = new ArrayList<>();
    private final int[] mFirstValues = new int[5];
    private boolean mUpdating;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this.mContext = context;
        this.mCallback = callback;
        mBegin.setTimeInMillis(beginTimestamp);
        mEnd.setTimeInMillis(Math.max(beginTimestamp, endTimestamp));
        for (int i = 0; i < 5; i++) {
            mLists.add(new ArrayList<String>());
        }
    }

    /** 是否显示时、分 */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mCanShowPreciseTime = canShowPreciseTime;
    }

    /** 滚轮是否循环滚动 */
    public void setScrollLoop(boolean canLoop) {
        mScrollLoop = canLoop;
    }

    /** 弹出时是否有动画 */
    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    /** 弹出选择框，滚轮定位到 dateStr（yyyy-MM-dd[ HH:mm]），无法解析时定位到结束时间 */
    public void show(String dateStr) {
        long ts = DateFormatUtils.str2Long(dateStr, mCanShowPreciseTime);
        if (ts == 0) {
            ts = mEnd.getTimeInMillis();
        }
        ts = Math.max(mBegin.getTimeInMillis(), Math.min(mEnd.getTimeInMillis(), ts));
        mSelected.setTimeInMillis(ts);
        buildDialog();
        updateWheels();
        mDialog.show();
    }

    private void buildDialog() {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(mCancelable);
        float d = mContext.getResources().getDisplayMetrics().density;
        int pad = (int) (14 * d);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(mContext);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(mContext);
        cancel.setText("取消");
        cancel.setTextColor(0xFF999999);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        TextView ok = new TextView(mContext);
        ok.setText("确定");
        ok.setTextColor(0xFF3B99FB);
        ok.setPadding(pad, pad, pad, pad);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onTimeSelected(mSelected.getTimeInMillis());
                }
                mDialog.dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(new View(mContext), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(ok);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        int count = mCanShowPreciseTime ? 5 : 3;
        for (int i = 0; i < 5; i++) {
            mWheels[i] = null;
        }
        for (int i = 0; i < count; i++) {
            final int index = i;
            WheelView wheel = new WheelView(mContext, 2);
            wheel.setAdapter(new DayStringWheelAdapter(mLists.get(i), i == 0 ? 5 : 3));
            wheel.setVisibleItems(5);
            wheel.setCyclic(mScrollLoop && i > 0);
            wheel.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView w, int oldValue, int newValue) {
                    if (!mUpdating) {
                        onWheelChanged(index, newValue);
                    }
                }
            });
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            if (mCanShowAnim) {
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            }
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};

    private void onWheelChanged(int index, int newValue) {
        int value = mFirstValues[index] + newValue;
        if (FIELDS[index] == Calendar.DAY_OF_MONTH) {
            mSelected.set(Calendar.DAY_OF_MONTH, value);
        } else {
            int day = mSelected.get(Calendar.DAY_OF_MONTH);
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
            mSelected.set(FIELDS[index], FIELDS[index] == Calendar.MONTH ? value - 1 : value);
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (mSelected.before(mBegin)) {
            mSelected.setTimeInMillis(mBegin.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
        updateWheels();
    }

    /** 按当前选中时间和起止范围重建每个滚轮的可选值 */
    private void updateWheels() {
        mUpdating = true;
        boolean sameAsBegin = true;
        boolean sameAsEnd = true;
        for (int i = 0; i < 5; i++) {
            int min;
            int max;
            switch (FIELDS[i]) {
                case Calendar.YEAR:
                    min = mBegin.get(Calendar.YEAR);
                    max = mEnd.get(Calendar.YEAR);
                    break;
                case Calendar.MONTH:
                    min = 1;
                    max = 12;
                    break;
                case Calendar.DAY_OF_MONTH:
                    min = 1;
                    max = mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case Calendar.HOUR_OF_DAY:
                    min = 0;
                    max = 23;
                    break;
                default:
                    min = 0;
                    max = 59;
                    break;
            }
            int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            if (i > 0 && sameAsBegin) {
                min = Math.max(min, mBegin.get(FIELDS[i]) + offset);
            }
            if (i > 0 && sameAsEnd) {
                max = Math.min(max, mEnd.get(FIELDS[i]) + offset);
            }
            int value = mSelected.get(FIELDS[i]) + offset;
            sameAsBegin = sameAsBegin && value == mBegin.get(FIELDS[i]) + offset;
            sameAsEnd = sameAsEnd && value == mEnd.get(FIELDS[i]) + offset;
            ArrayList<String> list = mLists.get(i);
            list.clear();
            for (int v = min; v <= max; v++) {
                list.add((v < 10 && i > 0 ? "0" + v : String.valueOf(v)) + UNITS[i]);
            }
            mFirstValues[i] = min;
            if (mWheels[i] != null) {
                mWheels[i].refreshAdapter();
                mWheels[i].setCurrentItem(value - min);
            }
        }
        mUpdating = false;
    }
}
