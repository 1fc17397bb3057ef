/*
 * Connects SettingActivity's two text fields and its eight clickable rows by ID. Every row gets a
 * DebouncingOnClickListener that passes the clicked view to target.Onclick, so one method handles
 * all eight and must tell them apart by the view. The debouncer drops repeat clicks until it
 * re-enables itself on the main thread. Each row view is kept in a field so unbind can detach its
 * listener.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private SettingActivity target;

  /**
   * Row views are kept only so unbind can remove their listeners; unbind then sets each one to
   * null.
   */
  private View rlSecurityView;
  private View settingBackImgView;
  private View rlAboutView;
  private View rlLogoutView;
  private View rlFwxyView;
  private View rlYszcView;
  private View rlClearCacheView;
  private View rlStatementView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // One local is reused for each row before being stored in that row's field.
    View view;
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.tv_versions, "field 'versionTv'", TextView.class);
    // The description names the method, so a missing row fails with a message pointing at Onclick.
    view = Utils.findRequiredView(source, R.id.rl_security, "method 'Onclick'");
    rlSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_back_img, "method 'Onclick'");
    settingBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'Onclick'");
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logout, "method 'Onclick'");
    rlLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fwxy, "method 'Onclick'");
    rlFwxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yszc, "method 'Onclick'");
    rlYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'Onclick'");
    rlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statement, "method 'Onclick'");
    rlStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Here the base class unbinds first, before this class's fields are cleared.
    super.unbind();

    // The fields are cleared and the click listeners removed from their views.
    target.tvCache = null;
    target.versionTv = null;

    // Each listener holds target, so without detaching them a tap after unbind would still call
    // Onclick on the released activity.
    rlSecurityView.setOnClickListener(null);
    rlSecurityView = null;
    settingBackImgView.setOnClickListener(null);
    settingBackImgView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlLogoutView.setOnClickListener(null);
    rlLogoutView = null;
    rlFwxyView.setOnClickListener(null);
    rlFwxyView = null;
    rlYszcView.setOnClickListener(null);
    rlYszcView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
    rlStatementView.setOnClickListener(null);
    rlStatementView = null;
  }
}
