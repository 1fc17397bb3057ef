// 流式标签布局：按 ListAdapter 的条目依次排列，放不下时换行；点击标签回调 OnTagClickListener，可设单选/多选模式
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.obtatix.zhuangjiacrm.listener.OnTagClickListener;
import com.obtatix.zhuangjiacrm.listener.OnTagSelectListener;

import java.util.ArrayList;
import java.util.List;

public class FlowTagLayout extends ViewGroup {

    /** 不记录选中 */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    /** 单选 */
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    /** 多选 */
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    private DataSetObserver mDataSetObserver;
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Checked state keyed by adapter position. It survives reloadData, so a selection outlives
     * data changes. Only a single-mode click clears it.
     */
    private final SparseBooleanArray mCheckedTagArray = new SparseBooleanArray();
    private OnTagClickListener mOnTagClickListener;
    private OnTagSelectListener mOnTagSelectListener;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // Detaching from the previous adapter stops its later changes from rebuilding this layout.
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        removeAllViews();
        mAdapter = adapter;
        if (mAdapter != null) {
            // Every onChanged from the adapter rebuilds all tag views.
            mDataSetObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    reloadData();
                }
            };
            mAdapter.registerDataSetObserver(mDataSetObserver);
            reloadData();
        }
    }

    /** 选中模式：FLOW_TAG_CHECKED_NONE、FLOW_TAG_CHECKED_SINGLE 或 FLOW_TAG_CHECKED_MULTI */
    public void setTagCheckedMode(int tagMode) {
        this.mTagCheckMode = tagMode;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.mOnTagClickListener = onTagClickListener;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.mOnTagSelectListener = onTagSelectListener;
    }

    /**
     * Rebuilds every child from scratch. getView receives null as convertView, so no view is
     * reused. Each child gets a new click listener that captures its position.
     */
    private void reloadData() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            final View childView = mAdapter.getView(i, null, this);
            // In NONE mode the child's selected state stays as getView produced it.
            if (mTagCheckMode != FLOW_TAG_CHECKED_NONE) {
                childView.setSelected(mCheckedTagArray.get(i, false));
            }
            // MarginLayoutParams is required because onMeasure and onLayout cast every child's
            // params to that type.
            addView(childView, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(childView, position);
                }
            });
        }
    }

    private void onTagClick(View childView, int position) {
        // Single mode: clicking the checked tag unchecks it and leaves nothing selected. Clicking
        // any other tag moves the check to it. All children are deselected first, so at most one
        // view shows as selected.
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            boolean wasChecked = mCheckedTagArray.get(position, false);
            mCheckedTagArray.clear();
            for (int j = 0; j < getChildCount(); j++) {
                getChildAt(j).setSelected(false);
            }
            if (!wasChecked) {
                mCheckedTagArray.put(position, true);
                childView.setSelected(true);
            }
            notifySelect();
        } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            // Multi mode toggles only this position and leaves the others alone.
            boolean checked = !mCheckedTagArray.get(position, false);
            mCheckedTagArray.put(position, checked);
            childView.setSelected(checked);
            notifySelect();
        }
        // The click listener is called in every mode, after any selection change and its select
        // callback.
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onItemClick(FlowTagLayout.this, childView, position);
        }
    }

    /**
     * Builds an ascending list of checked positions, limited to the adapter's current count.
     * Checked entries at positions past the count are left out.
     */
    private void notifySelect() {
        if (mOnTagSelectListener != null) {
            List<Integer> selected = new ArrayList<>();
            for (int k = 0; k < mAdapter.getCount(); k++) {
                if (mCheckedTagArray.get(k, false)) {
                    selected.add(k);
                }
            }
            mOnTagSelectListener.onItemSelect(this, selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        // Width available for tags inside the padding. UNSPECIFIED means effectively no limit, so
        // all tags fit on one line.
        int available = (modeWidth == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : sizeWidth) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams mlp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
            int ch = child.getMeasuredHeight() + mlp.topMargin + mlp.bottomMargin;
            // Wraps when the next tag would overflow and the line already holds something, so a
            // tag wider than the whole space still gets a line to itself. For example, with 300 px
            // available and tags of 120, 120 and 100, the third tag makes 340 > 300. Line one is
            // then 240 wide and the third tag starts line two.
            if (lineWidth + cw > available && lineWidth > 0) {
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        // The last line never reaches the wrap branch, so its width and height are added here.
        // With no visible children both stay 0, and the height is just the padding.
        maxLineWidth = Math.max(maxLineWidth, lineWidth);
        totalHeight += lineHeight;
        // An EXACTLY width is used as given. Otherwise the widest line plus padding is used, and
        // resolveSize then caps it at an AT_MOST limit.
        int width = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : maxLineWidth + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the same wrapping rule as onMeasure, but against the final width. Lines break at
        // the same tags as long as the laid-out width equals the width measured.
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams mlp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
            int ch = child.getMeasuredHeight() + mlp.topMargin + mlp.bottomMargin;
            if (x + cw > available && x > 0) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            // Each tag's margins sit inside its slot, because x advances by the full width
            // including both margins.
            int left = getPaddingLeft() + x + mlp.leftMargin;
            int top = y + mlp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
