// 日期选择列表的点击监听：单选回调一个日期，区间选择回调起止两个日期
package com.obtatix.zhuangjiacrm.listener;

import android.view.View;

/**
 * Implementers must supply both overloads, even if a screen uses only one.
 */
public interface OnDateItemClickListener {
    void onClickItem(View view, int pos, String date);

    void onClickItem(View view, int pos, String startDate, String endDate);
}
