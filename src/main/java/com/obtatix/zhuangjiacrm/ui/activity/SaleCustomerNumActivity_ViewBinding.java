/*
 * Binds SaleCustomerNumActivity's title, right-hand title text, list and time text on top of the
 * smart-refresh base binding, with no click handling. unbind clears the four fields and then hands
 * over to the base.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class SaleCustomerNumActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private SaleCustomerNumActivity target;

  public SaleCustomerNumActivity_ViewBinding(SaleCustomerNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleCustomerNumActivity_ViewBinding(SaleCustomerNumActivity target, View source) {
    super(target, source);

    this.target = target;

    target.top_center = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'top_center'", TextView.class);
    target.top_right_new = Utils.findRequiredViewAsType(source, R.id.top_right_new, "field 'top_right_new'", TextView.class);
    // The activity field recycleView is looked up by the id recyclerView, so renaming either side
    // must keep this pairing. The lookup fails if the view is not an EmptyRecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleView'", EmptyRecyclerView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleCustomerNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_center = null;
    target.top_right_new = null;
    target.recycleView = null;
    target.time = null;

    super.unbind();
  }
}
