/*
 * Connects ContractListFragment's view fields to layout views looked up by id, then clears them
 * again in unbind. Each required lookup throws if the id is missing or the view has the wrong
 * type. Taps on the staff row and the back row are routed to the fragment's onClick with the
 * tapped view. The one-argument constructor uses the window's decor view as the root to search.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.ViewPagerForScrollView;
import com.obtatix.zhuangjiacrm.widget.tablayout.SegmentTabLayout;

public class ContractListFragment_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private ContractListFragment target;

  /**
   * The two clickable views are held here so unbind can remove their listeners after the target's
   * fields are already nulled.
   */
  private View rlStaffView;
  private View rlBackView;

  public ContractListFragment_ViewBinding(ContractListFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractListFragment_ViewBinding(final ContractListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onClick'");
    target.rlStaff = Utils.castView(view, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    rlStaffView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap cannot open the
    // agent dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.guessViewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'guessViewpage'", ViewPagerForScrollView.class);
  }

  @Override
  public void unbind() {
    ContractListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rlStaff = null;
    target.tvStaff = null;
    target.rl_back = null;
    target.tabLayout = null;
    target.guessViewpage = null;

    // Removing the listeners drops their reference to the target, so the views no longer hold on
    // to the screen.
    rlStaffView.setOnClickListener(null);
    rlStaffView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    // The base binding's fields are released last, after this class's own.
    super.unbind();
  }
}
