/*
 * Binds PublicGuestResourceActivity's header, search, staff and drop-down views, plus a click
 * handler on the staff row, on top of the base smart-refresh binding. The superclass constructor
 * runs first, then each view is looked up by id in source and cast to its field's type. unbind
 * clears this class's fields and detaches the staff-row listener before calling super.unbind, so
 * inherited bindings are released last.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class PublicGuestResourceActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private PublicGuestResourceActivity target;

  /**
   * Holds the staff row so unbind can remove its click listener after the field has been set to
   * null.
   */
  private View rlStaffView;

  public PublicGuestResourceActivity_ViewBinding(PublicGuestResourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicGuestResourceActivity_ViewBinding(final PublicGuestResourceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    target.search_bg = Utils.findRequiredViewAsType(source, R.id.search_bg, "field 'search_bg'", RadiusRelativeLayout.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.rlback = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlback'", RelativeLayout.class);
    // The row is found and cast in two separate steps because the same view is needed both for the
    // rlStaff field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onViewClicked'");
    target.rlStaff = Utils.castView(view, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    rlStaffView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked is not run several times
    // for one quick burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    PublicGuestResourceActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRight = null;
    target.topRightTv = null;
    target.etSearch = null;
    target.search_bg = null;
    target.tvStaff = null;
    target.rlback = null;
    target.rlStaff = null;
    target.dropDownMenu = null;

    rlStaffView.setOnClickListener(null);
    rlStaffView = null;

    // Runs after this class's own cleanup, so the base class releases its views last.
    super.unbind();
  }
}
