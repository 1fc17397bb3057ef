// 不可竖向滚动的 GridLayoutManager，用于嵌在 ScrollView 里的图片网格
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager that reports it cannot scroll vertically, so the RecyclerView never scrolls
 * by itself and leaves vertical drags to the container around it.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
