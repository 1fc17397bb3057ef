/*
 * Fills SelectNameAdapter.ViewHolder's tvName from the row's name_tv view and clears it on unbind.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class SelectNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectNameAdapter.ViewHolder target;

  @UiThread
  public SelectNameAdapter$ViewHolder_ViewBinding(SelectNameAdapter.ViewHolder target, View source) {
    this.target = target;

    // The id is name_tv, not tv_name as in the area list binder; the row layout must use this id
    // or binding throws.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectNameAdapter.ViewHolder target = this.target;
    // Set to null before clearing, so a repeat unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
