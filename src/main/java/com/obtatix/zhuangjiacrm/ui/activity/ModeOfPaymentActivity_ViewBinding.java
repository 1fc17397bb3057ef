/*
 * Binds ModeOfPaymentActivity's view fields, among them two payment rows and their two radio
 * buttons, after the base binder has filled the inherited ones. Each lookup requires the view to
 * exist and to have the field's type.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class ModeOfPaymentActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private ModeOfPaymentActivity target;

  @UiThread
  public ModeOfPaymentActivity_ViewBinding(ModeOfPaymentActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have happened before
    // this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModeOfPaymentActivity_ViewBinding(ModeOfPaymentActivity target, View source) {
    super(target, source);

    this.target = target;

    // Field names and ids differ throughout: for example, backImg comes from pay_way_back_img and
    // submitTv from pay_submit_tv. Renaming an id in the layout therefore needs the matching
    // change here.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.pay_way_back_img, "field 'backImg'", ImageView.class);
    target.callTv = Utils.findRequiredViewAsType(source, R.id.call_phone_number, "field 'callTv'", TextView.class);
    target.wxLy = Utils.findRequiredViewAsType(source, R.id.wxpay_ly, "field 'wxLy'", LinearLayout.class);
    target.alipayLy = Utils.findRequiredViewAsType(source, R.id.alipay_ly, "field 'alipayLy'", LinearLayout.class);
    // The two RadioButtons are bound as independent fields, and this binder attaches no listener
    // or grouping to either of them.
    target.wxpayBtn = Utils.findRequiredViewAsType(source, R.id.wxpay_radiobt, "field 'wxpayBtn'", RadioButton.class);
    target.alipayBtn = Utils.findRequiredViewAsType(source, R.id.alipay_radiobtn, "field 'alipayBtn'", RadioButton.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.pay_submit_tv, "field 'submitTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
  }

  /**
   * Clears the same eight fields that the constructor set, after the base class unbinds, so that no view is
   * held once the activity unbinds.
   */
  @Override
  public void unbind() {
    ModeOfPaymentActivity target = this.target;
    // A repeat unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.backImg = null;
    target.callTv = null;
    target.wxLy = null;
    target.alipayLy = null;
    target.wxpayBtn = null;
    target.alipayBtn = null;
    target.submitTv = null;
    target.moneyTv = null;
  }
}
