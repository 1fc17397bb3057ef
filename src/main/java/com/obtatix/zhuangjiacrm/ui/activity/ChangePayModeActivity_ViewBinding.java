/*
 * Binds the six view fields of ChangePayModeActivity by resource id on top of the base activity's
 * bindings, and clears them again on unbind.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class ChangePayModeActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private ChangePayModeActivity target;

  @UiThread
  public ChangePayModeActivity_ViewBinding(ChangePayModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView fails with the quoted field name when the id is missing from the layout,
   * so every view must exist in activity_change_pay_mode.
   */
  @UiThread
  public ChangePayModeActivity_ViewBinding(ChangePayModeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.leaseOrderpayType = Utils.findRequiredViewAsType(source, R.id.leaseOrder_pay_type, "field 'leaseOrderpayType'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.item_tv1 = Utils.findRequiredViewAsType(source, R.id.item_tv1, "field 'item_tv1'", TextView.class);
    target.pic_lv = Utils.findRequiredViewAsType(source, R.id.pic_lv, "field 'pic_lv'", RecyclerView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
  }

  /**
   * Nulling the fields after the superclass unbinds its own views drops the references, so the
   * target no longer keeps them.
   */
  @Override
  public void unbind() {
    ChangePayModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.titleTv = null;
    target.leaseOrderpayType = null;
    target.recyclerView1 = null;
    target.item_tv1 = null;
    target.pic_lv = null;
    target.submitTv = null;
  }
}
