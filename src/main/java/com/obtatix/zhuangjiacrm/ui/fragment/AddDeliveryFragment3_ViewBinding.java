/*
 * Binds the fragment's submit button and five image grids to their layout ids after the base
 * fragment's own views are bound. findRequiredView is used, so a missing id fails the bind instead
 * of leaving a field null. unbind calls the base unbind and then clears the same six fields, so
 * the fragment keeps no views after teardown.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment_ViewBinding;

public class AddDeliveryFragment3_ViewBinding extends SwipeRefreshBaseFragment_ViewBinding {
  private AddDeliveryFragment3 target;

  @UiThread
  public AddDeliveryFragment3_ViewBinding(AddDeliveryFragment3 target, View source) {
    super(target, source);

    this.target = target;

    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.keyRecycler = Utils.findRequiredViewAsType(source, R.id.key_recycler, "field 'keyRecycler'", RecyclerView.class);
    target.skRecycler = Utils.findRequiredViewAsType(source, R.id.sk_recycler, "field 'skRecycler'", RecyclerView.class);
    target.dkRecycler = Utils.findRequiredViewAsType(source, R.id.dk_recycler, "field 'dkRecycler'", RecyclerView.class);
    target.rqkRecycler = Utils.findRequiredViewAsType(source, R.id.rqk_recycler, "field 'rqkRecycler'", RecyclerView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
  }

  /**
   * Clears exactly the fields set in the constructor; any field added there must also be cleared here.
   */
  @Override
  public void unbind() {
    AddDeliveryFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.submitTv = null;
    target.keyRecycler = null;
    target.skRecycler = null;
    target.dkRecycler = null;
    target.rqkRecycler = null;
    target.orderRecycler = null;
  }
}
