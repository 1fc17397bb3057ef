/*
 * Finds the photo and delete icons of a ClientOptionalAdapter row by id and stores them in its
 * holder, then clears them on unbind. A lookup fails, naming the field, if the id is missing or
 * the view is not an ImageView.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class ClientOptionalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClientOptionalAdapter.ViewHolder target;

  public ClientOptionalAdapter$ViewHolder_ViewBinding(ClientOptionalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClientOptionalAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds, because target is nulled right after this check and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.ivDelete = null;
  }
}
