/*
 * Wires each view field of a LookRecordAdapter.ViewHolder to the matching child of its row layout,
 * and later clears those fields. The constructor looks up every id in the source view and casts
 * the result to the field's declared type. unbind drops its own reference to the holder first and
 * then nulls each field, so the holder no longer keeps the row's views.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class LookRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets this to null, which is how a repeated unbind is
     * detected.
     */
    private LookRecordAdapter.ViewHolder target;

    @UiThread
    public LookRecordAdapter$ViewHolder_ViewBinding(LookRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // is of another type, so the layout XML and the holder must change together.
        target.tvSourceNo = Utils.findRequiredViewAsType(source, R.id.tv_source_no, "field 'tvSourceNo'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvLookTime = Utils.findRequiredViewAsType(source, R.id.tv_look_time, "field 'tvLookTime'", TextView.class);
        target.tvLookState = Utils.findRequiredViewAsType(source, R.id.tv_look_state, "field 'tvLookState'", TextView.class);
        target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feed_back, "field 'tvFeedBack'", TextView.class);
        target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
        target.tv_clock_state_take = Utils.findRequiredViewAsType(source, R.id.tv_clock_state_take, "field 'tv_clock_state_take'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.cvPic = Utils.findRequiredViewAsType(source, R.id.cv_pic, "field 'cvPic'", CardView.class);
        target.tvfdname = Utils.findRequiredViewAsType(source, R.id.tv_fd_name, "field 'tvfdname'", TextView.class);
        target.tvfdphone = Utils.findRequiredViewAsType(source, R.id.tv_fdphone, "field 'tvfdphone'", TextView.class);
        // ivcall, iv_map and ivfdcall are RelativeLayouts, and iv_bg is a RadiusRelativeLayout, so
        // the layout must declare those classes for these ids or the cast fails.
        target.ivcall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivcall'", RelativeLayout.class);
        target.iv_map = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'iv_map'", RelativeLayout.class);
        target.ivfdcall = Utils.findRequiredViewAsType(source, R.id.iv_fdcall, "field 'ivfdcall'", RelativeLayout.class);
        target.feedbackMsg = Utils.findRequiredViewAsType(source, R.id.tv_feed_back_msg, "field 'feedbackMsg'", TextView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", RadiusRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookRecordAdapter.ViewHolder target = this.target;
        // A second unbind, or any unbind after the target was cleared, throws here instead of
        // quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSourceNo = null;
        target.tvCustomerName = null;
        target.tvPhone = null;
        target.tvLookTime = null;
        target.tvLookState = null;
        target.tvFeedBack = null;
        target.tvAgent = null;
        target.tv_clock_state_take = null;
        target.ivPic = null;
        target.cvPic = null;
        target.tvfdname = null;
        target.tvfdphone = null;
        target.ivcall = null;
        target.iv_map = null;
        target.ivfdcall = null;
        target.feedbackMsg = null;
        target.iv_bg = null;
    }
}
