/*
 * Connects RegisterActivity's phone, code and password inputs, eye icon and checkbox to its
 * fields. Taps on the code link, back control, eye area, register button and protocol text all go
 * to one handler, onViewClicked, which receives the tapped view and must tell them apart by id.
 * The base binding is set up first and torn down last. unbind nulls every field and listener so
 * the activity holds no views afterward, and a second call throws.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private RegisterActivity target;

  private View tvGetCodeView;

  private View topLeftView;

  private View rlEyeView;

  private View btnRegisterView;

  private View tvProtocolView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The code link is both a field and a click target, so it is looked up once. The same view is
    // then cast for the field and kept for listener removal, and the description names both uses
    // so a missing-view error mentions each.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    topLeftView = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The eye area, not the eye image itself, receives the tap; ivEye is bound only as a field.
    rlEyeView = Utils.findRequiredView(source, R.id.rl_eye, "method 'onViewClicked'");
    rlEyeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    btnRegisterView = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvProtocolView = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.etPwd = null;
    target.ivEye = null;
    target.checkbox = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    rlEyeView.setOnClickListener(null);
    rlEyeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;

    super.unbind();
  }
}
