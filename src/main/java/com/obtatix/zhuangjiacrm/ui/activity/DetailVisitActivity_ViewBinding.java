/*
 * Binds DetailVisitActivity's layout into its fields through Butter Knife and routes taps on three
 * views to a single handler. The constructor lets the base class bind first, then finds fourteen
 * display-only views and three clickable ones. The clickable ones are bt_delete, iv_pic and
 * rl_clock; each is kept both in an activity field and in a private reference here. Each forwards
 * its click to target.onViewClicked with the clicked view, so that method must tell them apart by
 * the view it receives. unbind clears the fields, then the listeners, then the base bindings, and
 * it can run only once.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class DetailVisitActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Cleared in unbind; null means the bindings are already gone.
   */
  private DetailVisitActivity target;

  /**
   * These three hold the clickable views so that unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View view7f090070;

  private View view7f0902ac;

  private View view7f090400;

  public DetailVisitActivity_ViewBinding(DetailVisitActivity target) {
    // Binds against the window's decor view when no narrower root is supplied.
    this(target, target.getWindow().getDecorView());
  }

  public DetailVisitActivity_ViewBinding(final DetailVisitActivity target, View source) {
    super(target, source);

    this.target = target;

    // These are required lookups: a missing id or a wrong view type raises an error naming the
    // quoted field.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvLookTime = Utils.findRequiredViewAsType(source, R.id.tv_look_time, "field 'tvLookTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tv_clock_in, "field 'tvClockIn'", TextView.class);
    target.tvClockInAddress = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_address, "field 'tvClockInAddress'", TextView.class);
    target.tvClockDate = Utils.findRequiredViewAsType(source, R.id.tv_clock_date, "field 'tvClockDate'", TextView.class);
    target.tvClockHour = Utils.findRequiredViewAsType(source, R.id.tv_clock_hour, "field 'tvClockHour'", TextView.class);
    target.rlClockIn = Utils.findRequiredViewAsType(source, R.id.rl_clock_in, "field 'rlClockIn'", RelativeLayout.class);
    target.tvClockTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_time, "field 'tvClockTime'", TextView.class);
    target.tvClockState = Utils.findRequiredViewAsType(source, R.id.tv_clock_state, "field 'tvClockState'", TextView.class);
    target.tvSignAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_address, "field 'tvSignAddress'", TextView.class);
    target.rlClockSuccess = Utils.findRequiredViewAsType(source, R.id.rl_clock_success, "field 'rlClockSuccess'", RelativeLayout.class);
    // The view is fetched untyped for the listener and then cast for the activity's Button field;
    // both references point to the same object.
    view7f090070 = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onViewClicked'");
    target.btDelete = Utils.castView(view7f090070, R.id.bt_delete, "field 'btDelete'", Button.class);
    // Debounced, so rapid repeat taps on delete are collapsed before they reach onViewClicked.
    view7f090070.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern as bt_delete: one object serves as both the ImageView field and the
    // listener holder.
    view7f0902ac = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view7f0902ac, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view7f0902ac.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_pic is bound for display only and gets no click listener.
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    view7f090400 = Utils.findRequiredView(source, R.id.rl_clock, "field 'rlClock' and method 'onViewClicked'");
    target.rlClock = Utils.castView(view7f090400, R.id.rl_clock, "field 'rlClock'", RelativeLayout.class);
    view7f090400.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailVisitActivity target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.tvCustomerPhone = null;
    target.tvLookTime = null;
    target.tvRemark = null;
    target.tvClockIn = null;
    target.tvClockInAddress = null;
    target.tvClockDate = null;
    target.tvClockHour = null;
    target.rlClockIn = null;
    target.tvClockTime = null;
    target.tvClockState = null;
    target.tvSignAddress = null;
    target.rlClockSuccess = null;
    target.btDelete = null;
    target.ivPic = null;
    target.rlPic = null;
    target.rlClock = null;

    // Listeners are removed through the private references, which is still possible after the
    // activity's fields were nulled; the anonymous listeners capture the activity.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f090400.setOnClickListener(null);
    view7f090400 = null;

    // Base bindings are released last.
    super.unbind();
  }
}
