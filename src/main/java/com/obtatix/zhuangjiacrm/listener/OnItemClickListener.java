package com.obtatix.zhuangjiacrm.listener;

import android.view.View;

/**
 * @description RecyclerView 点击事件
 */
public interface OnItemClickListener {
    /**
     * pos is the adapter position of the row that was clicked.
     */
    void onClickItem(View view, int pos);
} // RecyclerView点击事件
