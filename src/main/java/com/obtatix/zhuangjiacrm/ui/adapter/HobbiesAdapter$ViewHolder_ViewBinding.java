/*
 * Binds a HobbiesAdapter row's rl_bg background and tv_tag text to the ViewHolder's back and
 * message fields, and nulls them on unbind.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class HobbiesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HobbiesAdapter.ViewHolder target;

  @UiThread
  public HobbiesAdapter$ViewHolder_ViewBinding(HobbiesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids are required; a row layout without one makes the constructor throw, naming the
    // field.
    target.back = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'back'", RelativeLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    HobbiesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws.
    this.target = null;

    target.back = null;
    target.message = null;
  }
}
