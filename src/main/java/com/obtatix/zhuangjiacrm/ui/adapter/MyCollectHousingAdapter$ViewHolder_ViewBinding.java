/*
 * Fills the view fields of a MyCollectHousingAdapter.ViewHolder from one inflated row, and clears
 * them again on unbind. The constructor looks up each id under source and casts the view to the
 * field's type. unbind sets every field to null and can succeed only once per binding object.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class MyCollectHousingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private MyCollectHousingAdapter.ViewHolder target;

  public MyCollectHousingAdapter$ViewHolder_ViewBinding(MyCollectHousingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing under source or the view has another type, so the row layout must contain all
    // thirteen ids.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.select_checkbox, "field 'mCheckBox'", ImageView.class);
    target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RadiusRelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvModle = Utils.findRequiredViewAsType(source, R.id.tv_modle, "field 'tvModle'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tvIsMaster = Utils.findRequiredViewAsType(source, R.id.tv_is_master, "field 'tvIsMaster'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'number'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tail = Utils.findRequiredViewAsType(source, R.id.tail, "field 'tail'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCollectHousingAdapter.ViewHolder target = this.target;
    // A second unbind call on the same binding throws here, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field means the holder no longer keeps the row's views reachable through these
    // references.
    target.mCheckBox = null;
    target.rl_image = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvModle = null;
    target.llLabel = null;
    target.tvIsMaster = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.number = null;
    target.tvPrice = null;
    target.tail = null;
  }
}
