// Binds ContractListActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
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
 * Both clickable views here call the activity's onClick method, not onViewClicked as in the other
 * list bindings.
 */
public class ContractListActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private ContractListActivity target;

  /**
   * These saved views outlive the target fields during unbind, which is why listeners can still be
   * removed after target.rlStaff is nulled.
   */
  private View rlStaffView;
  private View rlBackView;

  /**
   * Searches the full window, so it must be called after the layout is set on the activity.
   */
  @UiThread
  public ContractListActivity_ViewBinding(ContractListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractListActivity_ViewBinding(final ContractListActivity target, View source) {
    // The superclass binds its own views from the same source before any field here is set.
    super(target, source);

    this.target = target;

    View view;
    // rl_staff is looked up once and reused for both the rlStaff field and the click listener.
    view = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onClick'");
    target.rlStaff = Utils.castView(view, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    rlStaffView = view;
    // onClick receives the clicked view, so it must branch on its id to separate rl_staff from
    // rl_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    // rl_back is bound only for its click, so it has a saved view but no activity field.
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
    ContractListActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlStaff = null;
    target.etSearch = null;
    target.tvStaff = null;
    target.dropDownMenu = null;

    rlStaffView.setOnClickListener(null);
    rlStaffView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    // The superclass is unbound only after this class finishes its own clearing.
    super.unbind();
  }
}
