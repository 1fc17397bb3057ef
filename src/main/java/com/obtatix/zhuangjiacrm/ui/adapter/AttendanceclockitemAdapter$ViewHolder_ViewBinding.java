/*
 * Connects the four views of one attendance row to the ViewHolder's fields by id and clears them
 * in unbind. Because target is set to null on the first unbind, a second unbind throws.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class AttendanceclockitemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendanceclockitemAdapter.ViewHolder target;

  @UiThread
  public AttendanceclockitemAdapter$ViewHolder_ViewBinding(
      AttendanceclockitemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type; the quoted
    // text names the field in that error.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.tabaddress = Utils.findRequiredViewAsType(source, R.id.tab_address, "field 'tabaddress'", TextView.class);
    target.tvimg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvimg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AttendanceclockitemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.type = null;
    target.tabaddress = null;
    target.tvimg = null;
  }
}
