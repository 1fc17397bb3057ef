/*
 * Binds OperationRecordActivity's header, score total, time label, rule link and record list, and
 * routes taps on the top-right text, the rule link and rl_time to onViewClicked(View). Two of the
 * clicked views are also stored as fields, while rl_time only gets a listener. All three listeners
 * share one handler that receives the tapped view. unbind clears six fields and three listeners in
 * one pass, then calls the base binding.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class OperationRecordActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private OperationRecordActivity target;

  /**
   * Kept to detach listeners in unbind; rlTimeView is the only one not mirrored by an activity
   * field.
   */
  private View topRightTvView;
  private View tvRuleView;
  private View rlTimeView;

  public OperationRecordActivity_ViewBinding(OperationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationRecordActivity_ViewBinding(final OperationRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Looked up once as a plain View and then cast, so the same instance serves as the field and
    // as the listener host.
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'topRightTv' and method 'onViewClicked'");
    target.topRightTv = Utils.castView(view, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    topRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_score_total, "field 'tvScoreTotal'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", EmptyRecyclerView.class);
    // Only a listener is attached here; the activity has no field for this row.
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OperationRecordActivity target = this.target;
    // Throws on a second unbind, since target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRightTv = null;
    target.tvScoreTotal = null;
    target.tvTime = null;
    target.topCenter = null;
    target.tvRule = null;
    target.recyclerview = null;

    // Detaching the listeners drops their captured reference to the activity.
    topRightTvView.setOnClickListener(null);
    topRightTvView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;

    super.unbind();
  }
}
