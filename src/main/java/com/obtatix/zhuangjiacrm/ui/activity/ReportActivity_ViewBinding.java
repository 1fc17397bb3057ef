/*
 * Binds ReportActivity's title, three report label texts and the assessment row to its fields, and
 * sends taps on the four report rows to onViewClicked with the tapped view. Unlike the bindings
 * that extend the smart-refresh base, it implements Unbinder directly. There is therefore no super
 * call on either side, and unbind only clears what this class set. Calling unbind twice throws
 * IllegalStateException.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Listener views are kept apart from the activity fields because three of the rows are not
   * activity fields at all, yet unbind still needs them to remove listeners.
   */
  private View rlAssessmentView;

  private View rlXsbbView;

  private View rlTransformView;

  private View rlCostView;

  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    target.tvXsbb = Utils.findRequiredViewAsType(source, R.id.tv_xsbb, "field 'tvXsbb'", TextView.class);
    target.tvTransform = Utils.findRequiredViewAsType(source, R.id.tv_transform, "field 'tvTransform'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    // Only the assessment row is exposed to the activity. The cast checks that it is a
    // RelativeLayout and fails with the field description if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.rl_assessment, "field 'rlAssessment' and method 'onViewClicked'");
    target.rlAssessment = Utils.castView(view, R.id.rl_assessment, "field 'rlAssessment'", RelativeLayout.class);
    rlAssessmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    rlXsbbView = Utils.findRequiredView(source, R.id.rl_xsbb, "method 'onViewClicked'");
    rlXsbbView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    rlTransformView = Utils.findRequiredView(source, R.id.rl_transform, "method 'onViewClicked'");
    rlTransformView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    rlCostView = Utils.findRequiredView(source, R.id.rl_cost, "method 'onViewClicked'");
    rlCostView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCenter = null;
    target.tvXsbb = null;
    target.tvTransform = null;
    target.tvCost = null;
    target.rlAssessment = null;

    // Listeners are removed after the fields are nulled. The views stay in the hierarchy, so
    // detaching keeps a later tap from reaching the activity after unbinding.
    rlAssessmentView.setOnClickListener(null);
    rlAssessmentView = null;
    rlXsbbView.setOnClickListener(null);
    rlXsbbView = null;
    rlTransformView.setOnClickListener(null);
    rlTransformView = null;
    rlCostView.setOnClickListener(null);
    rlCostView = null;
  }
}
