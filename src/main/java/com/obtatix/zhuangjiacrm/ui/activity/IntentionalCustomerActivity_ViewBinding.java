/*
 * Connects IntentionalCustomerActivity's fields and click handling to its layout, and releases
 * them again. The constructor looks up nine FlowTagLayout views and two TextViews by id and stores
 * them in the activity, failing at once if a required view is missing or has the wrong type. Four
 * views (tv_no, tv_yes, top_left, btn_confirm) get debounced click listeners that all call the
 * activity's single onViewClicked(View), so that method must tell them apart by id. The clicked
 * views are kept in fields so unbind can detach their listeners; unbind may run only once and
 * clears this class's bindings before the base class's.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;

public class IntentionalCustomerActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private IntentionalCustomerActivity target;

  private View tvNoClickView;
  private View tvYesClickView;
  private View topLeftClickView;
  private View btnConfirmClickView;

  public IntentionalCustomerActivity_ViewBinding(IntentionalCustomerActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IntentionalCustomerActivity_ViewBinding(final IntentionalCustomerActivity target,
      View source) {
    // Base bindings are made first, then this class's.
    super(target, source);

    this.target = target;

    target.ftYears = Utils.findRequiredViewAsType(source, R.id.ft_years, "field 'ftYears'", FlowTagLayout.class);
    target.ftPrice = Utils.findRequiredViewAsType(source, R.id.ft_price, "field 'ftPrice'", FlowTagLayout.class);
    target.ftZbbl = Utils.findRequiredViewAsType(source, R.id.ft_zbbl, "field 'ftZbbl'", FlowTagLayout.class);
    target.ftZbhj1 = Utils.findRequiredViewAsType(source, R.id.ft_zbhj_1, "field 'ftZbhj1'", FlowTagLayout.class);
    target.ftZbhj2 = Utils.findRequiredViewAsType(source, R.id.ft_zbhj_2, "field 'ftZbhj2'", FlowTagLayout.class);
    target.ftYlpt1 = Utils.findRequiredViewAsType(source, R.id.ft_ylpt_1, "field 'ftYlpt1'", FlowTagLayout.class);
    target.ftYlpt2 = Utils.findRequiredViewAsType(source, R.id.ft_ylpt_2, "field 'ftYlpt2'", FlowTagLayout.class);
    target.ftFarmState = Utils.findRequiredViewAsType(source, R.id.ft_farm_state, "field 'ftFarmState'", FlowTagLayout.class);
    target.ftPurpose = Utils.findRequiredViewAsType(source, R.id.ft_purpose, "field 'ftPurpose'", FlowTagLayout.class);
    // Reused for each clicked view; tv_no and tv_yes are stored both as activity fields and as
    // local click views.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_left and btn_confirm only receive a listener; no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntentionalCustomerActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftYears = null;
    target.ftPrice = null;
    target.ftZbbl = null;
    target.ftZbhj1 = null;
    target.ftZbhj2 = null;
    target.ftYlpt1 = null;
    target.ftYlpt2 = null;
    target.ftFarmState = null;
    target.ftPurpose = null;
    target.tvNo = null;
    target.tvYes = null;

    // Removing the listeners stops the views from holding the anonymous classes that refer to the
    // activity.
    tvNoClickView.setOnClickListener(null);
    tvNoClickView = null;
    tvYesClickView.setOnClickListener(null);
    tvYesClickView = null;
    topLeftClickView.setOnClickListener(null);
    topLeftClickView = null;
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;

    // The base class is unbound last, the reverse of the constructor's order.
    super.unbind();
  }
}
