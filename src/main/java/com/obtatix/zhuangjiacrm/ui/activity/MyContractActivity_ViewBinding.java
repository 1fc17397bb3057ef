/*
 * Binds the views of the contract screen into fields of MyContractActivity and wires the staff
 * row's click to the activity, on top of whatever the base binding sets up. The constructor looks
 * up every view and throws if one is missing. unbind reverses this once: it clears the fields and
 * the listener, then hands off to the base class.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

public class MyContractActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private MyContractActivity target;

  /**
   * Kept only so unbind can detach the click listener from the staff row.
   */
  private View rlStaffView;

  public MyContractActivity_ViewBinding(MyContractActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyContractActivity_ViewBinding(final MyContractActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onViewClicked'");
    target.rlStaff = Utils.castView(view, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    rlStaffView = view;
    // This listener is debounced: further taps are ignored until its re-enable step runs on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    MyContractActivity target = this.target;
    // Clearing target right after this check makes a second unbind call fail here instead of
    // touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rlStaff = null;
    target.tvStaff = null;
    target.dropDownMenu = null;

    rlStaffView.setOnClickListener(null);
    rlStaffView = null;

    super.unbind();
  }
}
