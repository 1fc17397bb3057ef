/*
 * Adds the optional swipe-refresh layout to the base fragment binding, which fragment binders such
 * as the delivery one extend. The base binder runs first and the swipe layout is looked up after
 * it; unbind clears in the same nesting.
 */
package com.obtatix.zhuangjiacrm.ui.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.MultiSwipeRefreshLayout;

public class SwipeRefreshBaseFragment_ViewBinding extends BaseSuperFragment_ViewBinding {
  private SwipeRefreshBaseFragment target;

  @UiThread
  public SwipeRefreshBaseFragment_ViewBinding(SwipeRefreshBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookup: a fragment layout without swipe_refresh_layout leaves the field null
    // instead of throwing, so code using it must allow null.
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SwipeRefreshBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This binder's own target is nulled before super.unbind, which checks and clears the base
    // binder's separate target.
    this.target = null;

    super.unbind();

    target.mSwipeRefreshLayout = null;
  }
}
