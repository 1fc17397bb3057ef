/*
 * Binds the six view fields of ChangePayModeActivity by resource id on top of the base activity's
 * bindings, and clears them again on unbind.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ChangePayModeActivity$$ViewBinder<T extends ChangePayModeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted field name when the id is missing from the layout,
   * so every view must exist in activity_change_pay_mode.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.leaseOrder_pay_type, "field 'leaseOrderpayType'");
    target.leaseOrderpayType = finder.castView(view, R.id.leaseOrder_pay_type, "field 'leaseOrderpayType'");
    view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.item_tv1, "field 'item_tv1'");
    target.item_tv1 = finder.castView(view, R.id.item_tv1, "field 'item_tv1'");
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'pic_lv'");
    target.pic_lv = finder.castView(view, R.id.pic_lv, "field 'pic_lv'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
  }

  /**
   * Nulling the fields after the superclass unbinds its own views drops the references, so the
   * target no longer keeps them.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleTv = null;
    target.leaseOrderpayType = null;
    target.recyclerView1 = null;
    target.item_tv1 = null;
    target.pic_lv = null;
    target.submitTv = null;
  }
}
