/*
 * Binds ResetPasswordActivity's old and new password inputs and two message texts, and wires the
 * confirm button. It implements Unbinder itself rather than extending a base binding.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View btnConfirmView;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", CancelEditTextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", CancelEditTextView.class);
    target.tvLess = Utils.findRequiredViewAsType(source, R.id.tv_less, "field 'tvLess'", TextView.class);
    // One lookup serves two handlers, so the description names both; the button is not assigned to
    // any activity field.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick' and method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each tap runs onClick first and then onViewClicked, and neither receives the view.
        // Swapping these two lines changes the order in which the activity's handlers run.
        target.onClick();
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPwd = null;
    target.tvError = null;
    target.etNewPwd = null;
    target.tvLess = null;

    // Only the confirm button has a listener, so it is the only view detached here.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
