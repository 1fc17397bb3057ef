/*
 * Gives fragments an optional pull-to-refresh and load-more layout. After the activity is created,
 * it checks whether the smartRefreshLayout view was bound. If so, it installs classic header and
 * footer styles, sends the pull-down gesture to loadRefresh and sends the pull-up gesture to
 * loadMore. Subclasses override those two empty hooks to fetch data, then call colseRefresh to
 * stop the matching animation.
 */
package com.obtatix.zhuangjiacrm.base;

import android.os.Bundle;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.utils.LogUtils;

public abstract class BaseSmartRefreshFragment extends BaseFragment {
    /**
     * Set only in onActivityCreated and read only there, so it records whether the layout was
     * present at that moment.
     */
    private boolean isExist;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null field means no view with this id was bound, so a fragment without the refresh
        // layout skips all of the setup below.
        if (mSmartRefreshLayout == null) {
            isExist = false;
            LogUtils.i("未使用swipeRefresh");
        } else {
            isExist = true;
        }
        if (isExist) {
            // 设置下拉刷新样式
            mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
            // 设置加载更多样式
            mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
            // 加载更多监听
            mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshLayout) {
                    // Runs on each pull-up gesture; the work is left to whatever a subclass puts
                    // in loadMore.
                    loadMore();
                }
            });

            // 下拉刷新监听
            mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    loadRefresh();
                }
            });
        }
    }


    /**
     * Empty here, so a subclass gets load-more behaviour only by overriding this method.
     */
    public void loadMore() {
    }

    /**
     * Empty here, so a subclass gets pull-down refresh behaviour only by overriding this method.
     */
    public void loadRefresh() {
    }

    /**
     * Ends the refresh when refreshOrMore is 1 and the load-more otherwise, like
     * BaseSmartRefreshActivity.colseRefresh.
     */
    public void colseRefresh(int refreshOrMore) {
        // Any value other than 1, including 0 or a negative number, ends the load-more instead;
        // the layout must be bound before this is called, because the field is used without a null
        // check.
        if (refreshOrMore == 1) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
        }
    }

}
