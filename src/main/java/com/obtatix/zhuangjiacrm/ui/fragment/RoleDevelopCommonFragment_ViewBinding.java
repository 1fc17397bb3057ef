/*
 * Wires a RoleDevelopCommonFragment to its inflated layout. The constructor finds six TextViews
 * and stores them directly in the fragment's fields. It then finds twenty-five clickable views and
 * gives each a debouncing listener that forwards to the fragment's one onViewClicked(View) method.
 * Each clickable view is also kept in a private field so that unbind() can later detach its
 * listener. The base-class binding is set up first in the constructor and released last in
 * unbind(), and unbind() works once per instance.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment_ViewBinding;

/**
 * One instance ties one fragment to one view tree, from construction until unbind().
 */
public class RoleDevelopCommonFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  /**
   * Non-null from construction until unbind(), which sets it to null and relies on that null to
   * reject a second call.
   */
  private RoleDevelopCommonFragment target;

  /**
   * These twenty-five view fields exist only so unbind() can remove the listeners set below; the
   * fragment never reads them.
   */
  private View viewRlMessage;

  private View viewTvResetPwd;

  private View viewRlVillageCd;

  private View viewRlPrivateCd;

  private View viewRlBusinessCd;

  private View viewRlPendingCd;

  private View viewRlPublicCd;

  private View viewRlLrkyCl;

  private View viewRlLrkyCd;

  private View viewRlLrsjCd;

  private View viewRlXjhtCd;

  private View viewRlMemoireCd;

  private View viewRlCollectVillageCd;

  private View viewRlVisitVillageCd;

  private View viewRlAssessmentVillageCd;

  private View viewRlTaskCd;

  private View viewRlCollectCd;

  private View viewRlDkjlCd;

  private View viewRlVisitCd;

  private View viewRlContractCd;

  private View viewRlXsbbCd;

  private View viewRlAssessmentCd;

  private View viewRlBehaviorRecordCd;

  private View viewTvExit;

  private View viewRlMyRelease;

  /**
   * Throws as soon as a required id is missing, so any binding done before the failure stays in
   * place.
   */
  public RoleDevelopCommonFragment_ViewBinding(final RoleDevelopCommonFragment target,
      View source) {
    // Lets the base binding attach its own views to the same fragment before any field of this
    // subclass is touched.
    super(target, source);

    this.target = target;

    // Reused for every click target; each listener captures the final parameter target, not this
    // local, so reassigning it does not change earlier handlers.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if source lacks
    // this id or the view found is not a TextView.
    target.tvNickNameD = Utils.findRequiredViewAsType(source, R.id.tv_nickName_d, "field 'tvNickNameD'", TextView.class);
    target.tvVillageNumCd = Utils.findRequiredViewAsType(source, R.id.tv_village_num_cd, "field 'tvVillageNumCd'", TextView.class);
    target.tvPrivateNumCd = Utils.findRequiredViewAsType(source, R.id.tv_private_num_cd, "field 'tvPrivateNumCd'", TextView.class);
    target.tvBusinessNumCd = Utils.findRequiredViewAsType(source, R.id.tv_business_num_cd, "field 'tvBusinessNumCd'", TextView.class);
    target.tvPendingNumCd = Utils.findRequiredViewAsType(source, R.id.tv_pending_num_cd, "field 'tvPendingNumCd'", TextView.class);
    target.tvPublicNumCd = Utils.findRequiredViewAsType(source, R.id.tv_public_num_cd, "field 'tvPublicNumCd'", TextView.class);
    // The quoted text appears only in the error message when rl_message is missing; the lookup
    // searches source's tree for the id.
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    viewRlMessage = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable post has run on
    // the main thread. The flag is shared across instances, so a double tap, or near-simultaneous
    // taps on two bound views, yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every handler passes only the clicked view, so onViewClicked can tell the twenty-five
        // sources apart only from that view, such as by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "method 'onViewClicked'");
    viewTvResetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_village_cd, "method 'onViewClicked'");
    viewRlVillageCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_private_cd, "method 'onViewClicked'");
    viewRlPrivateCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_cd, "method 'onViewClicked'");
    viewRlBusinessCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pending_cd, "method 'onViewClicked'");
    viewRlPendingCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_public_cd, "method 'onViewClicked'");
    viewRlPublicCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_lrky_cl and rl_lrky_cd just below are separate ids with separate fields, but both reach
    // the same handler.
    view = Utils.findRequiredView(source, R.id.rl_lrky_cl, "method 'onViewClicked'");
    viewRlLrkyCl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lrky_cd, "method 'onViewClicked'");
    viewRlLrkyCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lrsj_cd, "method 'onViewClicked'");
    viewRlLrsjCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xjht_cd, "method 'onViewClicked'");
    viewRlXjhtCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_memoire_cd, "method 'onViewClicked'");
    viewRlMemoireCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect_village_cd, "method 'onViewClicked'");
    viewRlCollectVillageCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visit_village_cd, "method 'onViewClicked'");
    viewRlVisitVillageCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_assessment_village_cd, "method 'onViewClicked'");
    viewRlAssessmentVillageCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Like every row here, rl_task_cd gets no field on the fragment; its only effect is the
    // forwarded click.
    view = Utils.findRequiredView(source, R.id.rl_task_cd, "method 'onViewClicked'");
    viewRlTaskCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect_cd, "method 'onViewClicked'");
    viewRlCollectCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dkjl_cd, "method 'onViewClicked'");
    viewRlDkjlCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visit_cd, "method 'onViewClicked'");
    viewRlVisitCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contract_cd, "method 'onViewClicked'");
    viewRlContractCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xsbb_cd, "method 'onViewClicked'");
    viewRlXsbbCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_assessment_cd, "method 'onViewClicked'");
    viewRlAssessmentCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_behavior_record_cd, "method 'onViewClicked'");
    viewRlBehaviorRecordCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_exit goes through the same debounced path as the rows above, so whatever exiting does has
    // to be handled in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    viewTvExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound last, so if rl_my_release is missing, the exception comes after all twenty-four
    // earlier listeners are already attached.
    view = Utils.findRequiredView(source, R.id.rl_my_release, "method 'onViewClicked'");
    viewRlMyRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Leaves the fragment's six TextView fields null, and no bound view can reach the fragment
   * through a listener set here.
   */
  @Override
  public void unbind() {
    RoleDevelopCommonFragment target = this.target;
    // A second call lands here, because the next line clears target during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so if one of them throws, a retry fails at the check above.
    this.target = null;

    // Only these six fields live on the fragment; nulling them stops it pointing at views from a
    // layout that is being torn down.
    target.tvNickNameD = null;
    target.tvVillageNumCd = null;
    target.tvPrivateNumCd = null;
    target.tvBusinessNumCd = null;
    target.tvPendingNumCd = null;
    target.tvPublicNumCd = null;

    // Removing each listener drops the anonymous handler and its captured fragment, so a view that
    // outlives this binding does not keep the fragment reachable.
    viewRlMessage.setOnClickListener(null);
    viewRlMessage = null;
    viewTvResetPwd.setOnClickListener(null);
    viewTvResetPwd = null;
    viewRlVillageCd.setOnClickListener(null);
    viewRlVillageCd = null;
    viewRlPrivateCd.setOnClickListener(null);
    viewRlPrivateCd = null;
    viewRlBusinessCd.setOnClickListener(null);
    viewRlBusinessCd = null;
    viewRlPendingCd.setOnClickListener(null);
    viewRlPendingCd = null;
    viewRlPublicCd.setOnClickListener(null);
    viewRlPublicCd = null;
    viewRlLrkyCl.setOnClickListener(null);
    viewRlLrkyCl = null;
    viewRlLrkyCd.setOnClickListener(null);
    viewRlLrkyCd = null;
    viewRlLrsjCd.setOnClickListener(null);
    viewRlLrsjCd = null;
    viewRlXjhtCd.setOnClickListener(null);
    viewRlXjhtCd = null;
    viewRlMemoireCd.setOnClickListener(null);
    viewRlMemoireCd = null;
    viewRlCollectVillageCd.setOnClickListener(null);
    viewRlCollectVillageCd = null;
    viewRlVisitVillageCd.setOnClickListener(null);
    viewRlVisitVillageCd = null;
    viewRlAssessmentVillageCd.setOnClickListener(null);
    viewRlAssessmentVillageCd = null;
    viewRlTaskCd.setOnClickListener(null);
    viewRlTaskCd = null;
    viewRlCollectCd.setOnClickListener(null);
    viewRlCollectCd = null;
    viewRlDkjlCd.setOnClickListener(null);
    viewRlDkjlCd = null;
    viewRlVisitCd.setOnClickListener(null);
    viewRlVisitCd = null;
    viewRlContractCd.setOnClickListener(null);
    viewRlContractCd = null;
    viewRlXsbbCd.setOnClickListener(null);
    viewRlXsbbCd = null;
    viewRlAssessmentCd.setOnClickListener(null);
    viewRlAssessmentCd = null;
    viewRlBehaviorRecordCd.setOnClickListener(null);
    viewRlBehaviorRecordCd = null;
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;
    viewRlMyRelease.setOnClickListener(null);
    viewRlMyRelease = null;

    // Runs after the subclass cleanup, the reverse of the constructor order, so the base releases
    // its own bindings last.
    super.unbind();
  }
}
