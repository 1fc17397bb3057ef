/*
 * Connects the fields of RecommendListAdapter.SmallViewHolder to the views of one row through
 * ButterKnife's Unbinder contract, and clears them again on unbind. The constructor and unbind
 * cover the same fourteen fields, so both must change together if the holder gains or loses a
 * view.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

public class RecommendListAdapter$SmallViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as released and makes a repeat call fail.
   */
  private RecommendListAdapter.SmallViewHolder target;

  public RecommendListAdapter$SmallViewHolder_ViewBinding(RecommendListAdapter.SmallViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if source lacks the id or has a view of another
    // type, and the field name appears in the message. The small layout therefore needs all
    // fourteen ids, with tv_title where the big layout has tv_name and without the two tag views.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvModle = Utils.findRequiredViewAsType(source, R.id.tv_modle, "field 'tvModle'", TextView.class);
    target.tvIsMaster = Utils.findRequiredViewAsType(source, R.id.tv_is_master, "field 'tvIsMaster'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingbar'", MyRatingBar.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivVr = Utils.findRequiredViewAsType(source, R.id.iv_vr, "field 'ivVr'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local so this.target can be nulled before its fields are cleared;
    // a second unbind finds null and throws.
    RecommendListAdapter.SmallViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops this holder's references to the row's views.
    target.ivImage = null;
    target.tvModle = null;
    target.tvIsMaster = null;
    target.tvTitle = null;
    target.ratingbar = null;
    target.tvUseTime = null;
    target.tvAddress = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.llLabel = null;
    target.tvPrice = null;
    target.ivVip = null;
    target.ivVr = null;
  }
}
