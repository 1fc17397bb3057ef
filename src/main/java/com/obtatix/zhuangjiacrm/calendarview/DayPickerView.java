// 竖向滚动的多月日历：从 yearStart/monthStart 起显示 monthCount 个月，点击选择单日或日期区间
package com.obtatix.zhuangjiacrm.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DayPickerView extends RecyclerView {

    /**
     * Null until setParameter runs, so the view shows nothing before that call.
     */
    private SimpleMonthAdapter mAdapter;

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each constructor ends here, so the vertical layout manager is always set; RecyclerView
        // lays out no items without one.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Each call builds a fresh adapter, so any current selection is lost. The adapter keeps this
     * DataModel object itself, so later changes to its fields show up on the next rebind.
     */
    public void setParameter(DataModel dataModel, DatePickerController controller) {
        mAdapter = new SimpleMonthAdapter(getContext(), dataModel, controller);
        setAdapter(mAdapter);
    }

    /** 日历参数 */
    public static class DataModel {
        /** 起始年份 */
        public int yearStart;
        /** 起始月份，0 表示一月 */
        public int monthStart;
        /** 显示的月数 */
        public int monthCount;
        /** 选中日期下方显示的标签，空则不显示 */
        public String defTag;
        /** 区间最少天数 */
        public int leastDaysNum;
        /** 区间最多天数 */
        public int mostDaysNum;
        /** 0 单选一天，1 选择区间 */
        public int chooseType;
    }
}
