/*
 * Finds the fourteen views of a PublicGuestSourceAdapter row by id and stores them in the holder's
 * fields. Each is typed as TextView, RatingBar or plain View, as its field needs. unbind drops the
 * reference to the holder and nulls every one of those fields, so the row views are no longer held
 * once the list is torn down.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class PublicGuestSourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PublicGuestSourceAdapter.ViewHolder target;

  @UiThread
  public PublicGuestSourceAdapter$ViewHolder_ViewBinding(PublicGuestSourceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the layout lacks that id or has
    // another widget type there, so the row layout must carry all fourteen ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvRenling = Utils.findRequiredViewAsType(source, R.id.tv_renling, "field 'tvRenling'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIntent = Utils.findRequiredViewAsType(source, R.id.tv_intent, "field 'tvIntent'", TextView.class);
    target.tvBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tvBudget'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvCreateBy = Utils.findRequiredViewAsType(source, R.id.tv_create_by, "field 'tvCreateBy'", TextView.class);
    // viewLine3 is looked up without a type check because the holder keeps it as a plain View.
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    target.tvInvalidReason = Utils.findRequiredViewAsType(source, R.id.tv_invalid_reason, "field 'tvInvalidReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicGuestSourceAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNew = null;
    target.ratingBar = null;
    target.tvRenling = null;
    target.tvPhone = null;
    target.tvIntent = null;
    target.tvBudget = null;
    target.tvType = null;
    target.tvAddress = null;
    target.tvCreateDate = null;
    target.tvReason = null;
    target.tvCreateBy = null;
    target.viewLine3 = null;
    target.tvInvalidReason = null;
  }
}
