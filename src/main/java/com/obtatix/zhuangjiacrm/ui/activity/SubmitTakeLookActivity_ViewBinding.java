// Binds SubmitTakeLookActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

/**
 * Implements Unbinder directly with no base binding. Three views route clicks to onViewClicked,
 * and rl_choose_time is also a field.
 */
public class SubmitTakeLookActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, which uses null to detect a second call.
   */
  private SubmitTakeLookActivity target;

  private View rlChooseTimeView;
  private View submitView;
  private View rlSetTimeTipView;

  @UiThread
  public SubmitTakeLookActivity_ViewBinding(SubmitTakeLookActivity target) {
    // Searches from the decor view, so the content view must be set before binding or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitTakeLookActivity_ViewBinding(final SubmitTakeLookActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong class throws IllegalStateException naming the quoted field, and
    // binding stops there.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Because this view is both a field and a click source, the description covers both so the
    // error message names both uses.
    view = Utils.findRequiredView(source, R.id.rl_choose_time, "field 'rlChooseTime' and method 'onViewClicked'");
    // castView enforces the RelativeLayout type. rlChooseTimeView keeps the same view for removing
    // its listener.
    target.rlChooseTime = Utils.castView(view, R.id.rl_choose_time, "field 'rlChooseTime'", RelativeLayout.class);
    rlChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // submit and rl_set_time_tip have no target fields. They only forward debounced clicks, with
    // the clicked view, to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_time_tip, "method 'onViewClicked'");
    rlSetTimeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitTakeLookActivity target = this.target;
    // A second unbind call throws here because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRemark = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTimeTip = null;
    target.recyclerView = null;
    // This clears only the field. The listener on the same view is removed through
    // rlChooseTimeView just below.
    target.rlChooseTime = null;

    // Removing each listener drops the reference from the view back to the activity. The stored
    // view fields are the only route to these listeners.
    rlChooseTimeView.setOnClickListener(null);
    rlChooseTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    rlSetTimeTipView.setOnClickListener(null);
    rlSetTimeTipView = null;
  }
}
