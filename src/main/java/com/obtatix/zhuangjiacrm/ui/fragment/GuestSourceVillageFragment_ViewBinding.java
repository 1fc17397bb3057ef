// Binds GuestSourceVillageFragment's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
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
 * Binds four views of GuestSourceVillageFragment and routes rl_staff taps to the no-argument
 * onViewClicked, so the tapped view is not passed.
 */
public class GuestSourceVillageFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private GuestSourceVillageFragment target;

  private View rlStaffView;

  @UiThread
  public GuestSourceVillageFragment_ViewBinding(final GuestSourceVillageFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookups are independent, so their order does not change the result, but the first
    // missing id throws and leaves every later field unset.
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onViewClicked'");
    target.rlStaff = Utils.castView(view, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    rlStaffView = view;
    // The debouncing listener shares one static enabled flag across all such listeners and posts
    // its reset to the main looper, so a second tap on any debounced view in the same main-loop
    // pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    GuestSourceVillageFragment target = this.target;
    // Calling unbind after it has already run throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStaff = null;
    target.rlStaff = null;
    target.etSearch = null;
    target.dropDownMenu = null;

    // Removes the listener so the view no longer refers to the fragment it captured.
    rlStaffView.setOnClickListener(null);
    rlStaffView = null;

    super.unbind();
  }
}
