/*
 * ButterKnife binder that first runs the base binder, then finds the recycler and submit views by
 * id and assigns them to the fragment's fields. unbind nulls those fields again after the base
 * unbind. findRequiredView throws if either id is missing from the layout.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment_ViewBinding;

public class AddDeliveryFragment4_ViewBinding extends SwipeRefreshBaseFragment_ViewBinding {
  private AddDeliveryFragment4 target;

  @UiThread
  public AddDeliveryFragment4_ViewBinding(AddDeliveryFragment4 target, View source) {
    super(target, source);

    this.target = target;

    target.addRecycler = Utils.findRequiredViewAsType(source, R.id.add_recycler, "field 'addRecycler'", RecyclerView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddDeliveryFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.addRecycler = null;
    target.submitTv = null;
  }
}
