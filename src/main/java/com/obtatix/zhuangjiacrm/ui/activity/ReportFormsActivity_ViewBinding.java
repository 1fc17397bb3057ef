/*
 * Looks up ReportFormsActivity's DropDownMenu and title text by id in the given root and assigns
 * them to the activity's fields. unbind nulls both and throws if called a second time. No click
 * handlers are attached, so there are no listener views to track.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

public class ReportFormsActivity_ViewBinding implements Unbinder {
  private ReportFormsActivity target;

  public ReportFormsActivity_ViewBinding(ReportFormsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportFormsActivity_ViewBinding(ReportFormsActivity target, View source) {
    this.target = target;

    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportFormsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.topCenter = null;
  }
}
