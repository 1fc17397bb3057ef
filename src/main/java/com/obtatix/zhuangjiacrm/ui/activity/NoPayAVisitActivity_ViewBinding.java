/*
 * Binds and releases the six TextView fields of NoPayAVisitActivity that carry @BindView, after the
 * base binder has handled the inherited ones. bind finds each id in the source and casts it to the
 * field type; unbind lets the base clear its fields and then nulls these six so the activity no
 * longer holds the views.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class NoPayAVisitActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private NoPayAVisitActivity target;

  @UiThread
  public NoPayAVisitActivity_ViewBinding(NoPayAVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoPayAVisitActivity_ViewBinding(NoPayAVisitActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails when the layout lacks the id, and the description string names
    // the field so that failure can point at it.
    target.contract_name = Utils.findRequiredViewAsType(source, R.id.contract_name, "field 'contract_name'", TextView.class);
    target.client_phong = Utils.findRequiredViewAsType(source, R.id.client_phong, "field 'client_phong'", TextView.class);
    target.client_time = Utils.findRequiredViewAsType(source, R.id.client_time, "field 'client_time'", TextView.class);
    target.client_rimake = Utils.findRequiredViewAsType(source, R.id.client_rimake, "field 'client_rimake'", TextView.class);
    target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    NoPayAVisitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    // Nulling only after super.unbind keeps the same order as bind, base first and then this
    // class.
    target.contract_name = null;
    target.client_phong = null;
    target.client_time = null;
    target.client_rimake = null;
    target.current_time = null;
    target.location_tv = null;
  }
}
