/*
 * Connects the seven view fields of a SaleCustomerNumAdapter.ViewHolder to their views in the row
 * and releases them in unbind. Two fields are typed as RadiusRelativeLayout and the rest as
 * ImageView or TextView. The holder reference is cleared first, so calling unbind twice throws.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class SaleCustomerNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleCustomerNumAdapter.ViewHolder target;

  public SaleCustomerNumAdapter$ViewHolder_ViewBinding(SaleCustomerNumAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when its id is missing or the view is not of
    // the given class. The row layout must therefore carry all seven ids with matching view
    // classes.
    target.iv_headImg = Utils.findRequiredViewAsType(source, R.id.iv_headImg, "field 'iv_headImg'", ImageView.class);
    target.head_pic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'head_pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
    target.head_text = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'head_text'", RadiusRelativeLayout.class);
    target.head_back = Utils.findRequiredViewAsType(source, R.id.head_back, "field 'head_back'", RadiusRelativeLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleCustomerNumAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_headImg = null;
    target.head_pic = null;
    target.name = null;
    target.order = null;
    target.head_text = null;
    target.head_back = null;
    target.tv_num = null;
  }
}
