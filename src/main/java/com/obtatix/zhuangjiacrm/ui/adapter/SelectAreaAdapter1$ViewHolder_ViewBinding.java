/*
 * Looks up tv_name in a SelectAreaAdapter1 row, stores it in the ViewHolder's tvName and clears it
 * again in unbind.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class SelectAreaAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private SelectAreaAdapter1.ViewHolder target;

  @UiThread
  public SelectAreaAdapter1$ViewHolder_ViewBinding(SelectAreaAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Throws if tv_name is missing or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAreaAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Null marks this binder as spent; unbinding again throws.
    this.target = null;

    target.tvName = null;
  }
}
