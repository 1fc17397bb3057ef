/*
 * Binds the label, selection icon and clickable layout of a PublishChooseRoomNumAdapter text row
 * into a TextViewHolder by id. unbind nulls the reference to the holder first, then each field, so
 * the holder no longer holds its row views.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class PublishChooseRoomNumAdapter$TextViewHolder_ViewBinding implements Unbinder {
  private PublishChooseRoomNumAdapter.TextViewHolder target;

  @UiThread
  public PublishChooseRoomNumAdapter$TextViewHolder_ViewBinding(
      PublishChooseRoomNumAdapter.TextViewHolder target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishChooseRoomNumAdapter.TextViewHolder target = this.target;
    // Throws when unbind runs a second time, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.iv_1 = null;
    target.rl1 = null;
  }
}
