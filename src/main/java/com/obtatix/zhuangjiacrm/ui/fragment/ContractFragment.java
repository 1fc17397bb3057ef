/*
 * A fragment on the swipe-refresh base whose layout id is 0 and whose createView is empty, so it
 * adds no behaviour or content of its own.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment;

public class ContractFragment extends SwipeRefreshBaseFragment {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {

    }
}
