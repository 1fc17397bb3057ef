// Binds AssessmentDetailActivtiy's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

/**
 * Binds a single field, dropDownMenu, with no parent binder and no click handlers.
 */
public class AssessmentDetailActivtiy_ViewBinding implements Unbinder {
  private AssessmentDetailActivtiy target;

  @UiThread
  public AssessmentDetailActivtiy_ViewBinding(AssessmentDetailActivtiy target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentDetailActivtiy_ViewBinding(AssessmentDetailActivtiy target, View source) {
    this.target = target;

    // Throws at bind time, naming dropDownMenu, if the id is absent or the view is not a
    // DropDownMenu.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    AssessmentDetailActivtiy target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
  }
}
