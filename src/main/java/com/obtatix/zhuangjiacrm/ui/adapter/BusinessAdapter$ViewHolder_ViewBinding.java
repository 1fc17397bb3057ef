/*
 * Binds the row views of a business list item into BusinessAdapter.ViewHolder and releases them
 * again. The constructor looks up each of the fourteen views by id inside the inflated row, casts
 * it to the field's type and stores it on the holder. unbind later sets every one of those fields
 * back to null. The binding keeps its own reference to the holder, which lets unbind succeed once
 * and refuse any later call.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class BusinessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessAdapter.ViewHolder target;

  /**
   * Each lookup is required. If the row layout lacks one of these ids, or holds a view of another
   * type there, construction fails with a message naming the field string passed here, so layout
   * and field changes must be made together.
   */
  public BusinessAdapter$ViewHolder_ViewBinding(BusinessAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.tvMaintainDate = Utils.findRequiredViewAsType(source, R.id.tv_maintain_date, "field 'tvMaintainDate'", TextView.class);
    target.tvcontract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvcontract'", TextView.class);
    target.button_bg = Utils.findRequiredViewAsType(source, R.id.button_bg, "field 'button_bg'", RadiusRelativeLayout.class);
    target.mobilePhone = Utils.findRequiredViewAsType(source, R.id.mobilePhone, "field 'mobilePhone'", TextView.class);
    target.mobilePhoneBak = Utils.findRequiredViewAsType(source, R.id.mobilePhoneBak, "field 'mobilePhoneBak'", TextView.class);
    target.sourceCode = Utils.findRequiredViewAsType(source, R.id.sourceCode, "field 'sourceCode'", TextView.class);
    target.depositFlag = Utils.findRequiredViewAsType(source, R.id.depositFlag, "field 'depositFlag'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
  }

  @Override
  public void unbind() {
    BusinessAdapter.ViewHolder target = this.target;
    // The target reference doubles as the "still bound" flag. Clearing it before nulling the
    // fields makes a second unbind call throw instead of silently running again on an already
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatue = null;
    target.tvMoney = null;
    target.tvCustomerName = null;
    target.tvTime = null;
    target.tvOwner = null;
    target.tvMaintainDate = null;
    target.tvcontract = null;
    target.button_bg = null;
    target.mobilePhone = null;
    target.mobilePhoneBak = null;
    target.sourceCode = null;
    target.depositFlag = null;
    target.ratingBar = null;
  }
}
