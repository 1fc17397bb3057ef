/*
 * Binds RegisterActivity's phone and code inputs, the code button and the checkbox, and routes six
 * clickable views to the activity's single onClick, after the base binding has bound its own
 * views. The constructor stores each clickable view in a field so unbind can detach its listener
 * later. unbind nulls target first, so it runs only once. It calls the base unbind before clearing
 * this class's fields and listeners.
 */
package com.obtatix.zhuangjiacrm.ui.activity.start;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

/**
 * Binds the views and click handlers of RegisterActivity. It runs after the base class binding,
 * and every view must exist in the layout.
 */
public class RegisterActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  /**
   * Non-null from construction until the first unbind.
   */
  private RegisterActivity target;

  /**
   * Six saved click views. Only tv_get_code is also an activity field; the other five are
   * reachable here only.
   */
  private View tvGetCodeView;
  private View logTopLeftView;
  private View accountPasswordLoginView;
  private View loginPhoneBtnView;
  private View tvProtocolView;
  private View tvPolicyView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view spans the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    // The base class binds from the same source before any of this class's lookups.
    super(target, source);

    this.target = target;

    View view;
    // Input fields bound without handlers. A missing id throws with the quoted field name.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The tv_get_code click routes to onClick here, but initInput later replaces this
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox is bound as a field only, with no click handler.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // Click-only views: no activity field is set, and each listener captures target and passes the
    // clicked view to onClick.
    view = Utils.findRequiredView(source, R.id.log_top_left, "method 'onClick'");
    logTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_password_login, "method 'onClick'");
    accountPasswordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_btn, "method 'onClick'");
    loginPhoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onClick'");
    tvPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the fields this class bound. The base class clears its own fields.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here, before the base class is touched.
    this.target = null;

    // Base references are cleared before this class's own, unlike the constructor order, where the
    // base binds first.
    super.unbind();

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.checkbox = null;

    // setOnClickListener(null) removes whatever listener the view holds at this point, including
    // one the activity set after binding.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    logTopLeftView.setOnClickListener(null);
    logTopLeftView = null;
    accountPasswordLoginView.setOnClickListener(null);
    accountPasswordLoginView = null;
    loginPhoneBtnView.setOnClickListener(null);
    loginPhoneBtnView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    tvPolicyView.setOnClickListener(null);
    tvPolicyView = null;
  }
}
