// Binds SubmitVisitActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

/**
 * Keeps each click-only view in its own field, because the activity has no field for it and unbind
 * still has to detach its listener. Call unbind once, on the UI thread, before the activity's
 * views are dropped.
 */
public class SubmitVisitActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind rejects a second call.
   */
  private SubmitVisitActivity target;

  /**
   * All five views send their clicks to the same onViewClicked, so that method has to tell them
   * apart by view id.
   */
  private View rlSetTimeTipView;
  private View submitView;
  private View tvPerfectView;
  private View ivPercentView;
  private View rlChooseTimeView;

  @UiThread
  public SubmitVisitActivity_ViewBinding(SubmitVisitActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitVisitActivity_ViewBinding(final SubmitVisitActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing from the layout or the view is not of the stated type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
    target.tvIntegrity = Utils.findRequiredViewAsType(source, R.id.tv_integrity, "field 'tvIntegrity'", TextView.class);
    // Binds a click only, so the error description names the method instead of a field.
    view = Utils.findRequiredView(source, R.id.rl_set_time_tip, "method 'onViewClicked'");
    rlSetTimeTipView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // waiting to be re-enabled on the main thread, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perfect, "method 'onViewClicked'");
    tvPerfectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_percent, "method 'onViewClicked'");
    ivPercentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_time, "method 'onViewClicked'");
    rlChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitVisitActivity target = this.target;
    // A second call stops here, before it reaches the listener views, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above holds even if a later step throws.
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.etRemark = null;
    target.tvTimeTip = null;
    target.tvIntegrity = null;

    // Removing the listener releases the anonymous class that captured the activity, so the view
    // no longer keeps the activity reachable.
    rlSetTimeTipView.setOnClickListener(null);
    rlSetTimeTipView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    tvPerfectView.setOnClickListener(null);
    tvPerfectView = null;
    ivPercentView.setOnClickListener(null);
    ivPercentView = null;
    rlChooseTimeView.setOnClickListener(null);
    rlChooseTimeView = null;
  }
}
