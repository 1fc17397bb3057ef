/*
 * Connects the six TextView fields of a CountryClockListAdapter row holder to views found by id in
 * the row layout, and later releases them. The constructor must run before unbind, and unbind may
 * be called only once per instance.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class CountryClockListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryClockListAdapter.ViewHolder target;

  /**
   * Each lookup requires the id to exist under source and to be a TextView. The quoted field name
   * appears in the error raised when it does not.
   */
  public CountryClockListAdapter$ViewHolder_ViewBinding(CountryClockListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSourceNo = Utils.findRequiredViewAsType(source, R.id.tv_source_no, "field 'tvSourceNo'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLookTime = Utils.findRequiredViewAsType(source, R.id.tv_look_time, "field 'tvLookTime'", TextView.class);
    target.tvLookState = Utils.findRequiredViewAsType(source, R.id.tv_look_state, "field 'tvLookState'", TextView.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feed_back, "field 'tvFeedBack'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryClockListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSourceNo = null;
    target.tvCustomerName = null;
    target.tvPhone = null;
    target.tvLookTime = null;
    target.tvLookState = null;
    target.tvFeedBack = null;
  }
}
