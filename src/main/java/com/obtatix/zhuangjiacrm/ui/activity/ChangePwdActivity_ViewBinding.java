/*
 * Binds ChangePwdActivity's three password EditText fields by id and sends clicks on the btn view
 * to the activity's no-argument onClick, after the base activity binder has run. unbind clears the
 * fields and detaches that listener.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class ChangePwdActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private ChangePwdActivity target;

  /**
   * The only reference to the button, since the activity has no field for it. unbind needs it to
   * remove the listener.
   */
  private View btnView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etCurrentPaw = Utils.findRequiredViewAsType(source, R.id.et_current_paw, "field 'etCurrentPaw'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    // The description names only the method, so a layout without this id fails at bind time and
    // reports the onClick binding.
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, so this handler serves this single button only.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.etCurrentPaw = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}
