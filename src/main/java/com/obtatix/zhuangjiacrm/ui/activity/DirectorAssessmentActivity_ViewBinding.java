/*
 * Looks up the assessment screen's drop-down menu and top-right text view and stores them in a
 * DirectorAssessmentActivity; unbind nulls them and throws on a second call. Unlike the other
 * bindings here, it implements Unbinder directly, so it has no base binding to call and registers
 * no click listeners.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

public class DirectorAssessmentActivity_ViewBinding implements Unbinder {
  private DirectorAssessmentActivity target;

  /**
   * Searches the whole window decor view, so setContentView must come first.
   */
  public DirectorAssessmentActivity_ViewBinding(DirectorAssessmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DirectorAssessmentActivity_ViewBinding(DirectorAssessmentActivity target, View source) {
    this.target = target;

    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DirectorAssessmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.topRightTv = null;
  }
}
