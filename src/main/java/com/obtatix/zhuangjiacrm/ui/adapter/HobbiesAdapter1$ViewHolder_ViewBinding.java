/*
 * Connects HobbiesAdapter1.ViewHolder's fields to its item layout for ButterKnife. bind looks up
 * rl_bg and tv_tag in the item view and stores them as back and message. unbind sets both fields
 * back to null.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class HobbiesAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private HobbiesAdapter1.ViewHolder target;

  @UiThread
  public HobbiesAdapter1$ViewHolder_ViewBinding(HobbiesAdapter1.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails, naming the given field, if the id is not found in the item view.
    target.back = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'back'", RelativeLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    HobbiesAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.message = null;
  }
}
