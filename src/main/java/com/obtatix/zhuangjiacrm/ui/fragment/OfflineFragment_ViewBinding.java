/*
 * Connects OfflineFragment to its layout. The constructor looks up the four required views and
 * assigns them to the fragment's fields. It routes rl_staff and rl_back clicks to onClick through
 * DebouncingOnClickListener, which ignores rapid repeat clicks. unbind reverses all of this and
 * must be called only once.
 */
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

public class OfflineFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private OfflineFragment target;

  /**
   * Holds the rl_staff view, and the field below holds the rl_back view, so unbind can remove
   * their click listeners.
   */
  private View view7f090488;

  private View view7f0903e9;

  @UiThread
  public OfflineFragment_ViewBinding(final OfflineFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onClick'");
    target.rlStaff = Utils.castView(view, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    view7f090488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    // rl_back has no field in the fragment and is bound only for its click; a layout without it
    // fails here.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfflineFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rlStaff = null;
    target.tvStaff = null;
    target.dropDownMenu = null;

    view7f090488.setOnClickListener(null);
    view7f090488 = null;
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;

    super.unbind();
  }
}
