// 展开全部行的 ListView，用于嵌在 ScrollView 里
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that measures itself tall enough for all its rows, so it can sit inside a ScrollView
 * with no scrolling of its own.
 */
public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large size makes ListView measure every row and use their total
        // height. The shift by 2 keeps the size inside MeasureSpec's 30-bit size field.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
