/*
 * Connects the sale work log screen's layout to its activity: the constructor looks up each
 * required view by id into the activity's fields and routes clicks on the staff row and the back
 * button, through debouncing listeners, to the activity's onViewClicked. The parent binding runs
 * first, and unbind undoes the work, clearing fields and listeners before handing off to the
 * parent.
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
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class SaleWorkLogActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private SaleWorkLogActivity target;

  private View rlStaffView;

  private View rlBackView;

  public SaleWorkLogActivity_ViewBinding(SaleWorkLogActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity; any
    // required view that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public SaleWorkLogActivity_ViewBinding(final SaleWorkLogActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onViewClicked'");
    target.rlStaff = Utils.castView(view, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    // Kept only so unbind can detach the listener from this view.
    rlStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleView'", EmptyRecyclerView.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    target.search_bg = Utils.findRequiredViewAsType(source, R.id.search_bg, "field 'search_bg'", RadiusRelativeLayout.class);
    // The back button gets no field on the activity; only its click is bound, and the view is held
    // for unbind.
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
    SaleWorkLogActivity target = this.target;
    // A second unbind fails here, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvStaff = null;
    target.rlStaff = null;
    target.recycleView = null;
    target.rl_right = null;
    target.search_bg = null;

    // Listeners are detached before super.unbind so no later click calls onViewClicked on an
    // activity whose fields are already null.
    rlStaffView.setOnClickListener(null);
    rlStaffView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    super.unbind();
  }
}
