/*
 * Binds the village fragment's search field, staff row, staff label and drop-down menu, and wires
 * the staff row's clicks to the fragment. `unbind` clears those fields and removes the listener
 * before the base class releases its own bindings.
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

public class VillageFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private VillageFragment target;

  private View rlStaffView;

  public VillageFragment_ViewBinding(final VillageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    View view;
    // One lookup serves two purposes, as the description says: the view becomes the `rlStaff`
    // field and also becomes the click source.
    view = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onViewClicked'");
    // The cast checks that the view is a `RelativeLayout` and fails with the field description if
    // it is not.
    target.rlStaff = Utils.castView(view, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    rlStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no arguments, since there is only one click target here. No view id
        // needs to be checked.
        target.onViewClicked();
      }
    });
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    VillageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rlStaff = null;
    target.tvStaff = null;
    target.dropDownMenu = null;

    // The listener captures `target`, so it is removed before the stored view is dropped.
    rlStaffView.setOnClickListener(null);
    rlStaffView = null;

    super.unbind();
  }
}
