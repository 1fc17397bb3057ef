/*
 * Assigns the fragment's twelve bound view fields from the inflated layout and clears them again,
 * after first letting the base binder handle the fields it owns. Each lookup goes through
 * findRequiredView, so a layout lacking one of these ids fails binding instead of leaving a null
 * field. castView then converts the found view to the field's type.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment_ViewBinding;

/**
 * The type parameter lets the same binder fill any subclass of AddDeliveryFragment2, writing
 * straight to its package-visible fields.
 */
public class AddDeliveryFragment2_ViewBinding extends SwipeRefreshBaseFragment_ViewBinding {
  private AddDeliveryFragment2 target;

  @UiThread
  public AddDeliveryFragment2_ViewBinding(AddDeliveryFragment2 target, View source) {
    super(target, source);

    this.target = target;

    // The base fields are bound first, so the parent's views are set before these assignments.
    // The description string is what the binding error names when the id is absent or the view
    // has the wrong type.
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    // The order here differs from the fragment's field order. This does not matter, since each
    // id maps to exactly one field.
    target.bedRecycler = Utils.findRequiredViewAsType(source, R.id.bed_recycler, "field 'bedRecycler'", RecyclerView.class);
    target.ktRecycler = Utils.findRequiredViewAsType(source, R.id.kt_recycler, "field 'ktRecycler'", RecyclerView.class);
    target.ygRecycler = Utils.findRequiredViewAsType(source, R.id.yg_recycler, "field 'ygRecycler'", RecyclerView.class);
    target.xyjRecycler = Utils.findRequiredViewAsType(source, R.id.xyj_recycler, "field 'xyjRecycler'", RecyclerView.class);
    target.yyjRecycler = Utils.findRequiredViewAsType(source, R.id.yyj_recycler, "field 'yyjRecycler'", RecyclerView.class);
    target.dsjRecycler = Utils.findRequiredViewAsType(source, R.id.dsj_recycler, "field 'dsjRecycler'", RecyclerView.class);
    target.rsqRecycler = Utils.findRequiredViewAsType(source, R.id.rsq_recycler, "field 'rsqRecycler'", RecyclerView.class);
    target.czyRecycler = Utils.findRequiredViewAsType(source, R.id.czy_recycler, "field 'czyRecycler'", RecyclerView.class);
    target.sfRecycler = Utils.findRequiredViewAsType(source, R.id.sf_recycler, "field 'sfRecycler'", RecyclerView.class);
    target.cgRecycler = Utils.findRequiredViewAsType(source, R.id.cg_recycler, "field 'cgRecycler'", RecyclerView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddDeliveryFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    // Unbinding mirrors bind: base first, then every field set to null, so the fragment keeps
    // no references to these views once unbound.
    target.submitTv = null;
    target.bedRecycler = null;
    target.ktRecycler = null;
    target.ygRecycler = null;
    target.xyjRecycler = null;
    target.yyjRecycler = null;
    target.dsjRecycler = null;
    target.rsqRecycler = null;
    target.czyRecycler = null;
    target.sfRecycler = null;
    target.cgRecycler = null;
    target.orderRecycler = null;
  }
}
