/*
 * Binds and releases the fragment's SmartRefreshLayout field: the constructor looks the view up by
 * id in the given root view, and unbind clears it again.
 */
package com.obtatix.zhuangjiacrm.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.R;

public class BaseSmartRefreshFragment_ViewBinding implements Unbinder {
  private BaseSmartRefreshFragment target;

  public BaseSmartRefreshFragment_ViewBinding(BaseSmartRefreshFragment target, View source) {
    this.target = target;

    // The optional lookup leaves the field null when the id is absent instead of failing, which
    // the fragment's null check relies on.
    target.mSmartRefreshLayout = Utils.findOptionalViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseSmartRefreshFragment target = this.target;
    // A second call to unbind fails here because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
  }
}
