// 列表为空时在中间绘制提示文字的 RecyclerView
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {

    private String tvEmptyTip = "暂无数据";
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The adapter the observer is registered on, kept so the observer can be removed from it when
     * another adapter replaces it.
     */
    private Adapter<?> mObservedAdapter;

    /**
     * Each notification the observer handles forces a redraw, so the empty tip appears or
     * disappears as the item count changes.
     */
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            invalidate();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            invalidate();
        }
    };

    public EmptyRecyclerView(Context context) {
        this(context, null);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTipPaint.setColor(0xFF999999);
        mTipPaint.setTextAlign(Paint.Align.CENTER);
        mTipPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        // A ViewGroup skips onDraw by default. This turns drawing on so the tip can be painted.
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering from the old adapter first stops it from redrawing this view after it is
        // replaced. Passing null only detaches.
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        mObservedAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        invalidate();
    }

    /** 列表为空时显示的提示 */
    public void setTvEmptyTip(String tip) {
        this.tvEmptyTip = tip;
        invalidate();
    }

    public boolean isEmpty() {
        // A missing adapter counts as empty, as does one with zero items.
        return getAdapter() == null || getAdapter().getItemCount() == 0;
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        if (isEmpty() && tvEmptyTip != null) {
            // ascent is negative, so subtracting half of descent + ascent centers the text's glyph
            // box on the view's middle rather than putting the baseline there.
            float y = getHeight() / 2f - (mTipPaint.descent() + mTipPaint.ascent()) / 2f;
            c.drawText(tvEmptyTip, getWidth() / 2f, y, mTipPaint);
        }
    }
}
