/*
 * Links the work-log row ViewHolder's avatar, name, period text, two rounded containers and
 * fifteen count text views to the views found in an inflated row, and releases those links on
 * unbind. Every field must exist in the row layout with the declared type, or construction fails.
 * unbind nulls the target first, so only one call per instance succeeds.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class SaleWorkLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; null after unbind, and unbind checks it to detect a repeated
   * call.
   */
  private SaleWorkLogAdapter.ViewHolder target;

  public SaleWorkLogAdapter$ViewHolder_ViewBinding(SaleWorkLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not the requested
    // type; the quoted string names the field in that error.
    target.iv_headImg = Utils.findRequiredViewAsType(source, R.id.iv_headImg, "field 'iv_headImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RadiusRelativeLayout.class);
    target.head_back = Utils.findRequiredViewAsType(source, R.id.head_back, "field 'head_back'", RadiusRelativeLayout.class);
    // The count views below are all plain TextViews and are filled one by one in the same pattern.
    target.lqky = Utils.findRequiredViewAsType(source, R.id.lqky, "field 'lqky'", TextView.class);
    target.tjwxky = Utils.findRequiredViewAsType(source, R.id.tjwxky, "field 'tjwxky'", TextView.class);
    target.whky = Utils.findRequiredViewAsType(source, R.id.whky, "field 'whky'", TextView.class);
    target.cqwwh = Utils.findRequiredViewAsType(source, R.id.cqwwh, "field 'cqwwh'", TextView.class);
    target.scwgj = Utils.findRequiredViewAsType(source, R.id.scwgj, "field 'scwgj'", TextView.class);
    target.dk = Utils.findRequiredViewAsType(source, R.id.dk, "field 'dk'", TextView.class);
    target.jrsmc = Utils.findRequiredViewAsType(source, R.id.jrsmc, "field 'jrsmc'", TextView.class);
    target.rjgh = Utils.findRequiredViewAsType(source, R.id.rjgh, "field 'rjgh'", TextView.class);
    target.zsj = Utils.findRequiredViewAsType(source, R.id.zsj, "field 'zsj'", TextView.class);
    target.sjyd = Utils.findRequiredViewAsType(source, R.id.sjyd, "field 'sjyd'", TextView.class);
    target.sjsd = Utils.findRequiredViewAsType(source, R.id.sjsd, "field 'sjsd'", TextView.class);
    target.ht = Utils.findRequiredViewAsType(source, R.id.ht, "field 'ht'", TextView.class);
    target.wxkyshcs = Utils.findRequiredViewAsType(source, R.id.wxkyshcs, "field 'wxkyshcs'", TextView.class);
    target.wxkyshtg = Utils.findRequiredViewAsType(source, R.id.wxkyshtg, "field 'wxkyshtg'", TextView.class);
    target.wxkyshwtg = Utils.findRequiredViewAsType(source, R.id.wxkyshwtg, "field 'wxkyshwtg'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleWorkLogAdapter.ViewHolder target = this.target;
    // Refuses a second unbind, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder stops referencing the row's views after unbind.
    target.iv_headImg = null;
    target.name = null;
    target.time = null;
    target.back = null;
    target.head_back = null;
    target.lqky = null;
    target.tjwxky = null;
    target.whky = null;
    target.cqwwh = null;
    target.scwgj = null;
    target.dk = null;
    target.jrsmc = null;
    target.rjgh = null;
    target.zsj = null;
    target.sjyd = null;
    target.sjsd = null;
    target.ht = null;
    target.wxkyshcs = null;
    target.wxkyshtg = null;
    target.wxkyshwtg = null;
  }
}
