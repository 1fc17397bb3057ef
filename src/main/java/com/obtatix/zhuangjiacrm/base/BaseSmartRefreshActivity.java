/*
 * Gives activities an optional pull-to-refresh layout whose header, footer and listeners are set
 * up in both onCreate and onStart, forwarding pulls to loadRefresh and loadMore. colseRefresh ends
 * whichever animation a subclass's load has finished.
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

public abstract class BaseSmartRefreshActivity extends BaseActivity {
    /**
     * Recomputed in onCreate and onStart from whether the field was bound.
     */
    private boolean isExist;
    @Nullable
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked after super.onCreate returns. If the field is still null, nothing is wired here.
        if (mSmartRefreshLayout == null) {
            isExist = false;
            LogUtils.i("未使用swipeRefresh");
        } else {
            isExist = true;
        }
        if (isExist) {
            mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
            mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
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


    @Override
    protected void onStart() {
        super.onStart();
        // Repeats the setup on every start, each time installing new header and footer instances
        // and replacing the listeners, so a layout bound after onCreate is still wired.
        if (mSmartRefreshLayout == null) {
            isExist = false;
            LogUtils.i("未使用swipeRefresh");
        } else {
            isExist = true;
        }
        if (isExist) {
            mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
            mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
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

    // 1刷新，其他加载更多
    public void colseRefresh(int refreshOrMore) {
        // For example, 1 ends the refresh, while 0 or 2 end a load-more.
        if (refreshOrMore == 1) {
            // The null checks let activities without the layout call this without a crash.
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishRefresh();
            }
        }else{
            if (mSmartRefreshLayout != null){
                mSmartRefreshLayout.finishLoadmore();
            }
        }
    }

    /**
     * Empty by default; the refresh layout's listeners call these.
     */
    public void loadRefresh() {
    }

    public void loadMore() {
    }
}
