/*
 * Connects the activity's three annotated view fields to their layout views after the base class's
 * bindings, and clears them again on unbind.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class LookHouseListActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private LookHouseListActivity target;

  @UiThread
  public LookHouseListActivity_ViewBinding(LookHouseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookHouseListActivity_ViewBinding(LookHouseListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails if an id is missing from the layout, so every field is set once bind
    // returns.
    target.lf_tv = Utils.findRequiredViewAsType(source, R.id.lf_tv, "field 'lf_tv'", TextView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", EmptyRecyclerView.class);
    target.xdfy_tv = Utils.findRequiredViewAsType(source, R.id.xdfy_tv, "field 'xdfy_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    LookHouseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    // Clearing the fields after the base unbind stops the activity keeping views alive.
    target.lf_tv = null;
    target.recyclerview1 = null;
    target.xdfy_tv = null;
  }
}
