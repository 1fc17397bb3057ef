package com.obtatix.zhuangjiacrm.ui.base;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;

public class SwipeRefreshBaseFragment$$ViewBinder<T extends com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment> extends BaseSuperFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Optional lookup, so a layout without swipe_refresh_layout binds null instead of failing.
    view = finder.findOptionalView(source, R.id.swipe_refresh_layout, null);
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Cleared on unbind; later refresh calls then skip their work through the null checks.
    target.mSwipeRefreshLayout = null;
  }
}
