/*
 * Binds the skip area and round progress bar of SplashFirsttimeActivity and sends taps on the skip
 * area to its onClick. unbind clears both fields, removes the listener and drops the stored view,
 * throwing if already unbound.
 */
package com.obtatix.zhuangjiacrm.ui.activity.start;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.RoundProgressBarWidthNumber;

public class SplashFirsttimeActivity_ViewBinding implements Unbinder {
  private SplashFirsttimeActivity target;

  private View rlSkipView;

  @UiThread
  public SplashFirsttimeActivity_ViewBinding(SplashFirsttimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashFirsttimeActivity_ViewBinding(final SplashFirsttimeActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mSkip field and the click handler, so the description names both
    // for the error raised when rl_skip is absent.
    view = Utils.findRequiredView(source, R.id.rl_skip, "field 'mSkip' and method 'onClick'");
    // castView throws if the view at rl_skip is not a RelativeLayout.
    target.mSkip = Utils.castView(view, R.id.rl_skip, "field 'mSkip'", RelativeLayout.class);
    rlSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.prog = Utils.findRequiredViewAsType(source, R.id.prog, "field 'prog'", RoundProgressBarWidthNumber.class);
  }

  /**
   * Nulls the two bound fields and removes the listener from the view.
   */
  @Override
  public void unbind() {
    SplashFirsttimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSkip = null;
    target.prog = null;

    // rlSkipView still points at the view after mSkip was nulled above, so the listener can still
    // be removed in this order.
    rlSkipView.setOnClickListener(null);
    rlSkipView = null;
  }
}
