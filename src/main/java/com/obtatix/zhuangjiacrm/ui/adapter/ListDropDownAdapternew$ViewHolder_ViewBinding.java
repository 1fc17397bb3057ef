/*
 * Binds one drop-down row: the constructor looks up six TextViews in the row view by id and stores
 * each in the matching field of the holder, and unbind later clears those fields and drops the
 * holder. Call the constructor before unbind, and call unbind only once.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class ListDropDownAdapternew$ViewHolder_ViewBinding implements Unbinder {
  private ListDropDownAdapternew.ViewHolder target;

  public ListDropDownAdapternew$ViewHolder_ViewBinding(ListDropDownAdapternew.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name appears in that error.
    target.shtg = Utils.findRequiredViewAsType(source, R.id.tx_shtg, "field 'shtg'", TextView.class);
    target.qswj = Utils.findRequiredViewAsType(source, R.id.tx_qswj, "field 'qswj'", TextView.class);
    target.yjy = Utils.findRequiredViewAsType(source, R.id.tx_yjy, "field 'yjy'", TextView.class);
    target.wjy = Utils.findRequiredViewAsType(source, R.id.tx_wjy, "field 'wjy'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'confirm'", TextView.class);
    target.cz = Utils.findRequiredViewAsType(source, R.id.tv_cz, "field 'cz'", TextView.class);
  }

  @Override
  public void unbind() {
    ListDropDownAdapternew.ViewHolder target = this.target;
    // The holder reference is cleared first, so a second unbind call throws here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shtg = null;
    target.qswj = null;
    target.yjy = null;
    target.wjy = null;
    target.confirm = null;
    target.cz = null;
  }
}
