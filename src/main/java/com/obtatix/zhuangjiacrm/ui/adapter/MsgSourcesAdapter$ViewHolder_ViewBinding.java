/*
 * Connects the message-row ViewHolder's view fields to the views in its inflated layout, and
 * disconnects them later. The constructor looks up each view by id under the given root and casts
 * it to the field's type. unbind first drops the stored holder and then nulls every field, so each
 * binding can be unbound only once.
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

/**
 * Implements Unbinder; target stays non-null from construction until the first call to unbind.
 */
public class MsgSourcesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgSourcesAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is missing or the view has another type, so
   * the layout must contain all fourteen ids.
   */
  public MsgSourcesAdapter$ViewHolder_ViewBinding(MsgSourcesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.createDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'createDate'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    target.nContent = Utils.findRequiredViewAsType(source, R.id.tv_n_content, "field 'nContent'", TextView.class);
    target.btnCent = Utils.findRequiredViewAsType(source, R.id.btn_cent, "field 'btnCent'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_messageType, "field 'type'", ImageView.class);
    // typeback and the other rounded backgrounds are cast to the custom RadiusRelativeLayout, so a
    // plain layout under those ids fails the cast.
    target.typeback = Utils.findRequiredViewAsType(source, R.id.tv_messageTypeback, "field 'typeback'", RadiusRelativeLayout.class);
    target.iv_map = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'iv_map'", RelativeLayout.class);
    target.l_btn = Utils.findRequiredViewAsType(source, R.id.tv_l_btn, "field 'l_btn'", TextView.class);
    target.l_btn_bg = Utils.findRequiredViewAsType(source, R.id.tv_l_btn_bg, "field 'l_btn_bg'", RadiusRelativeLayout.class);
    target.r_btn = Utils.findRequiredViewAsType(source, R.id.tv_r_btn, "field 'r_btn'", TextView.class);
    target.r_btn_bg = Utils.findRequiredViewAsType(source, R.id.tv_r_btn_bg, "field 'r_btn_bg'", RadiusRelativeLayout.class);
    target.rl_loc = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rl_loc'", LinearLayout.class);
    target.msg_bg = Utils.findRequiredViewAsType(source, R.id.msg_bg, "field 'msg_bg'", RadiusRelativeLayout.class);
  }

  @Override
  public void unbind() {
    MsgSourcesAdapter.ViewHolder target = this.target;
    // A second call to unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.createDate = null;
    target.content = null;
    target.nContent = null;
    target.btnCent = null;
    target.type = null;
    target.typeback = null;
    target.iv_map = null;
    target.l_btn = null;
    target.l_btn_bg = null;
    target.r_btn = null;
    target.r_btn_bg = null;
    target.rl_loc = null;
    target.msg_bg = null;
  }
}
