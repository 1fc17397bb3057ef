/*
 * Listener for a row view click that also reports which of its buttons was clicked.
 */
package com.obtatix.zhuangjiacrm.listener;

import android.view.View;

/**
 * RecyclerView子控件点击监听
 */
public interface OnItemDoubleButtonClickListener {
    void onClickItem(View view, int pos, int index);
}
