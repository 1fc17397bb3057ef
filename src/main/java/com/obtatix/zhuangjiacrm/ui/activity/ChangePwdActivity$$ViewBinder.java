package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Binds the three password fields and the submit button to ChangePwdActivity.
 */
public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_current_paw, "field 'etCurrentPaw'");
    target.etCurrentPaw = finder.castView(view, R.id.et_current_paw, "field 'etCurrentPaw'");
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'");
    target.etConfirmPwd = finder.castView(view, R.id.et_confirm_pwd, "field 'etConfirmPwd'");
    // The button is required in the layout; without it binding fails instead of leaving onClick
    // unreachable.
    view = finder.findRequiredView(source, R.id.btn, "method 'onClick'");
    // A debouncing listener drops rapid repeat taps, which keeps one tap from sending several
    // change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Fields are cleared on unbind so the activity no longer holds its views.
    target.etCurrentPaw = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
  }
}
