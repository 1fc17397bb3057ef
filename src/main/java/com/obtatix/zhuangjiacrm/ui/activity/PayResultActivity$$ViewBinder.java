package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Binds the two views of PayResultActivity; both lookups are required, so activity_pay_result must
 * contain both ids.
 */
public class PayResultActivity$$ViewBinder<T extends PayResultActivity>
        extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    public PayResultActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // The field is named banckImg, and the error description uses that same spelling, so
        // renaming the field means changing both the description and the activity.
        View view = (View) finder.findRequiredView(source, R.id.pay_result_back_img, "field \'banckImg\'");
        target.banckImg = (ImageView) finder.castView(view, R.id.pay_result_back_img, "field \'banckImg\'");
        view = (View) finder.findRequiredView(source, R.id.pay_result_submit_tv, "field \'submitTv\'");
        target.submitTv = (TextView) finder.castView(view, R.id.pay_result_submit_tv, "field \'submitTv\'");
    }

    /**
     * Clears the two fields after the superclass has cleared its own, so the activity keeps no
     * view references after unbind.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.banckImg = null;
        target.submitTv = null;
    }
}
