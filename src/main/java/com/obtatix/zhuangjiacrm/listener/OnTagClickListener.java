/*
 * Click callback from a FlowTagLayout, giving the tapped child view and position.
 */
package com.obtatix.zhuangjiacrm.listener;

import android.view.View;

import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;

/**
 *@ 标记流式布局 - 标记监听
 */

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout flowTagLayout, View view, int position);
}
