/*
 * Sets PublishOptionalAdapter1.ViewHolder's iv and ivDelete from the row view's iv and iv_delete
 * ids, both as ImageViews, and nulls them when unbound.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class PublishOptionalAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private PublishOptionalAdapter1.ViewHolder target;

  @UiThread
  public PublishOptionalAdapter1$ViewHolder_ViewBinding(PublishOptionalAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // This binder attaches no listener to iv_delete; it only stores the view.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    PublishOptionalAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A later unbind call hits the null check and throws IllegalStateException.
    this.target = null;

    target.iv = null;
    target.ivDelete = null;
  }
}
