/*
 * Binds five views of the distribution-record detail screen into a
 * DistributionRecordDetailActivity after the base refresh bindings: title and top-right text, an
 * EmptyRecyclerView, a time label and a back container. No click handlers are attached here.
 * unbind only nulls the fields and then releases the base binding.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class DistributionRecordDetailActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private DistributionRecordDetailActivity target;

  public DistributionRecordDetailActivity_ViewBinding(DistributionRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributionRecordDetailActivity_ViewBinding(DistributionRecordDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.top_center = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'top_center'", TextView.class);
    target.top_right_new = Utils.findRequiredViewAsType(source, R.id.top_right_new, "field 'top_right_new'", TextView.class);
    // The field is recycleView but the id looked up is R.id.recyclerView, so the two spellings
    // must be kept paired when renaming.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleView'", EmptyRecyclerView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // back must be a RadiusRelativeLayout or a subclass. It is only stored, with no listener
    // attached here.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RadiusRelativeLayout.class);
  }

  @Override
  public void unbind() {
    DistributionRecordDetailActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_center = null;
    target.top_right_new = null;
    target.recycleView = null;
    target.time = null;
    target.back = null;

    super.unbind();
  }
}
