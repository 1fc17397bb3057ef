/*
 * Binds a RoleDevelopDirectorFragment to its layout. It sets one TextView field and gives nine
 * clickable views a debouncing listener that forwards to the fragment's onViewClicked(View). The
 * view fields exist only so unbind() can detach those listeners. The base binding is set up first
 * and released last.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment_ViewBinding;

public class RoleDevelopDirectorFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  /**
   * Set to null by unbind(), and that null is what makes a second unbind() throw.
   */
  private RoleDevelopDirectorFragment target;

  private View viewRlMessage;

  private View viewTvResetPwd;

  private View viewRlVillageCd;

  private View viewRlLrkyCl;

  private View viewRlCollectVillageCd;

  private View viewRlVisitVillageCd;

  private View viewRlAssessmentVillageCd;

  private View viewTvExit;

  private View viewRlMyRelease;

  /**
   * Any missing id aborts construction with an exception, leaving earlier bindings in place.
   */
  public RoleDevelopDirectorFragment_ViewBinding(final RoleDevelopDirectorFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException naming tvVillageNumCd if the layout lacks this id or the view
    // is not a TextView; this happens before any listener is attached.
    target.tvVillageNumCd = Utils.findRequiredViewAsType(source, R.id.tv_village_num_cd, "field 'tvVillageNumCd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    viewRlMessage = view;
    // A click arriving before the shared debounce flag is re-enabled on the main thread is
    // dropped, even if it is on another bound view. So onViewClicked sees at most one click per
    // window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Only the clicked view is passed, so onViewClicked must tell the nine sources apart from
        // the view itself.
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
    view = Utils.findRequiredView(source, R.id.rl_lrky_cl, "method 'onViewClicked'");
    viewRlLrkyCl = view;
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
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    viewTvExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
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
   * Works only once per binding; afterwards tvVillageNumCd is null and no listener set here
   * remains.
   */
  @Override
  public void unbind() {
    RoleDevelopDirectorFragment target = this.target;
    // A second call fails here, because the next line clears target on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The only fragment field this class sets, so the only one it resets.
    target.tvVillageNumCd = null;

    // Listeners are removed before their fields are nulled, so the views stop holding the fragment
    // captured in each handler.
    viewRlMessage.setOnClickListener(null);
    viewRlMessage = null;
    viewTvResetPwd.setOnClickListener(null);
    viewTvResetPwd = null;
    viewRlVillageCd.setOnClickListener(null);
    viewRlVillageCd = null;
    viewRlLrkyCl.setOnClickListener(null);
    viewRlLrkyCl = null;
    viewRlCollectVillageCd.setOnClickListener(null);
    viewRlCollectVillageCd = null;
    viewRlVisitVillageCd.setOnClickListener(null);
    viewRlVisitVillageCd = null;
    viewRlAssessmentVillageCd.setOnClickListener(null);
    viewRlAssessmentVillageCd = null;
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;
    viewRlMyRelease.setOnClickListener(null);
    viewRlMyRelease = null;

    // Base bindings are released last, the reverse of the constructor.
    super.unbind();
  }
}
