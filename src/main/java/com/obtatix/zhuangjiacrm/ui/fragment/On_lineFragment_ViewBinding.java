/*
 * Connects On_lineFragment's annotated fields and click handler to views found under the given
 * root, and releases them in unbind. The staff and back views both send clicks to target.onClick
 * through a debouncing listener, and the references are cleared once.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

public class On_lineFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private On_lineFragment target;

  private View rlStaffView;

  private View rlBackView;

  /**
   * Each lookup is required, so a layout without et_search, rl_staff, tv_staff, dropDownMenu or
   * rl_back fails here, and the quoted field name appears in the error.
   */
  public On_lineFragment_ViewBinding(final On_lineFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    // rl_staff serves as both the rlStaff field and a click source, so the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onClick'");
    target.rlStaff = Utils.castView(view, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    rlStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    On_lineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rlStaff = null;
    target.tvStaff = null;
    target.dropDownMenu = null;

    // Listeners are removed from the kept views, so these views no longer reach the fragment; the
    // base class bindings are released last.
    rlStaffView.setOnClickListener(null);
    rlStaffView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    super.unbind();
  }
}
