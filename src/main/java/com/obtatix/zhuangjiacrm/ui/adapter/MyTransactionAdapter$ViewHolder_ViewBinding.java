/*
 * Finds the twelve views of a transaction row by id, checking each against its declared type, and
 * writes them into the holder. unbind nulls all twelve fields. Binding happens once, in the
 * constructor. unbind may be called only once, because the target field also serves as the flag
 * that the bindings are not yet cleared.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

public class MyTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which sets it to null.
   */
  private MyTransactionAdapter.ViewHolder target;

  @UiThread
  public MyTransactionAdapter$ViewHolder_ViewBinding(MyTransactionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The view under this id must be a MyRatingBar. A view of another type makes the type check
    // throw while the row is being created.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
    target.tvJiasi = Utils.findRequiredViewAsType(source, R.id.tv_jiasi, "field 'tvJiasi'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvIntent = Utils.findRequiredViewAsType(source, R.id.tv_intent, "field 'tvIntent'", TextView.class);
    target.tvBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tvBudget'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.tvMaintainDate = Utils.findRequiredViewAsType(source, R.id.tv_maintain_date, "field 'tvMaintainDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTransactionAdapter.ViewHolder target = this.target;
    // A second unbind ends here with an exception, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder stop referencing the row views.
    target.tvName = null;
    target.ratingBar = null;
    target.tvJiasi = null;
    target.tvPhone = null;
    target.ivPhone = null;
    target.tvIntent = null;
    target.tvBudget = null;
    target.tvType = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvOwner = null;
    target.tvMaintainDate = null;
  }
}
