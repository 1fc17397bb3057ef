// Binds HouseListFragment's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

/**
 * Binds four views of HouseListFragment with no click handling, so the binder keeps no extra view
 * fields and unbind has no listeners to remove.
 */
public class HouseListFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private HouseListFragment target;

  @UiThread
  public HouseListFragment_ViewBinding(HouseListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if its id is absent from source or if the view
    // found is not of the given class.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.rlStaff = Utils.findRequiredViewAsType(source, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HouseListFragment target = this.target;
    // The check makes unbind single-use: the first call clears target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.dropDownMenu = null;
    target.tvStaff = null;
    target.rlStaff = null;

    super.unbind();
  }
}
