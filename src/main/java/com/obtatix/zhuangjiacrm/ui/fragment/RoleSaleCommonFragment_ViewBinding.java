// Binds RoleSaleCommonFragment's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment_ViewBinding;

/**
 * Every listener below calls the same target.onViewClicked with the clicked view as its argument,
 * so telling the 27 clickable views apart is left to that method. Five TextViews are bound as
 * plain fields, and tv_logout is bound both as a field and as a click source.
 */
public class RoleSaleCommonFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  /**
   * Non-null only from the end of the constructor until unbind; unbind reads it to reach the
   * fragment's fields and then sets it to null, so a second unbind call throws.
   */
  private RoleSaleCommonFragment target;

  /**
   * Each of these 27 fields holds one clickable view found in the constructor. It is kept only so
   * that unbind can detach that view's listener; none of them is ever read for anything else.
   */
  private View tvLogoutView;
  private View rlDkjlView;
  private View rlXsgzrzView;
  private View rlMemoireView;
  private View tvExitView;
  private View rlSeeTaskView;
  private View tvResetPwdView;
  private View tvSettingView;
  private View tvMailListView;
  private View rlVisitView;
  private View rlClyicView;
  private View rlLrsjView;
  private View rlContractView;
  private View rlAssessmentView;
  private View rlXjhtView;
  private View rlLrkyView;
  private View rlPushRecordView;
  private View rlBehaviorRecordView;
  private View rlPublicView;
  private View rlCollectView;
  private View rlHousingAuditView;
  private View rlCollectHouseView;
  private View rlPrivateView;
  private View tvMyTransactionView;
  private View rlXskyfpView;
  private View rlXsbbView;
  private View tvSeeScoreView;

  @UiThread
  public RoleSaleCommonFragment_ViewBinding(final RoleSaleCommonFragment target, View source) {
    // The base binder binds its own views first, so the fields inherited by the fragment are set
    // before this class looks up its own.
    super(target, source);

    this.target = target;

    // One local is reused for each lookup, because every click source is found, saved into its
    // field and given a listener in the same three steps.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view cannot be cast to TextView;
    // the quoted text names the field in that error message.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_score_total, "field 'tvScoreTotal'", TextView.class);
    target.tvCreditScore = Utils.findRequiredViewAsType(source, R.id.tv_credit_score, "field 'tvCreditScore'", TextView.class);
    target.tvPublicNum = Utils.findRequiredViewAsType(source, R.id.tv_public_num, "field 'tvPublicNum'", TextView.class);
    target.tvPrivateNum = Utils.findRequiredViewAsType(source, R.id.tv_private_num, "field 'tvPrivateNum'", TextView.class);
    // The quoted text names both uses of this view, so an error points at the field and at the
    // handler together.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'logoutBt' and method 'onViewClicked'");
    // castView requires the view at tv_logout to be a Button or a subclass of it; any other widget
    // type fails here.
    target.logoutBt = Utils.castView(view, R.id.tv_logout, "field 'logoutBt'", Button.class);
    tvLogoutView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click on
    // any debounced view is still being handled, until the main thread has run its next posted
    // message. Two of these views tapped in the same frame therefore fire onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, and onViewClicked receives it unchanged.
        target.onViewClicked(p0);
      }
    });
    // This id only needs a click handler, so the view is not written into any field of the
    // fragment; only the local binder field keeps it.
    view = Utils.findRequiredView(source, R.id.rl_dkjl, "method 'onViewClicked'");
    rlDkjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xsgzrz, "method 'onViewClicked'");
    rlXsgzrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_memoire, "method 'onViewClicked'");
    rlMemoireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like every block from here on, this is lookup only: a missing id throws, and the view is
    // kept solely so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_see_task, "method 'onViewClicked'");
    rlSeeTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "method 'onViewClicked'");
    tvResetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mail_list, "method 'onViewClicked'");
    tvMailListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visit, "method 'onViewClicked'");
    rlVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clyic, "method 'onViewClicked'");
    rlClyicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lrsj, "method 'onViewClicked'");
    rlLrsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contract, "method 'onViewClicked'");
    rlContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_assessment, "method 'onViewClicked'");
    rlAssessmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xjht, "method 'onViewClicked'");
    rlXjhtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lrky, "method 'onViewClicked'");
    rlLrkyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push_record, "method 'onViewClicked'");
    rlPushRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_behavior_record, "method 'onViewClicked'");
    rlBehaviorRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_public, "method 'onViewClicked'");
    rlPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect, "method 'onViewClicked'");
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_housing_audit, "method 'onViewClicked'");
    rlHousingAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect_house, "method 'onViewClicked'");
    rlCollectHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_private, "method 'onViewClicked'");
    rlPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is matched exactly as written in R.id, mixed case included, so renaming it in the
    // layout must change this reference too.
    view = Utils.findRequiredView(source, R.id.tv_MyTransaction, "method 'onViewClicked'");
    tvMyTransactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xskyfp, "method 'onViewClicked'");
    rlXskyfpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xsbb, "method 'onViewClicked'");
    rlXsbbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the 27 click sources. A new clickable view needs a field, a block here
    // and a pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_see_score, "method 'onViewClicked'");
    tvSeeScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because this.target is set to null on the next lines but the
    // fragment's fields still have to be cleared.
    RoleSaleCommonFragment target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views after its view hierarchy has been
    // destroyed.
    target.tvNickName = null;
    target.tvScoreTotal = null;
    target.tvCreditScore = null;
    target.tvPublicNum = null;
    target.tvPrivateNum = null;
    target.logoutBt = null;

    // Each anonymous listener captures target, so leaving it on the view would keep the fragment
    // reachable from the view tree. The listener is removed before the field is nulled, because
    // the field is the only way left to reach the view.
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    rlDkjlView.setOnClickListener(null);
    rlDkjlView = null;
    rlXsgzrzView.setOnClickListener(null);
    rlXsgzrzView = null;
    rlMemoireView.setOnClickListener(null);
    rlMemoireView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    rlSeeTaskView.setOnClickListener(null);
    rlSeeTaskView = null;
    tvResetPwdView.setOnClickListener(null);
    tvResetPwdView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvMailListView.setOnClickListener(null);
    tvMailListView = null;
    rlVisitView.setOnClickListener(null);
    rlVisitView = null;
    rlClyicView.setOnClickListener(null);
    rlClyicView = null;
    rlLrsjView.setOnClickListener(null);
    rlLrsjView = null;
    rlContractView.setOnClickListener(null);
    rlContractView = null;
    rlAssessmentView.setOnClickListener(null);
    rlAssessmentView = null;
    rlXjhtView.setOnClickListener(null);
    rlXjhtView = null;
    rlLrkyView.setOnClickListener(null);
    rlLrkyView = null;
    rlPushRecordView.setOnClickListener(null);
    rlPushRecordView = null;
    rlBehaviorRecordView.setOnClickListener(null);
    rlBehaviorRecordView = null;
    rlPublicView.setOnClickListener(null);
    rlPublicView = null;
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    rlHousingAuditView.setOnClickListener(null);
    rlHousingAuditView = null;
    rlCollectHouseView.setOnClickListener(null);
    rlCollectHouseView = null;
    rlPrivateView.setOnClickListener(null);
    rlPrivateView = null;
    tvMyTransactionView.setOnClickListener(null);
    tvMyTransactionView = null;
    rlXskyfpView.setOnClickListener(null);
    rlXskyfpView = null;
    rlXsbbView.setOnClickListener(null);
    rlXsbbView = null;
    tvSeeScoreView.setOnClickListener(null);
    tvSeeScoreView = null;

    // Here the base binder is cleared after this class's own state, the reverse of the order in
    // the constructor.
    super.unbind();
  }
}
