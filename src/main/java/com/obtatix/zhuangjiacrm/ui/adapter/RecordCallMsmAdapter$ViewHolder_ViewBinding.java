/*
 * Fills the two text fields of a RecordCallMsmAdapter.ViewHolder from its row view and nulls them
 * again on unbind. A second unbind throws, because the cleared target reference marks the binding
 * as spent.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class RecordCallMsmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordCallMsmAdapter.ViewHolder target;

  public RecordCallMsmAdapter$ViewHolder_ViewBinding(RecordCallMsmAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the row layout, or the lookup throws.
    target.tvMaintainTime = Utils.findRequiredViewAsType(source, R.id.tv_maintain_time, "field 'tvMaintainTime'", TextView.class);
    target.tvMaintainWay = Utils.findRequiredViewAsType(source, R.id.tv_maintain_way, "field 'tvMaintainWay'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordCallMsmAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaintainTime = null;
    target.tvMaintainWay = null;
  }
}
