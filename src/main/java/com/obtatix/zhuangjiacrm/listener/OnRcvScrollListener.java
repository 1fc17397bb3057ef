// RecyclerView 滑动到底部时触发加载更多（可开关，加载中不重复触发）
package com.obtatix.zhuangjiacrm.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Watches downward scrolls. Once the last visible position reaches the final adapter item, it sets
 * loadingMore and calls onLoadMore once. No further triggers fire until setLoadingMore(false)
 * clears the flag, and setLoadEnable(false) stops triggering entirely.
 */
public class OnRcvScrollListener extends RecyclerView.OnScrollListener {

    private boolean loadEnable = true;
    private boolean loadingMore = false;

    public void setLoadEnable(boolean loadEnable) {
        this.loadEnable = loadEnable;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Ignores upward and zero scrolls, so a list that fits on screen never triggers from
        // layout alone.
        if (dy <= 0 || !loadEnable || loadingMore) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm == null) {
            return;
        }
        int last;
        if (lm instanceof LinearLayoutManager) { // GridLayoutManager 也是 LinearLayoutManager
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate one slot per span; the largest position
            // across the spans is used.
            int[] into = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            last = 0;
            for (int p : into) {
                last = Math.max(last, p);
            }
        } else {
            return;
        }
        // With 20 items, this fires once position 19 is visible.
        if (last >= lm.getItemCount() - 1) {
            loadingMore = true;
            onLoadMore();
        }
    }

    /**
     * 滑到底部时调用；子类覆写以加载下一页，加载结束后调用 setLoadingMore(false)
     */
    public void onLoadMore() {
    }
}
