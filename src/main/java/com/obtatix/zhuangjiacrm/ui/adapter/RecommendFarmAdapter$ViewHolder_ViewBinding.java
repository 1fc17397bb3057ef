/*
 * Binds each view of a recommended-farm list item to the matching field of
 * RecommendFarmAdapter.ViewHolder, and later clears those fields. The constructor looks up every
 * view by id inside the item's root view and stores it in the holder. unbind nulls the same
 * fields. It works only once, because it drops its own reference to the holder before clearing
 * them.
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
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class RecommendFarmAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private RecommendFarmAdapter.ViewHolder target;

  /**
   * Looks up each required view in source by resource id, casts it to the given class and writes
   * it straight into the holder's package-visible field. The quoted text names the field in
   * ButterKnife's error when the id is absent or the view has another type.
   */
  public RecommendFarmAdapter$ViewHolder_ViewBinding(RecommendFarmAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tv_modle = Utils.findRequiredViewAsType(source, R.id.tv_modle, "field 'tv_modle'", TextView.class);
    target.tvIsMaster = Utils.findRequiredViewAsType(source, R.id.tv_is_master, "field 'tvIsMaster'", TextView.class);
    // Typed as RadiusRelativeLayout rather than a plain layout so the adapter can call
    // setCornerRadius on it, as it does for the three label wrappers below.
    target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RadiusRelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    target.tv_label1_r = Utils.findRequiredViewAsType(source, R.id.tv_label1_r, "field 'tv_label1_r'", RadiusRelativeLayout.class);
    target.tv_label2_r = Utils.findRequiredViewAsType(source, R.id.tv_label2_r, "field 'tv_label2_r'", RadiusRelativeLayout.class);
    target.tv_label3_r = Utils.findRequiredViewAsType(source, R.id.tv_label3_r, "field 'tv_label3_r'", RadiusRelativeLayout.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tail = Utils.findRequiredViewAsType(source, R.id.tail, "field 'tail'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivVr = Utils.findRequiredViewAsType(source, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    target.ivIsChoose = Utils.findRequiredViewAsType(source, R.id.iv_is_choose, "field 'ivIsChoose'", ImageView.class);
    target.rlIsChoose = Utils.findRequiredViewAsType(source, R.id.rl_is_choose, "field 'rlIsChoose'", RelativeLayout.class);
    target.pictrading = Utils.findRequiredViewAsType(source, R.id.pic_trading, "field 'pictrading'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and this.target is cleared before any field is touched, so a
    // repeated call finds null and throws instead of running again.
    RecommendFarmAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order; a field added to one
    // list must be added to the other.
    target.ivImage = null;
    target.tv_modle = null;
    target.tvIsMaster = null;
    target.rl_image = null;
    target.tvTitle = null;
    target.tv_star = null;
    target.tvUseTime = null;
    target.tvAddress = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.tv_label1_r = null;
    target.tv_label2_r = null;
    target.tv_label3_r = null;
    target.llLabel = null;
    target.tvPrice = null;
    target.tail = null;
    target.ivVip = null;
    target.ivVr = null;
    target.ivIsChoose = null;
    target.rlIsChoose = null;
    target.pictrading = null;
  }
}
