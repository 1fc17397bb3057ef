/*
 * Attaches a SinglePopAdapter.ViewHolder to its three row views. The constructor finds each
 * required view by id in the source view, casts it to the declared type and assigns it to the
 * matching holder field; unbind later clears those fields.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class SinglePopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SinglePopAdapter.ViewHolder target;

  public SinglePopAdapter$ViewHolder_ViewBinding(SinglePopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.pop_msg_bg = Utils.findRequiredViewAsType(source, R.id.pop_msg_bg, "field 'pop_msg_bg'", RadiusRelativeLayout.class);
    target.pop_msg = Utils.findRequiredViewAsType(source, R.id.pop_msg, "field 'pop_msg'", TextView.class);
    target.single_pop_img = Utils.findRequiredViewAsType(source, R.id.single_pop_img, "field 'single_pop_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    SinglePopAdapter.ViewHolder target = this.target;
    // Unbinding works once: the first call nulls the stored target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pop_msg_bg = null;
    target.pop_msg = null;
    target.single_pop_img = null;
  }
}
