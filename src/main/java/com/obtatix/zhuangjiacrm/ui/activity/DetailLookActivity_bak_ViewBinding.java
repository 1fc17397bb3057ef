package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Binds the views of DetailLookActivity_bak by id and wires their clicks; unbind() must run once
 * to release them.
 */
public class DetailLookActivity_bak_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private DetailLookActivity_bak target;

  /**
   * Each clickable view is kept here so unbind() can detach its listener; the listeners hold the
   * activity, so leaving them attached keeps it reachable.
   */
  private View rlClockClickView;
  private View btSubmitFeedBackClickView;
  private View cvPicClickView;
  private View ivKhCallClickView;
  private View ivFdCallClickView;
  private View ivMapClickView;

  public DetailLookActivity_bak_ViewBinding(DetailLookActivity_bak target) {
    // The activity form binds against the window's decor view, so the layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DetailLookActivity_bak_ViewBinding(final DetailLookActivity_bak target, View source) {
    // The base binding runs first, so its own fields are bound before the ones below.
    super(target, source);

    this.target = target;

    View view;
    // Every lookup here is required: a missing id or a view of another type throws at bind time,
    // naming the field in the message.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvLookTime = Utils.findRequiredViewAsType(source, R.id.tv_look_time, "field 'tvLookTime'", TextView.class);
    target.tvHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_number, "field 'tvHouseNumber'", TextView.class);
    target.tvHomeOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_home_owner_name, "field 'tvHomeOwnerName'", TextView.class);
    target.tvHomeOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_home_owner_phone, "field 'tvHomeOwnerPhone'", TextView.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tv_clock_in, "field 'tvClockIn'", TextView.class);
    target.tvClockInAddress = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_address, "field 'tvClockInAddress'", TextView.class);
    target.tvClockDate = Utils.findRequiredViewAsType(source, R.id.tv_clock_date, "field 'tvClockDate'", TextView.class);
    target.tvClockHour = Utils.findRequiredViewAsType(source, R.id.tv_clock_hour, "field 'tvClockHour'", TextView.class);
    target.rlClockIn = Utils.findRequiredViewAsType(source, R.id.rl_clock_in, "field 'rlClockIn'", RelativeLayout.class);
    // Views that take clicks are found once as plain views, then cast, so the same reference
    // serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.rl_clock, "field 'rlClock' and method 'onViewClicked'");
    target.rlClock = Utils.castView(view, R.id.rl_clock, "field 'rlClock'", RelativeLayout.class);
    rlClockClickView = view;
    // The debouncing listener drops taps that come too close together, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClockTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_time, "field 'tvClockTime'", TextView.class);
    target.tvClockState = Utils.findRequiredViewAsType(source, R.id.tv_clock_state, "field 'tvClockState'", TextView.class);
    target.tvSignAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_address, "field 'tvSignAddress'", TextView.class);
    target.rlClockSuccess = Utils.findRequiredViewAsType(source, R.id.rl_clock_success, "field 'rlClockSuccess'", RelativeLayout.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feed_back, "field 'tvFeedBack'", TextView.class);
    target.rlFeedBack = Utils.findRequiredViewAsType(source, R.id.rl_feed_back, "field 'rlFeedBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_submit_feed_back, "field 'btSubmitFeedBack' and method 'onViewClicked'");
    target.btSubmitFeedBack = Utils.castView(view, R.id.bt_submit_feed_back, "field 'btSubmitFeedBack'", Button.class);
    btSubmitFeedBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_pic, "field 'cvPic' and method 'onViewClicked'");
    target.cvPic = Utils.castView(view, R.id.cv_pic, "field 'cvPic'", CardView.class);
    cvPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two call buttons and the map view all go to clickCall; the method must tell them apart
    // by the view it is passed.
    view = Utils.findRequiredView(source, R.id.iv_dt_kh_call, "field 'ivKhCall' and method 'clickCall'");
    target.ivKhCall = Utils.castView(view, R.id.iv_dt_kh_call, "field 'ivKhCall'", RelativeLayout.class);
    ivKhCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dt_fd_call, "field 'ivFdCall' and method 'clickCall'");
    target.ivFdCall = Utils.castView(view, R.id.iv_dt_fd_call, "field 'ivFdCall'", RelativeLayout.class);
    ivFdCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map, "field 'iv_map' and method 'clickCall'");
    // Cast to RelativeLayout despite the field name, so the layout must declare iv_map as a
    // RelativeLayout or binding fails.
    target.iv_map = Utils.castView(view, R.id.iv_map, "field 'iv_map'", RelativeLayout.class);
    ivMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCall(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailLookActivity_bak target = this.target;
    // A second unbind() throws rather than failing later on the nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.tvCustomerPhone = null;
    target.tvLookTime = null;
    target.tvHouseNumber = null;
    target.tvHomeOwnerName = null;
    target.tvHomeOwnerPhone = null;
    target.tvHouseAddress = null;
    target.tvRemark = null;
    target.tvClockIn = null;
    target.tvClockInAddress = null;
    target.tvClockDate = null;
    target.tvClockHour = null;
    target.rlClockIn = null;
    target.rlClock = null;
    target.tvClockTime = null;
    target.tvClockState = null;
    target.tvSignAddress = null;
    target.rlClockSuccess = null;
    target.tvFeedBack = null;
    target.rlFeedBack = null;
    target.btSubmitFeedBack = null;
    target.ivPic = null;
    target.cvPic = null;
    target.ivKhCall = null;
    target.ivFdCall = null;
    target.iv_map = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    rlClockClickView.setOnClickListener(null);
    rlClockClickView = null;
    btSubmitFeedBackClickView.setOnClickListener(null);
    btSubmitFeedBackClickView = null;
    cvPicClickView.setOnClickListener(null);
    cvPicClickView = null;
    ivKhCallClickView.setOnClickListener(null);
    ivKhCallClickView = null;
    ivFdCallClickView.setOnClickListener(null);
    ivFdCallClickView = null;
    ivMapClickView.setOnClickListener(null);
    ivMapClickView = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
