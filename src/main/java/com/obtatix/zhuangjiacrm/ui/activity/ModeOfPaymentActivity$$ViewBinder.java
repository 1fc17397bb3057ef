package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Binds each annotated view of ModeOfPaymentActivity after the base class has bound its own; every
 * id here is required.
 */
public class ModeOfPaymentActivity$$ViewBinder<T extends ModeOfPaymentActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the id is missing from the layout, and the string names the
        // field in that error, so an id and its field must be renamed together.
        view = finder.findRequiredView(source, R.id.pay_way_back_img, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.pay_way_back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.call_phone_number, "field 'callTv'");
        target.callTv = finder.castView(view, R.id.call_phone_number, "field 'callTv'");
        view = finder.findRequiredView(source, R.id.wxpay_ly, "field 'wxLy'");
        target.wxLy = finder.castView(view, R.id.wxpay_ly, "field 'wxLy'");
        view = finder.findRequiredView(source, R.id.alipay_ly, "field 'alipayLy'");
        target.alipayLy = finder.castView(view, R.id.alipay_ly, "field 'alipayLy'");
        view = finder.findRequiredView(source, R.id.wxpay_radiobt, "field 'wxpayBtn'");
        target.wxpayBtn = finder.castView(view, R.id.wxpay_radiobt, "field 'wxpayBtn'");
        view = finder.findRequiredView(source, R.id.alipay_radiobtn, "field 'alipayBtn'");
        target.alipayBtn = finder.castView(view, R.id.alipay_radiobtn, "field 'alipayBtn'");
        view = finder.findRequiredView(source, R.id.pay_submit_tv, "field 'submitTv'");
        target.submitTv = finder.castView(view, R.id.pay_submit_tv, "field 'submitTv'");
        view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
        target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");
    }

    /**
     * Clears the same eight fields that bind set, after the base class unbinds, so that no view is
     * held once the activity unbinds.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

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
