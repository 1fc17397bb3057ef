/*
 * Binds the fragment's submit button and four image grids to its fields by view id, after the base
 * class binds its own views. bind finds each id as a required view and casts it to the field's
 * type; unbind clears the same fields so the fragment no longer holds those views once they are
 * gone.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment_ViewBinding;

public class AddDeliveryFragment1_ViewBinding extends SwipeRefreshBaseFragment_ViewBinding {
  private AddDeliveryFragment1 target;

  @UiThread
  public AddDeliveryFragment1_ViewBinding(AddDeliveryFragment1 target, View source) {
    super(target, source);

    this.target = target;

    // The base binder runs first so the fields inherited from SwipeRefreshBaseFragment are set
    // before these.
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.dfRecycler = Utils.findRequiredViewAsType(source, R.id.df_recycler, "field 'dfRecycler'", RecyclerView.class);
    target.sfRecycler = Utils.findRequiredViewAsType(source, R.id.sf_recycler, "field 'sfRecycler'", RecyclerView.class);
    target.rqfRecycler = Utils.findRequiredViewAsType(source, R.id.rqf_recycler, "field 'rqfRecycler'", RecyclerView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddDeliveryFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    // Clears the same five fields the constructor set, after the base class clears its own.
    target.submitTv = null;
    target.dfRecycler = null;
    target.sfRecycler = null;
    target.rqfRecycler = null;
    target.orderRecycler = null;
  }
}
