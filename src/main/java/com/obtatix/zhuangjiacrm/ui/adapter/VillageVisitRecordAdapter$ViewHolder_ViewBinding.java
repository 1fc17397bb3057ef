/*
 * Binds the five TextViews of a visit-record row into VillageVisitRecordAdapter.ViewHolder by
 * resource id. unbind nulls them again, along with the stored target, and throws if it is called a
 * second time.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class VillageVisitRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VillageVisitRecordAdapter.ViewHolder target;

  @UiThread
  public VillageVisitRecordAdapter$ViewHolder_ViewBinding(VillageVisitRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field names differ from the ids (tvCountryName, tv_country_name); the quoted text uses the
    // field name, so a lookup failure reports the Java field.
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
    target.tvLookState = Utils.findRequiredViewAsType(source, R.id.tv_look_state, "field 'tvLookState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VillageVisitRecordAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryName = null;
    target.tvCustomerName = null;
    target.tvPhone = null;
    target.tvVisitTime = null;
    target.tvLookState = null;
  }
}
