/*
 * Callback for a clicked grouped item: view, group, position, id, flag.
 */
package com.obtatix.zhuangjiacrm.listener;

import android.view.View;

/**
 * @description 设备分类的点击事件
 */
public interface OnFilterClickListener {
    void onClickItem(View view, int groupPos, int pos, String id, boolean flag);
}
