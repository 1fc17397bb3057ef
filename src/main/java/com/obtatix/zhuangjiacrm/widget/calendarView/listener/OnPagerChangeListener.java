// 月历翻页回调，date 为新页面的 {年, 月}（月从 1 起）
package com.obtatix.zhuangjiacrm.widget.calendarView.listener;

public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
