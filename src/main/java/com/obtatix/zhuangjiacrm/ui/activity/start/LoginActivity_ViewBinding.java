/*
 * Binds LoginActivity's phone, code, protocol, policy and checkbox views and routes clicks on the
 * login button to LoginActivity.onClick, with no base binder. The constructor sets eight fields
 * and one listener. unbind nulls the fields, then removes the listener and drops the button
 * reference, and throws if called twice.
 */
package com.obtatix.zhuangjiacrm.ui.activity.start;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held only so unbind can detach the click listener; the button itself is not stored on the
   * activity.
   */
  private View loginPhoneBtnView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.llLoginPhone = Utils.findRequiredViewAsType(source, R.id.ll_login_phone, "field 'llLoginPhone'", LinearLayout.class);
    target.mTop_right_tv = Utils.findRequiredViewAsType(source, R.id.log_top_right_tv, "field 'mTop_right_tv'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.policyTv = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'policyTv'", TextView.class);
    // Looked up as a plain View because only its clicks are bound; the description string names
    // the method in any missing-view error.
    view = Utils.findRequiredView(source, R.id.login_phone_btn, "method 'onClick'");
    loginPhoneBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before the re-enable task posted by the
    // previous click has run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every bound view reference and removes the click listener from the button.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProtocol = null;
    target.mEtPhone = null;
    target.mTvGetCode = null;
    target.mEtCode = null;
    target.llLoginPhone = null;
    target.mTop_right_tv = null;
    target.checkbox = null;
    target.policyTv = null;

    // The listener holds the activity, so removing it stops the button from keeping the activity
    // reachable after unbind.
    loginPhoneBtnView.setOnClickListener(null);
    loginPhoneBtnView = null;
  }
}
