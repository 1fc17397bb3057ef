/*
 * Selection callback from a FlowTagLayout, passing the selected positions as a list of Integer
 * values.
 */
package com.obtatix.zhuangjiacrm.listener;

import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;

import java.util.List;

/**
 *@ 标记流式布局 - 选中事件监听
 */

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout flowTagLayout, List<Integer> selectedList);
}
