/*
 * Binds and releases BaseSmartRefreshActivity's refresh layout field for ButterKnife, searching
 * either a given view or the window's decor view.
 */
package com.obtatix.zhuangjiacrm.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.R;

public class BaseSmartRefreshActivity_ViewBinding implements Unbinder {
  private BaseSmartRefreshActivity target;

  @UiThread
  public BaseSmartRefreshActivity_ViewBinding(BaseSmartRefreshActivity target) {
    // Uses the decor view as the search root, so the whole window content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSmartRefreshActivity_ViewBinding(BaseSmartRefreshActivity target, View source) {
    this.target = target;

    // Optional lookup: a layout without that id leaves the field null.
    target.mSmartRefreshLayout = Utils.findOptionalViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseSmartRefreshActivity target = this.target;
    // Clears target first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
  }
}
