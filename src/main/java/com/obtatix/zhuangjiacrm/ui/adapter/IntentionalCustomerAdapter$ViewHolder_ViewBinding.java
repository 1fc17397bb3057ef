/*
 * Binds the single tvName field of IntentionalCustomerAdapter.ViewHolder to R.id.tv_name in a row,
 * and clears it on unbind. A missing or wrongly typed view fails at binding time with an exception
 * naming the field. Calling unbind twice throws, because the first call drops the holder
 * reference.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class IntentionalCustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntentionalCustomerAdapter.ViewHolder target;

  @UiThread
  public IntentionalCustomerAdapter$ViewHolder_ViewBinding(IntentionalCustomerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntentionalCustomerAdapter.ViewHolder target = this.target;
    // The holder reference is null after the first unbind, so a repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
