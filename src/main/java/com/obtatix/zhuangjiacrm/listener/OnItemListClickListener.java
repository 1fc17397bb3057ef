// RecyclerView点击事件，同时把适配器当前的数据列表交给调用方
package com.obtatix.zhuangjiacrm.listener;

import android.view.View;

import java.util.List;

/**
 * The list is a raw List, so receivers must cast its elements themselves.
 */
public interface OnItemListClickListener {
    void onClickItem(View view, int pos, List list);
}
