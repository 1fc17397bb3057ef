// Binds CostActivtiy's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

/**
 * Implements Unbinder itself with no superclass binding; it binds three plain views and four views
 * that are both fields and click targets, all routed to onViewClicked.
 */
public class CostActivtiy_ViewBinding implements Unbinder {
  private CostActivtiy target;

  /**
   * One saved view per click target, so unbind can remove each listener even after the matching
   * activity field is nulled.
   */
  private View btCostInputView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvCostRulesView;

  /**
   * The decor view is the lookup root; calling this before setContentView makes the first required
   * lookup throw.
   */
  @UiThread
  public CostActivtiy_ViewBinding(CostActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostActivtiy_ViewBinding(final CostActivtiy target, View source) {
    this.target = target;

    // view is reused for each clickable id in turn; its value is copied into the matching saved
    // field before being overwritten.
    View view;
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field tvCostInput is bound to the id bt_cost_input, and castView requires that view to
    // be a Button.
    view = Utils.findRequiredView(source, R.id.bt_cost_input, "field 'tvCostInput' and method 'onViewClicked'");
    target.tvCostInput = Utils.castView(view, R.id.bt_cost_input, "field 'tvCostInput'", Button.class);
    btCostInputView = view;
    // Each anonymous listener captures the final target parameter, which is why the constructor
    // declares it final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_start_time and tv_end_time share one handler, so onViewClicked must check the clicked
    // view's id to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing tv_cost_rules throws after the earlier views are already assigned to the activity
    // and given listeners.
    view = Utils.findRequiredView(source, R.id.tv_cost_rules, "field 'tvCostRules' and method 'onViewClicked'");
    target.tvCostRules = Utils.castView(view, R.id.tv_cost_rules, "field 'tvCostRules'", TextView.class);
    tvCostRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CostActivtiy target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed; the order does not matter because removal
    // uses this class's saved views, not the activity fields.
    target.topCenter = null;
    target.topRightTv = null;
    target.recyclerView = null;
    target.tvCostInput = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCostRules = null;

    btCostInputView.setOnClickListener(null);
    btCostInputView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    // Removing each listener releases the anonymous class's reference to target.
    tvCostRulesView.setOnClickListener(null);
    tvCostRulesView = null;
  }
}
