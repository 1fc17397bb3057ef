/*
 * Binds the activity's views to its fields by resource id and wires six views to debounced click
 * handlers. rl_clock, bt_submit_feed_back and cv_pic forward to onViewClicked, and iv_dt_kh_call,
 * iv_dt_fd_call and iv_map forward to clickCall. The constructor lets the base binding run first
 * and then fills the subclass fields. unbind reverses this: it nulls target to mark the bindings
 * cleared, nulls every activity field, detaches and drops each listener, and unbinds the base
 * last. A second unbind throws because target is already null.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class DetailLookActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
    /**
     * Non-null only while bound. unbind tests it to reject a repeat call.
     */
    private DetailLookActivity target;

    /**
     * Uses the window's decor view as root, so the content view must be set before binding or the
     * required lookups fail.
     */
    public DetailLookActivity_ViewBinding(DetailLookActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners capture it, and source is the root under
     * which every id is searched.
     */
    public DetailLookActivity_ViewBinding(final DetailLookActivity target, View source) {
        // The base class binds its own views before any of the fields below are set.
        super(target, source);
        this.target = target;

        // A missing id or a view of another class makes findRequiredViewAsType throw
        // IllegalStateException, naming the quoted field. The activity never sees a half-bound
        // state with a null field.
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
        target.tv_clock_state_take = Utils.findRequiredViewAsType(source, R.id.tv_clock_state_take, "field 'tv_clock_state_take'", TextView.class);
        target.tv_clock_in_address_gray= Utils.findRequiredViewAsType(source, R.id.tv_clock_in_address_gray, "field 'tv_clock_in_address_gray'", TextView.class);


        target.tvClockDate = Utils.findRequiredViewAsType(source, R.id.tv_clock_date, "field 'tvClockDate'", TextView.class);
        target.tvClockHour = Utils.findRequiredViewAsType(source, R.id.tv_clock_hour, "field 'tvClockHour'", TextView.class);
        target.rlClockIn = Utils.findRequiredViewAsType(source, R.id.rl_clock_in, "field 'rlClockIn'", RelativeLayout.class);
        // rlClock is both a field and a click source, so it is found, then cast to RelativeLayout,
        // and its description names both uses for the error text.
        target.rlClock = Utils.castView(Utils.findRequiredView(source, R.id.rl_clock, "field 'rlClock' and method 'onViewClicked'"), R.id.rl_clock, "field 'rlClock'", RelativeLayout.class);
        // Kept separately so unbind can still remove the listener after target.rlClock is nulled.
        rlClockView = target.rlClock;
        // The debounced listener ignores clicks that come after a handled click until its reset
        // runs on the main thread, so rapid taps reach onViewClicked once.
        rlClockView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });
        target.tvClockTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_time, "field 'tvClockTime'", TextView.class);
        target.tvClockState = Utils.findRequiredViewAsType(source, R.id.tv_clock_state, "field 'tvClockState'", TextView.class);
        target.tvSignAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_address, "field 'tvSignAddress'", TextView.class);
        target.tv_sign_remark = Utils.findRequiredViewAsType(source, R.id.tv_sign_remark, "field 'tv_sign_remark'", TextView.class);
        target.rlClockSuccess = Utils.findRequiredViewAsType(source, R.id.rl_clock_success, "field 'rlClockSuccess'", RelativeLayout.class);
        target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feed_back, "field 'tvFeedBack'", TextView.class);
        target.rlFeedBack = Utils.findRequiredViewAsType(source, R.id.rl_feed_back, "field 'rlFeedBack'", RelativeLayout.class);
        // The layout's bt_submit_feed_back must be a RadiusRelativeLayout, or the cast check fails
        // and binding throws.
        target.btSubmitFeedBack = Utils.castView(Utils.findRequiredView(source, R.id.bt_submit_feed_back, "field 'btSubmitFeedBack' and method 'onViewClicked'"), R.id.bt_submit_feed_back, "field 'btSubmitFeedBack'", RadiusRelativeLayout.class);
        submitFeedBackView = target.btSubmitFeedBack;
        submitFeedBackView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        // cv_pic is bound as a CardView and is the third view routed to onViewClicked, after
        // rl_clock and the submit button.
        target.cvPic = Utils.castView(Utils.findRequiredView(source, R.id.cv_pic, "field 'cvPic' and method 'onViewClicked'"), R.id.cv_pic, "field 'cvPic'", CardView.class);
        cvPicView = target.cvPic;
        cvPicView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });

        // This view, fd_call and iv_map share clickCall, so clickCall receives the clicked view
        // and must tell the three apart from that argument alone.
        target.ivKhCall = Utils.castView(Utils.findRequiredView(source, R.id.iv_dt_kh_call, "field 'ivKhCall' and method 'clickCall'"), R.id.iv_dt_kh_call, "field 'ivKhCall'", RelativeLayout.class);
        khCallView = target.ivKhCall;
        khCallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickCall(view);
            }
        });

        target.ivFdCall = Utils.castView(Utils.findRequiredView(source, R.id.iv_dt_fd_call, "field 'ivFdCall' and method 'clickCall'"), R.id.iv_dt_fd_call, "field 'ivFdCall'", RelativeLayout.class);
        fdCallView = target.ivFdCall;
        fdCallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickCall(view);
            }
        });
        // iv_map is bound as a RelativeLayout and goes to clickCall rather than onViewClicked.
        target.iv_map = Utils.castView(Utils.findRequiredView(source, R.id.iv_map, "field 'iv_map' and method 'clickCall'"), R.id.iv_map, "field 'iv_map'", RelativeLayout.class);
        mapView = target.iv_map;
        mapView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickCall(view);
            }
        });
    }

    @Override
    public void unbind() {
        DetailLookActivity target = this.target;
        // Throwing here keeps a double unbind from calling setOnClickListener on views that were
        // already nulled, which would fail with a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the bindings count as released even while the
        // nulling below is still in progress.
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
        target.tv_clock_state_take= null;
        target.tv_clock_in_address_gray = null;
        target.tvClockDate = null;
        target.tvClockHour = null;
        target.rlClockIn = null;
        target.rlClock = null;
        target.tvClockTime = null;
        target.tvClockState = null;
        target.tvSignAddress = null;
        target.tv_sign_remark = null;
        target.rlClockSuccess = null;
        target.tvFeedBack = null;
        target.rlFeedBack = null;
        target.btSubmitFeedBack = null;
        target.ivPic = null;
        target.cvPic = null;
        target.ivKhCall = null;
        target.ivFdCall = null;
        target.iv_map = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners hold the activity and would otherwise keep it reachable from the views.
        rlClockView.setOnClickListener(null);
        rlClockView = null;
        submitFeedBackView.setOnClickListener(null);
        submitFeedBackView = null;
        cvPicView.setOnClickListener(null);
        cvPicView = null;
        khCallView.setOnClickListener(null);
        khCallView = null;
        fdCallView.setOnClickListener(null);
        fdCallView = null;
        mapView.setOnClickListener(null);
        mapView = null;

        // The base class is unbound last, in reverse of the constructor, where it was bound first.
        super.unbind();
    }

    /**
     * These are the six views given listeners in the constructor, held here because unbind nulls
     * the matching activity fields before it detaches the listeners.
     */
    private View rlClockView;
    private View submitFeedBackView;
    private View cvPicView;
    private View khCallView;
    private View fdCallView;
    private View mapView;
}
