/*
 * Callback for a clicked item, giving its view, position and string id.
 */
package com.obtatix.zhuangjiacrm.listener;

import android.view.View;

/**
 * @description 设备item点击回调
 */
public interface OnDeviceItemClickListener {
    void onClickItem(View view, int pos, String id);
}
