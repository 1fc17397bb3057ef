// Binds AssessmentActivtiy's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

/**
 * Implements Unbinder directly with no parent binder, so only topRightTv and dropDownMenu are
 * bound and cleared here, and no clicks are wired.
 */
public class AssessmentActivtiy_ViewBinding implements Unbinder {
  private AssessmentActivtiy target;

  @UiThread
  public AssessmentActivtiy_ViewBinding(AssessmentActivtiy target) {
    // Binds from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentActivtiy_ViewBinding(AssessmentActivtiy target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the field name if the id is missing or the
    // view has another type.
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    AssessmentActivtiy target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRightTv = null;
    target.dropDownMenu = null;
  }
}
