/*
 * Connects AlreadyPayAVisitActivity's nine annotated view fields to its layout through
 * ButterKnife. bind lets the base binder handle the base class's fields first. It then calls
 * findRequiredView and castView for each id, passing a field description that appears in error
 * messages. unbind runs the base unbind and then clears the same fields in the same order.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class AlreadyPayAVisitActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private AlreadyPayAVisitActivity target;

  @UiThread
  public AlreadyPayAVisitActivity_ViewBinding(AlreadyPayAVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyPayAVisitActivity_ViewBinding(AlreadyPayAVisitActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contract_name = Utils.findRequiredViewAsType(source, R.id.contract_name, "field 'contract_name'", TextView.class);
    target.client_phong = Utils.findRequiredViewAsType(source, R.id.client_phong, "field 'client_phong'", TextView.class);
    target.client_rimake = Utils.findRequiredViewAsType(source, R.id.client_rimake, "field 'client_rimake'", TextView.class);
    target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.pic_ly = Utils.findRequiredViewAsType(source, R.id.pic_ly, "field 'pic_ly'", LinearLayout.class);
    // The field name picLv differs from its id pic_lv; the description string uses the field
    // name.
    target.picLv = Utils.findRequiredViewAsType(source, R.id.pic_lv, "field 'picLv'", RecyclerView.class);
    target.pic_number = Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'pic_number'", TextView.class);
    target.market_theory = Utils.findRequiredViewAsType(source, R.id.market_theory, "field 'market_theory'", TextView.class);
  }

  @Override
  public void unbind() {
    AlreadyPayAVisitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.contract_name = null;
    target.client_phong = null;
    target.client_rimake = null;
    target.current_time = null;
    target.location_tv = null;
    target.pic_ly = null;
    target.picLv = null;
    target.pic_number = null;
    target.market_theory = null;
  }
}
