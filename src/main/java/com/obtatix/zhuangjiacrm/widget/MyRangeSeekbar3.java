// 可设置刻度文字大小的双滑块区间选择条（价格筛选）
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Range selector that adds a setter for the label text size in pixels.
 */
public class MyRangeSeekbar3 extends MyRangeSeekbar {

    public MyRangeSeekbar3(Context context) {
        super(context);
    }

    public MyRangeSeekbar3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 刻度文字大小，单位像素 */
    public void setTextMarkSize(int size) {
        mTextMarkSize = size;
        // A layout pass is needed because the measured height in onMeasure depends on the label
        // size.
        requestLayout();
        invalidate();
    }
}
