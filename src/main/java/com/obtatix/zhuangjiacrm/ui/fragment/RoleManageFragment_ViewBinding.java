// Binds RoleManageFragment's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment_ViewBinding;

/**
 * Binds five display TextViews and 20 click targets. None of the click targets is also stored in a
 * fragment field, so each listener can be reached only through the private View fields below.
 */
public class RoleManageFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  /**
   * Nulled as the first step of unbind. A second unbind finds it null and throws
   * IllegalStateException.
   */
  private RoleManageFragment target;

  /**
   * One private field per click target, declared in the order the constructor binds them. Unbind
   * clears them in the same order.
   */
  private View rlPrivateView;
  private View rlMaintainView;
  private View rlIncomeView;
  private View tvSeeScoreView;
  private View rlXjhtView;
  private View rlContractView;
  private View rlMyReleaseView;
  private View tvMyVillageView;
  private View tvResetPwdView;
  private View tvExitView;
  private View rlZlglView;
  private View tvRoleDetailView;
  private View rlLrkyView;
  private View rlXsbbView;
  private View rlDkjlView;
  private View rlBehaviorRecordView;
  private View rlMessageView;
  private View rlLrsjCdView;
  private View rlAskView;
  /**
   * These fields are read only in unbind. They exist so the listeners can be removed there.
   */
  private View rlAngetGuanliView;

  /**
   * target is final because each anonymous listener captures it to call onViewClicked.
   */
  @UiThread
  public RoleManageFragment_ViewBinding(final RoleManageFragment target, View source) {
    super(target, source);

    this.target = target;

    // view is reassigned for each of the 20 lookups. Its value matters only until it is saved into
    // the matching field.
    View view;
    // The five text views are bound for display only and get no listeners.
    target.tvCreditScore = Utils.findRequiredViewAsType(source, R.id.tv_credit_score, "field 'tvCreditScore'", TextView.class);
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_score_total, "field 'tvScoreTotal'", TextView.class);
    target.tvMaintainNum = Utils.findRequiredViewAsType(source, R.id.tv_maintain_num, "field 'tvMaintainNum'", TextView.class);
    target.tvPrivateNum = Utils.findRequiredViewAsType(source, R.id.tv_private_num, "field 'tvPrivateNum'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    // This is a click-only lookup, but findRequiredView still throws if rl_private is absent. The
    // layout must contain all 20 ids, even ones the fragment may hide.
    view = Utils.findRequiredView(source, R.id.rl_private, "method 'onViewClicked'");
    rlPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the clicked view. Since all 20 listeners call it, it can tell
        // them apart only by that view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_maintain, "method 'onViewClicked'");
    rlMaintainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_income, "method 'onViewClicked'");
    rlIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_see_score, tv_my_village, tv_reset_pwd, tv_exit and tv_role_detail are found with
    // findRequiredView and never cast. Any View type works for these ids.
    view = Utils.findRequiredView(source, R.id.tv_see_score, "method 'onViewClicked'");
    tvSeeScoreView = view;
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
    view = Utils.findRequiredView(source, R.id.rl_contract, "method 'onViewClicked'");
    rlContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_release, "method 'onViewClicked'");
    rlMyReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_village, "method 'onViewClicked'");
    tvMyVillageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_reset_pwd and tv_exit go through the same debounced path as the rows. Because the
    // DebouncingOnClickListener flag is static, a tap here is ignored while any other debounced
    // tap is still waiting to be re-enabled.
    view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "method 'onViewClicked'");
    tvResetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zlgl, "method 'onViewClicked'");
    rlZlglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_role_detail, "method 'onViewClicked'");
    tvRoleDetailView = view;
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
    view = Utils.findRequiredView(source, R.id.rl_xsbb, "method 'onViewClicked'");
    rlXsbbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dkjl, "method 'onViewClicked'");
    rlDkjlView = view;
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
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lrsj_cd, "method 'onViewClicked'");
    rlLrsjCdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ask, "method 'onViewClicked'");
    rlAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the 20 lookups. If any earlier one threw, the constructor ends there and
    // the listeners after the failure are never installed.
    view = Utils.findRequiredView(source, R.id.rl_anget_guanli, "method 'onViewClicked'");
    rlAngetGuanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fragment fields and listeners are released first and super.unbind() last.
   */
  @Override
  public void unbind() {
    RoleManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these five display fields live on the fragment. The rest of the cleanup goes through
    // this class's own View fields.
    target.tvCreditScore = null;
    target.tvScoreTotal = null;
    target.tvMaintainNum = null;
    target.tvPrivateNum = null;
    target.tvNickName = null;

    // Each listener is detached before its field is cleared, since the private field is the only
    // path to the view. After the block, none of the 20 listeners holds the fragment.
    rlPrivateView.setOnClickListener(null);
    rlPrivateView = null;
    rlMaintainView.setOnClickListener(null);
    rlMaintainView = null;
    rlIncomeView.setOnClickListener(null);
    rlIncomeView = null;
    tvSeeScoreView.setOnClickListener(null);
    tvSeeScoreView = null;
    rlXjhtView.setOnClickListener(null);
    rlXjhtView = null;
    rlContractView.setOnClickListener(null);
    rlContractView = null;
    rlMyReleaseView.setOnClickListener(null);
    rlMyReleaseView = null;
    tvMyVillageView.setOnClickListener(null);
    tvMyVillageView = null;
    tvResetPwdView.setOnClickListener(null);
    tvResetPwdView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    rlZlglView.setOnClickListener(null);
    rlZlglView = null;
    tvRoleDetailView.setOnClickListener(null);
    tvRoleDetailView = null;
    rlLrkyView.setOnClickListener(null);
    rlLrkyView = null;
    rlXsbbView.setOnClickListener(null);
    rlXsbbView = null;
    rlDkjlView.setOnClickListener(null);
    rlDkjlView = null;
    rlBehaviorRecordView.setOnClickListener(null);
    rlBehaviorRecordView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    rlLrsjCdView.setOnClickListener(null);
    rlLrsjCdView = null;
    rlAskView.setOnClickListener(null);
    rlAskView = null;
    rlAngetGuanliView.setOnClickListener(null);
    rlAngetGuanliView = null;

    // The base binder is released last, after every reference this class added is gone.
    super.unbind();
  }
}
