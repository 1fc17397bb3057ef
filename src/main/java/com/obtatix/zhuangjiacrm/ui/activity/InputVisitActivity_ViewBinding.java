// Binds InputVisitActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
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
 * Binder for the visit-entry screen: it sets five fields and wires four clickable views. All four
 * forward to the single onViewClicked handler, which tells them apart by the view passed in.
 */
public class InputVisitActivity_ViewBinding implements Unbinder {
  private InputVisitActivity target;

  /**
   * These four references are kept only so unbind can detach the listeners; the activity has no
   * fields for them.
   */
  private View rlChooseTimeView;
  private View rlChooseContactsView;
  private View submitView;
  private View rlSetTimeTipView;

  @UiThread
  public InputVisitActivity_ViewBinding(InputVisitActivity target) {
    // Looks views up from the window's decor view, so it succeeds only once the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputVisitActivity_ViewBinding(final InputVisitActivity target, View source) {
    this.target = target;

    View view;
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
    // The description names only the method because this view is clicked, never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_choose_time, "method 'onViewClicked'");
    rlChooseTimeView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_contacts, "method 'onViewClicked'");
    rlChooseContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit goes through the same debounced path, so a double tap on it reaches onViewClicked
    // once.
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
    InputVisitActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryName = null;
    target.tvTime = null;
    target.etRemark = null;
    target.tvContacts = null;
    target.tvTimeTip = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold a
    // callback into the activity.
    rlChooseTimeView.setOnClickListener(null);
    rlChooseTimeView = null;
    rlChooseContactsView.setOnClickListener(null);
    rlChooseContactsView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    rlSetTimeTipView.setOnClickListener(null);
    rlSetTimeTipView = null;
  }
}
