// Binds DetailBusinessActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

/**
 * Implements Unbinder directly with no superclass binding; it binds eighteen fields and attaches
 * debounced listeners to nine views, all calling onViewClicked.
 */
public class DetailBusinessActivity_ViewBinding implements Unbinder {
  private DetailBusinessActivity target;

  /**
   * Nine saved views, one per listener; the landlord, houser-message, client and belong-to views
   * have no activity field, so these references are the only way unbind reaches them.
   */
  private View tvUpdateCommonView;
  private View rlSelectResultView;
  private View rlBusinessStatusView;
  private View rlSelectReasonView;
  private View tvUpdateDirectorView;
  private View landlordTvView;
  private View houserMessageTvView;
  private View clientTvView;
  private View rlBelongToView;

  /**
   * Uses the decor view as the lookup root; all required ids must be in the layout before this
   * runs, or the first missing one throws.
   */
  @UiThread
  public DetailBusinessActivity_ViewBinding(DetailBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailBusinessActivity_ViewBinding(final DetailBusinessActivity target, View source) {
    this.target = target;

    View view;
    // Fields and listeners are assigned in this order, so a failure part way leaves earlier fields
    // set and earlier listeners attached.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // tv_belong_to is the text field, while the rl_belong_to container further down is bound only
    // for clicks.
    target.tvBelongTo = Utils.findRequiredViewAsType(source, R.id.tv_belong_to, "field 'tvBelongTo'", TextView.class);
    target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
    // tvUpdateCommon is cast to Button, so a layout whose tv_update_common view is not a Button
    // fails in castView.
    view = Utils.findRequiredView(source, R.id.tv_update_common, "field 'tvUpdateCommon' and method 'onViewClicked'");
    target.tvUpdateCommon = Utils.castView(view, R.id.tv_update_common, "field 'tvUpdateCommon'", Button.class);
    tvUpdateCommonView = view;
    // Every listener forwards the clicked view to the single onViewClicked, which must tell the
    // nine ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // rl_select_result, rl_business_status and rl_select_reason are clickable RelativeLayouts,
    // each with a separately bound TextView field (tv_select_result, tv_business_status,
    // tv_select_reason).
    view = Utils.findRequiredView(source, R.id.rl_select_result, "field 'rlSelectResult' and method 'onViewClicked'");
    target.rlSelectResult = Utils.castView(view, R.id.rl_select_result, "field 'rlSelectResult'", RelativeLayout.class);
    rlSelectResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_status, "field 'rlBusinessStatus' and method 'onViewClicked'");
    target.rlBusinessStatus = Utils.castView(view, R.id.rl_business_status, "field 'rlBusinessStatus'", RelativeLayout.class);
    rlBusinessStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_reason, "field 'rlSelectReason' and method 'onViewClicked'");
    target.rlSelectReason = Utils.castView(view, R.id.rl_select_reason, "field 'rlSelectReason'", RelativeLayout.class);
    rlSelectReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as plain fields with no listener.
    target.tvSelectReason = Utils.findRequiredViewAsType(source, R.id.tv_select_reason, "field 'tvSelectReason'", TextView.class);
    target.tvSelectResult = Utils.findRequiredViewAsType(source, R.id.tv_select_result, "field 'tvSelectResult'", TextView.class);
    // The quoted names keep the casing of the activity's fields (tvdepositFlag, etsourceCode), so
    // error messages use exactly these names.
    target.tvdepositFlag = Utils.findRequiredViewAsType(source, R.id.tv_depositFlag, "field 'tvdepositFlag'", TextView.class);
    target.etsourceCode = Utils.findRequiredViewAsType(source, R.id.et_sourceCode, "field 'etsourceCode'", EditText.class);
    target.etmobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobilePhone, "field 'etmobilePhone'", EditText.class);
    target.etmobilePhoneBak = Utils.findRequiredViewAsType(source, R.id.et_mobilePhoneBak, "field 'etmobilePhoneBak'", EditText.class);
    // The field tv_update_director keeps its underscore, while the saved view is named
    // tvUpdateDirectorView.
    view = Utils.findRequiredView(source, R.id.tv_update_director, "field 'tv_update_director' and method 'onViewClicked'");
    target.tv_update_director = Utils.castView(view, R.id.tv_update_director, "field 'tv_update_director'", TextView.class);
    tvUpdateDirectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_director and ratingBar take no click listener, and ratingBar must be a MyRatingBar.
    target.llDirector = Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'llDirector'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
    // landlord_tv, houser_message_tv, client_tv and rl_belong_to are bound only for clicks; no
    // cast is done, so any View type is accepted for them.
    view = Utils.findRequiredView(source, R.id.landlord_tv, "method 'onViewClicked'");
    landlordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.houser_message_tv, "method 'onViewClicked'");
    houserMessageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.client_tv, "method 'onViewClicked'");
    clientTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_belong_to, "method 'onViewClicked'");
    rlBelongToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailBusinessActivity target = this.target;
    // Repeat calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Eighteen fields are nulled here; the four click-only views have none to clear.
    target.etName = null;
    target.etMoney = null;
    target.tvBelongTo = null;
    target.tvBusinessStatus = null;
    target.tvUpdateCommon = null;
    target.etRemark = null;
    target.rlSelectResult = null;
    target.rlBusinessStatus = null;
    target.rlSelectReason = null;
    target.tvSelectReason = null;
    target.tvSelectResult = null;
    target.tvdepositFlag = null;
    target.etsourceCode = null;
    target.etmobilePhone = null;
    target.etmobilePhoneBak = null;
    target.tv_update_director = null;
    target.llDirector = null;
    target.ratingBar = null;

    // Listener removal goes through the saved views, so it works after the activity's fields are
    // null.
    tvUpdateCommonView.setOnClickListener(null);
    tvUpdateCommonView = null;
    rlSelectResultView.setOnClickListener(null);
    rlSelectResultView = null;
    rlBusinessStatusView.setOnClickListener(null);
    rlBusinessStatusView = null;
    rlSelectReasonView.setOnClickListener(null);
    rlSelectReasonView = null;
    tvUpdateDirectorView.setOnClickListener(null);
    tvUpdateDirectorView = null;
    landlordTvView.setOnClickListener(null);
    landlordTvView = null;
    houserMessageTvView.setOnClickListener(null);
    houserMessageTvView = null;
    clientTvView.setOnClickListener(null);
    clientTvView = null;
    // After the last removal no bound view holds a listener that refers back to the activity
    // through this binding.
    rlBelongToView.setOnClickListener(null);
    rlBelongToView = null;
  }
}
