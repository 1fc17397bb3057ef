/*
 * Connects the fields of RecommendListAdapter.BigViewHolder to the views of one row through
 * ButterKnife's Unbinder contract, and releases them again on unbind. The constructor looks up
 * each field in the source view by resource id, and unbind clears the same sixteen fields. The two
 * lists must therefore change together whenever the holder gains or loses a view.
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

/**
 * One instance serves one holder and stays bound until unbind is called once.
 */
public class RecommendListAdapter$BigViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private RecommendListAdapter.BigViewHolder target;

  public RecommendListAdapter$BigViewHolder_ViewBinding(RecommendListAdapter.BigViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if source lacks the id or holds a view of another
    // type, and the quoted field name goes into that message. The big row layout must therefore
    // contain all sixteen ids.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvIsMaster = Utils.findRequiredViewAsType(source, R.id.tv_is_master, "field 'tvIsMaster'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvModle = Utils.findRequiredViewAsType(source, R.id.tv_modle, "field 'tvModle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The lookup goes by the R.id constant ratingBar, not by the field name ratingbar, so the
    // different casing does not matter here.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingbar'", MyRatingBar.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tv_zuixin = Utils.findRequiredViewAsType(source, R.id.tv_zuixin, "field 'tv_zuixin'", TextView.class);
    target.tv_tuijianliyou = Utils.findRequiredViewAsType(source, R.id.tv_tuijianliyou, "field 'tv_tuijianliyou'", TextView.class);
    target.ivVr = Utils.findRequiredViewAsType(source, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Keeping the holder in a local lets this.target be cleared first while the fields below can
    // still be reached.
    RecommendListAdapter.BigViewHolder target = this.target;
    // A second call lands here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled, so the holder keeps no references to the row's views.
    target.tvAddress = null;
    target.ivImage = null;
    target.tvIsMaster = null;
    target.tvName = null;
    target.tvModle = null;
    target.tvPrice = null;
    target.ratingbar = null;
    target.tvUseTime = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.llLabel = null;
    target.tv_zuixin = null;
    target.tv_tuijianliyou = null;
    target.ivVr = null;
    target.ivVip = null;
  }
}
