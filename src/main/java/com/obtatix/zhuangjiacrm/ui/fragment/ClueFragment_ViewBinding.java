// Binds ClueFragment's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

/**
 * Binds four views of ClueFragment; only rl_staff is clickable, and its tap calls the no-argument
 * onViewClicked, so the tapped view is not passed on.
 */
public class ClueFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private ClueFragment target;

  /**
   * Holds rl_staff for unbind, which needs the view to remove its listener after target.rlStaff is
   * nulled.
   */
  private View rlStaffView;

  @UiThread
  public ClueFragment_ViewBinding(final ClueFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType looks the id up under source and casts it; a missing id, or a
    // view of another class, ends in IllegalStateException naming the quoted field.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onViewClicked'");
    target.rlStaff = Utils.castView(view, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    rlStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ClueFragment target = this.target;
    // Only the first unbind passes this check, since target is cleared just after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.etSearch = null;
    target.tvStaff = null;
    target.rlStaff = null;

    // Removing the listener drops its hold on the captured fragment, so later taps on this view
    // reach nothing.
    rlStaffView.setOnClickListener(null);
    rlStaffView = null;

    super.unbind();
  }
}
