// ButterKnife binder of BaseSuperFragment: the base binds no views itself; fragment binders extend it.
package com.obtatix.zhuangjiacrm.ui.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class BaseSuperFragment_ViewBinding implements Unbinder {
  private BaseSuperFragment target;

  @UiThread
  public BaseSuperFragment_ViewBinding(BaseSuperFragment target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
