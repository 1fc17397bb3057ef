/*
 * Connects each CountryListAdapter.ViewHolder field to its TextView in a row layout, and later
 * releases those links. The constructor looks up eight required views by id inside source and
 * stores them on target. unbind nulls the same eight fields and drops target, so it can run only
 * once.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class CountryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks the bindings as cleared.
   */
  private CountryListAdapter.ViewHolder target;

  public CountryListAdapter$ViewHolder_ViewBinding(CountryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws, naming the quoted field, if source has no view with that id or the
    // view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
    target.tvVillageScore = Utils.findRequiredViewAsType(source, R.id.tv_village_score, "field 'tvVillageScore'", TextView.class);
    target.tvPassed = Utils.findRequiredViewAsType(source, R.id.tv_passed, "field 'tvPassed'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.tvManageName = Utils.findRequiredViewAsType(source, R.id.tv_manage_name, "field 'tvManageName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCity = null;
    target.tvCounty = null;
    target.tvVillageScore = null;
    target.tvPassed = null;
    target.tvExchange = null;
    target.tvManageName = null;
    target.tvPhone = null;
  }
}
