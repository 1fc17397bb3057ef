// 月历单选某天的回调
package com.obtatix.zhuangjiacrm.widget.calendarView.listener;

import android.view.View;

import com.obtatix.zhuangjiacrm.widget.calendarView.bean.DateBean;

public interface OnSingleChooseListener {
    /**
     * view is the tapped day cell; date holds that day and its type.
     */
    void onSingleChoose(View view, DateBean date);
}
