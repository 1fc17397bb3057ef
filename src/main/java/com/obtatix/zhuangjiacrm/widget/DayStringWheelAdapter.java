// WheelView 的文字适配器：直接引用调用方的列表，列表内容变化后调用 WheelView.refreshAdapter 即可
package com.obtatix.zhuangjiacrm.widget;

import java.util.ArrayList;

public class DayStringWheelAdapter {

    /**
     * Holds the caller's list by reference, not a copy, so changes the caller makes to that list
     * show up here directly.
     */
    private final ArrayList<String> items;
    /** 最长文字长度，用于估算滚轮宽度 */
    private final int length;

    public DayStringWheelAdapter(ArrayList<String> items, int length) {
        this.items = items;
        this.length = length;
    }

    public int getItemsCount() {
        return items.size();
    }

    public String getItem(int index) {
        // Any index outside 0..size-1, for example -1 or size, gives null instead of throwing.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    public int getMaximumLength() {
        return length;
    }
}
