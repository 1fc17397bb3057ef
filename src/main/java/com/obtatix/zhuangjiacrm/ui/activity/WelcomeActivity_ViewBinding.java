// Binds WelcomeActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

/**
 * Binds a single view, which serves both as the tvGoin field and as the click source.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * Kept separately from tvGoin so that unbind can detach the listener after the field is nulled.
   */
  private View tvGoinView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // A missing tv_goin throws, and the error names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_goin, "field 'tvGoin' and method 'onViewClicked'");
    target.tvGoin = Utils.castView(view, R.id.tv_goin, "field 'tvGoin'", TextView.class);
    tvGoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no view argument here, because only tv_goin is routed to it. A
        // second tap that lands before clicks are re-enabled on the main thread is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // Rejects a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoin = null;

    // Detaching the listener drops its captured reference to the activity.
    tvGoinView.setOnClickListener(null);
    tvGoinView = null;
  }
}
