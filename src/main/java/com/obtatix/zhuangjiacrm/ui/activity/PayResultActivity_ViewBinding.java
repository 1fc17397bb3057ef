/*
 * Binds the views with ids pay_result_back_img and pay_result_submit_tv to banckImg and submitTv
 * on PayResultActivity, after the superclass binder has run, and clears them in unbind. No
 * listeners are set here, so any click handling for these views is left to the activity.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class PayResultActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private PayResultActivity target;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.banckImg = Utils.findRequiredViewAsType(source, R.id.pay_result_back_img, "field 'banckImg'", ImageView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.pay_result_submit_tv, "field 'submitTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // Throws on a second unbind, because this.target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.banckImg = null;
    target.submitTv = null;
  }
}
