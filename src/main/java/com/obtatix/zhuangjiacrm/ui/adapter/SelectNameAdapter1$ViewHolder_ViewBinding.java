/*
 * Binds the name_tv TextView of a SelectNameAdapter1 row to the ViewHolder's tvName field, and
 * nulls it when the holder is unbound.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class SelectNameAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private SelectNameAdapter1.ViewHolder target;

  @UiThread
  public SelectNameAdapter1$ViewHolder_ViewBinding(SelectNameAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Required lookup: a row without name_tv, or with a non-TextView there, throws during binding.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectNameAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds null here and throws.
    this.target = null;

    target.tvName = null;
  }
}
