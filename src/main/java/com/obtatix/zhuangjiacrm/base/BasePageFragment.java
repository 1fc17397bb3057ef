/*
 * Extends BaseFragment to fetch data once, when the fragment's view is ready and it is visible,
 * and wires an optional pull-to-refresh layout to loadRefresh and loadMore. Both onActivityCreated
 * and setUserVisibleHint call prepareFetchData, so whichever happens last triggers the single
 * fetch.
 */
package com.obtatix.zhuangjiacrm.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.utils.LogUtils;

/**
 * Desc: 延迟加载
 * 当fragment可见的时候希望加载数据，执行fetchData（），
 */
public abstract class BasePageFragment extends BaseFragment {

    @Nullable
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    //布局是否初始化完成
    protected boolean isViewInitiated;
    //fragment是否可见
    protected boolean isVisibleToUser;
    //fragment数据与还是没有加载
    protected boolean isDataInitiated;
    /**
     * Mirrors whether mSmartRefreshLayout was bound; it is used only in onActivityCreated.
     */
    private boolean isExist;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before prepareFetchData so that a fragment already marked visible fetches now.
        isViewInitiated = true;
        prepareFetchData();
        if (mSmartRefreshLayout == null) {
            isExist = false;
            LogUtils.i("未使用swipeRefresh");
        } else {
            isExist = true;
        }
        // The layout is optional: without a view of that id, no header, footer or listeners are
        // set.
        if (isExist) {
            mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
            mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
            mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    loadMore();
                }
            });
            mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    loadRefresh();
                }
            });
        }

    }

    /**
     * A visibility hint that arrives before the view exists is only recorded. prepareFetchData
     * returns false until onActivityCreated retries it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData();
    }

    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    /**
     * Example: the first call made while visible and initiated fetches and returns true. Later
     * calls return false unless forceUpdate is true, which fetches again.
     */
    public boolean prepareFetchData(boolean forceUpdate) {
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            fetchData();
            // Marked only after fetchData returns, so a fetchData that throws leaves it false.
            isDataInitiated = true;
            return true;
        }
        return false;
    }

    public void loadRefresh() {

    }

    public void loadMore() {

    }

    /**
     * Ends the refresh when refreshOrMore is 1 and the load-more otherwise, like
     * BaseSmartRefreshActivity.colseRefresh.
     */
    public void colseRefresh(int refreshOrMore) {
        if (refreshOrMore == 1) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
        }
    }

    /**
     * desc : fragment中数据获取
     */
    public abstract void fetchData();
}
