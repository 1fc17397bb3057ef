/*
 * Wires each view field of a RecommendHouseAdapter.SmallViewHolder to the matching view inside its
 * row, and clears those fields again on unbind. The constructor looks up sixteen ids in the source
 * view and assigns the typed results to the holder. unbind nulls the same sixteen fields and drops
 * its holder reference, so the binding can be released only once.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class RecommendHouseAdapter$SmallViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and reset to null by unbind, which uses that
   * null to detect a second call.
   */
  private RecommendHouseAdapter.SmallViewHolder target;

  public RecommendHouseAdapter$SmallViewHolder_ViewBinding(RecommendHouseAdapter.SmallViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the view is
    // absent or of another type, it throws an exception naming the quoted field, so the row layout
    // must carry all sixteen ids with matching view classes.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvModle = Utils.findRequiredViewAsType(source, R.id.tv_modle, "field 'tvModle'", TextView.class);
    target.tvIsMaster = Utils.findRequiredViewAsType(source, R.id.tv_is_master, "field 'tvIsMaster'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivVr = Utils.findRequiredViewAsType(source, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    target.ivIsChoose = Utils.findRequiredViewAsType(source, R.id.iv_is_choose, "field 'ivIsChoose'", ImageView.class);
    target.rlIsChoose = Utils.findRequiredViewAsType(source, R.id.rl_is_choose, "field 'rlIsChoose'", RelativeLayout.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendHouseAdapter.SmallViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field resets below, which marks this binding as spent.
    this.target = null;

    // After these resets the holder no longer points at the row's views, so any later use of them
    // through the holder hits a NullPointerException.
    target.ivImage = null;
    target.tvModle = null;
    target.tvIsMaster = null;
    target.tvTitle = null;
    target.tvUseTime = null;
    target.tvAddress = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.llLabel = null;
    target.tvPrice = null;
    target.ivVip = null;
    target.ivVr = null;
    target.ivIsChoose = null;
    target.rlIsChoose = null;
    target.tv_star = null;
  }
}
