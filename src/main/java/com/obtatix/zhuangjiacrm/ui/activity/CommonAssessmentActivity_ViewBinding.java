// Binds CommonAssessmentActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

/**
 * Implements Unbinder directly, with no superclass binding and no click listeners, so unbind only
 * has two fields to clear.
 */
public class CommonAssessmentActivity_ViewBinding implements Unbinder {
  private CommonAssessmentActivity target;

  /**
   * Binding from the decor view requires setContentView to have run, since both ids are required.
   */
  @UiThread
  public CommonAssessmentActivity_ViewBinding(CommonAssessmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonAssessmentActivity_ViewBinding(CommonAssessmentActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException with the quoted field name if dropDownMenu is absent or not a
    // DropDownMenu.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonAssessmentActivity target = this.target;
    // Guards against a second unbind; target doubles as the still-bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.topRightTv = null;
  }
}
