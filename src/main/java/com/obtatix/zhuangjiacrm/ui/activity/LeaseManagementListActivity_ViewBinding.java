// Binds LeaseManagementListActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

/**
 * Binder for the lease list: four fields, two of them custom widgets, plus one back button routed
 * to onViewClicked.
 */
public class LeaseManagementListActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private LeaseManagementListActivity target;

  /**
   * Kept only so unbind can detach the back button's listener; the activity has no field for it.
   */
  private View rlBackView;

  @UiThread
  public LeaseManagementListActivity_ViewBinding(LeaseManagementListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseManagementListActivity_ViewBinding(final LeaseManagementListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType also checks the type, so the layout's view must be a DropDownMenu or
    // binding fails with this description.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.rlStaff = Utils.findRequiredViewAsType(source, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    // The back button is debounced, so a quick double tap reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaseManagementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.tvStaff = null;
    target.rlStaff = null;
    target.etSearch = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;

    // The base unbind runs last, after this screen's fields and listener are released.
    super.unbind();
  }
}
