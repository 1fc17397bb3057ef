/*
 * Binds and releases BasePageFragment's refresh layout field for ButterKnife.
 */
package com.obtatix.zhuangjiacrm.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.R;

public class BasePageFragment_ViewBinding implements Unbinder {
  private BasePageFragment target;

  @UiThread
  public BasePageFragment_ViewBinding(BasePageFragment target, View source) {
    this.target = target;

    // The optional lookup leaves the field null when the layout has no view with that id, a case
    // BasePageFragment checks for.
    target.mSmartRefreshLayout = Utils.findOptionalViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BasePageFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
  }
}
