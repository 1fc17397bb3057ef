/*
 * Minimal BaseSmartRefreshActivity subclass with layout id 0, a null title, and refresh and
 * load-more callbacks that do nothing.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;

public class TestActivity extends BaseSmartRefreshActivity {
    @Override
    public int setLayoutId() {
        return 0;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void loadRefresh() {

    }

    @Override
    public String setTitle() {
        return null;
    }
}
