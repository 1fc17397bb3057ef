/*
 * Binds the director pending screen: back and staff rows whose debounced clicks go to the
 * activity's onViewClicked with the clicked view, plus a staff label, a search field and a
 * drop-down menu. The superclass constructor sets up the base refresh bindings first, and unbind
 * releases them last. The two clickable rows are also held here, so their listeners can still be
 * removed after the activity's fields are cleared. A second unbind throws.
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

public class DirectorPendingActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private DirectorPendingActivity target;

  private View rlBackView;

  private View rlStaffView;

  /**
   * Takes the decor view as the root, so the layout must already be inflated into the window.
   */
  public DirectorPendingActivity_ViewBinding(DirectorPendingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DirectorPendingActivity_ViewBinding(final DirectorPendingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both rows share one handler, so onViewClicked tells back from staff by the view passed in.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onViewClicked'");
    target.rlStaff = Utils.castView(view, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    rlStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    // The layout must hold a CancelEditTextView or a subclass here; castView rejects a plain
    // EditText.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    DirectorPendingActivity target = this.target;
    // Fails on a repeated call because target is nulled before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlStaff = null;
    target.tvStaff = null;
    target.etSearch = null;
    target.dropDownMenu = null;

    // Detaching both listeners frees the references to the activity captured in the anonymous
    // listeners.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlStaffView.setOnClickListener(null);
    rlStaffView = null;

    super.unbind();
  }
}
