package com.obtatix.zhuangjiacrm.ui.activity.start;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;

/**
 * Binds LoginActivity's views and the login button click. Each findRequiredView fails on a missing
 * id and reports the named field in its message.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol'");
    target.mTvProtocol = finder.castView(view, R.id.tv_protocol, "field 'mTvProtocol'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode'");
    target.mTvGetCode = finder.castView(view, R.id.tv_get_code, "field 'mTvGetCode'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.ll_login_phone, "field 'llLoginPhone'");
    target.llLoginPhone = finder.castView(view, R.id.ll_login_phone, "field 'llLoginPhone'");
    view = finder.findRequiredView(source, R.id.log_top_right_tv, "field 'mTop_right_tv'");
    target.mTop_right_tv = finder.castView(view, R.id.log_top_right_tv, "field 'mTop_right_tv'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.tv_policy, "field 'policyTv'");
    target.policyTv = finder.castView(view, R.id.tv_policy, "field 'policyTv'");
    // Only login_phone_btn is wired here, matching the single @OnClick method. The other clicks
    // are set in initView and initInput.
    view = finder.findRequiredView(source, R.id.login_phone_btn, "method 'onClick'");
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // double tap cannot send two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every bound view reference, but the click listener set in bind is left on the button.
   */
  @Override
  public void unbind(T target) {
    target.mTvProtocol = null;
    target.mEtPhone = null;
    target.mTvGetCode = null;
    target.mEtCode = null;
    target.llLoginPhone = null;
    target.mTop_right_tv = null;
    target.checkbox = null;
    target.policyTv = null;
  }
}
