/*
 * Long-press callback receiving the pressed view and an arbitrary object.
 */
package com.obtatix.zhuangjiacrm.listener;

import android.view.View;

/**
 * @description 长按事件
 */
public interface OnLongClickListener {
    void onLongClick(View view, Object object);
}
