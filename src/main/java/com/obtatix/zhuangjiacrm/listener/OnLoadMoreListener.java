package com.obtatix.zhuangjiacrm.listener;

/**
 * @description RecyclerView 加载更多
 */
public interface OnLoadMoreListener {
    /**
     * Called when the list needs its next page. There are no arguments, so the implementer keeps
     * track of paging itself.
     */
    void onLoadMore();
}
