// Binds BusinessFragment's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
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
 * Wires five views of BusinessFragment and sends taps on rl_back and rl_staff to the same
 * onViewClicked(View), so that method must tell the two apart by the id of the view it receives.
 */
public class BusinessFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private BusinessFragment target;

  /**
   * Kept only so unbind can still reach this view to detach its listener after the target's rlBack
   * field is nulled.
   */
  private View rlBackView;
  private View rlStaffView;

  @UiThread
  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    // The parent binder runs first; if any required id below is absent from source,
    // findRequiredView throws IllegalStateException and construction stops with the earlier fields
    // already set.
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The anonymous listener captures the final target parameter, which is why the parameter is
    // final and why unbind must remove the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onViewClicked'");
    target.rlStaff = Utils.castView(view, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    rlStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessFragment target = this.target;
    // Clearing this.target right after this check makes a second call to unbind throw here instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.dropDownMenu = null;
    target.rlBack = null;
    target.rlStaff = null;
    target.tvStaff = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlStaffView.setOnClickListener(null);
    rlStaffView = null;

    // The parent's unbind runs last here, after this class has cleared its own fields and
    // listeners, which is the reverse of the HousePlan binders.
    super.unbind();
  }
}
