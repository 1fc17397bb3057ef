/*
 * Connects each view field of the distribution list's ViewHolder to its view inside one inflated
 * row, and later clears those links. The constructor looks up every id under the given source view
 * and casts it to the field's type. unbind drops all of those references and may be called only
 * once per instance.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class SaleSourcesDistributionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private SaleSourcesDistributionAdapter.ViewHolder target;

  public SaleSourcesDistributionAdapter$ViewHolder_ViewBinding(
      SaleSourcesDistributionAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is of
    // another type. The quoted field name goes into that error message.
    target.iv_headImg = Utils.findRequiredViewAsType(source, R.id.iv_headImg, "field 'iv_headImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.fp_click = Utils.findRequiredViewAsType(source, R.id.fp_click, "field 'fp_click'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RadiusRelativeLayout.class);
    target.head_back = Utils.findRequiredViewAsType(source, R.id.head_back, "field 'head_back'", RadiusRelativeLayout.class);
    target.fp_num = Utils.findRequiredViewAsType(source, R.id.fp_num, "field 'fp_num'", TextView.class);
    target.gh_num = Utils.findRequiredViewAsType(source, R.id.gh_num, "field 'gh_num'", TextView.class);
    target.gr_num = Utils.findRequiredViewAsType(source, R.id.gr_num, "field 'gr_num'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleSourcesDistributionAdapter.ViewHolder target = this.target;
    // A second call fails here instead of quietly doing nothing, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_headImg = null;
    target.name = null;
    target.time = null;
    target.fp_click = null;
    target.back = null;
    target.head_back = null;
    target.fp_num = null;
    target.gh_num = null;
    target.gr_num = null;
  }
}
