/*
 * Connects each child view of one list row to the matching field of MasterListAdapter.ViewHolder,
 * and later releases them. The constructor looks up every view by id under the row view and casts
 * it to the declared type. unbind sets the same fields back to null and can succeed only once per
 * binding.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class MasterListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private MasterListAdapter.ViewHolder target;

  public MasterListAdapter$ViewHolder_ViewBinding(MasterListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view has another
    // class. The quoted field name appears in that error message, so a layout that lacks any of
    // these ids fails when the holder is created.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvAtuding = Utils.findRequiredViewAsType(source, R.id.tv_atuding, "field 'tvAtuding'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    target.tvRenqi = Utils.findRequiredViewAsType(source, R.id.tv_renqi, "field 'tvRenqi'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvIsMyself = Utils.findRequiredViewAsType(source, R.id.tv_is_myself, "field 'tvIsMyself'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tvQuanJing = Utils.findRequiredViewAsType(source, R.id.tv_quanjing, "field 'tvQuanJing'", TextView.class);
    target.tvTakePhoto = Utils.findRequiredViewAsType(source, R.id.tv_take_photo, "field 'tvTakePhoto'", TextView.class);
    target.tvMarkMap = Utils.findRequiredViewAsType(source, R.id.tv_mark_map, "field 'tvMarkMap'", TextView.class);
  }

  @Override
  public void unbind() {
    MasterListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same fields the constructor filled, so the holder no longer refers to the
    // row's views after unbinding.
    target.ivImage = null;
    target.tvAtuding = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.tvRenqi = null;
    target.tvPrice = null;
    target.tvIsMyself = null;
    target.llLabel = null;
    target.tvQuanJing = null;
    target.tvTakePhoto = null;
    target.tvMarkMap = null;
  }
}
