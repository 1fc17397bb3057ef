/*
 * Binds AmendGuestInfo1's view fields by id and routes clicks on nine views to the activity's
 * single onClick(View) method, which receives the clicked view. Each listener is a ButterKnife
 * DebouncingOnClickListener, so rapid repeated clicks are dropped. The clickable views are also
 * kept in private fields so that unbind can detach their listeners after clearing the activity's
 * fields. unbind throws IllegalStateException if the bindings were already cleared.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

public class AmendGuestInfo1_ViewBinding implements Unbinder {
  private AmendGuestInfo1 target;

  /**
   * These view references exist only so unbind can remove the click listeners it set.
   */
  private View topRightTvView;

  private View topLeftView;

  private View rlGuestSourceView;

  private View rlServiceChargeOrNotView;

  private View ivTongxunluView;

  private View rlIntentView;

  private View rlIntentAreaView;

  private View tvSubmitView;

  private View ivQhView;

  public AmendGuestInfo1_ViewBinding(AmendGuestInfo1 target) {
    // Using the decor view as the root searches the whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public AmendGuestInfo1_ViewBinding(final AmendGuestInfo1 target, View source) {
    this.target = target;

    View view;
    target.etBudget = Utils.findRequiredViewAsType(source, R.id.et_budget, "field 'etBudget'", EditText.class);
    // findRequiredView throws IllegalStateException with this description if the id is absent, and
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'topRightTv' and method 'onClick'");
    target.topRightTv = Utils.castView(view, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    topRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_left, "field 'top_left' and method 'onClick'");
    target.top_left = Utils.castView(view, R.id.top_left, "field 'top_left'", RelativeLayout.class);
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvIntent = Utils.findRequiredViewAsType(source, R.id.tv_intent, "field 'tvIntent'", TextView.class);
    target.tvIntentArea = Utils.findRequiredViewAsType(source, R.id.tv_intent_area, "field 'tvIntentArea'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvCustomerSource = Utils.findRequiredViewAsType(source, R.id.tv_customer_source, "field 'tvCustomerSource'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_guest_source, "field 'rlGuestSource' and method 'onClick'");
    target.rlGuestSource = Utils.castView(view, R.id.rl_guest_source, "field 'rlGuestSource'", RelativeLayout.class);
    rlGuestSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_charge_or_not, "field 'rlServiceChargeOrNot' and method 'onClick'");
    target.rlServiceChargeOrNot = Utils.castView(view, R.id.rl_service_charge_or_not, "field 'rlServiceChargeOrNot'", RelativeLayout.class);
    rlServiceChargeOrNotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvServiceChargeOrNot = Utils.findRequiredViewAsType(source, R.id.tv_service_charge_or_not, "field 'tvServiceChargeOrNot'", TextView.class);
    target.phoneback = Utils.findRequiredViewAsType(source, R.id.et_phoneback, "field 'phoneback'", EditText.class);
    // This view and the four after it are bound for clicks only; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_tongxunlu, "method 'onClick'");
    ivTongxunluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_intent, "method 'onClick'");
    rlIntentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_intent_area, "method 'onClick'");
    rlIntentAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qh, "method 'onClick'");
    ivQhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AmendGuestInfo1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen activity fields set in the constructor are cleared here.
    target.etBudget = null;
    target.topRightTv = null;
    target.top_left = null;
    target.etName = null;
    target.etPhone = null;
    target.tvIntent = null;
    target.tvIntentArea = null;
    target.etRemark = null;
    target.tvCustomerSource = null;
    target.ratingBar = null;
    target.recyclerView = null;
    target.rlGuestSource = null;
    target.rlServiceChargeOrNot = null;
    target.tvServiceChargeOrNot = null;
    target.phoneback = null;

    // The constructor assigns every one of these views, so none is null here on the first unbind.
    // A second unbind is stopped earlier by the target check.
    topRightTvView.setOnClickListener(null);
    topRightTvView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    rlGuestSourceView.setOnClickListener(null);
    rlGuestSourceView = null;
    rlServiceChargeOrNotView.setOnClickListener(null);
    rlServiceChargeOrNotView = null;
    ivTongxunluView.setOnClickListener(null);
    ivTongxunluView = null;
    rlIntentView.setOnClickListener(null);
    rlIntentView = null;
    rlIntentAreaView.setOnClickListener(null);
    rlIntentAreaView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivQhView.setOnClickListener(null);
    ivQhView = null;
  }
}
