/*
 * Connects a MsgSourcesProcessedAdapter.ViewHolder to its item views. The constructor looks up
 * four views in source by id and stores them in the holder's fields, failing if one is missing or
 * has the wrong type. unbind clears those fields again.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class MsgSourcesProcessedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgSourcesProcessedAdapter.ViewHolder target;

  public MsgSourcesProcessedAdapter$ViewHolder_ViewBinding(
      MsgSourcesProcessedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.createDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'createDate'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    target.un_handle_bg = Utils.findRequiredViewAsType(source, R.id.un_handle_bg, "field 'un_handle_bg'", RadiusRelativeLayout.class);
  }

  @Override
  public void unbind() {
    MsgSourcesProcessedAdapter.ViewHolder target = this.target;
    // unbind works once per binding: a second call finds target already null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.createDate = null;
    target.content = null;
    target.un_handle_bg = null;
  }
}
