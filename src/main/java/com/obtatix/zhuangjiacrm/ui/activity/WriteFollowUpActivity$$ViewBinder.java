package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;

public class WriteFollowUpActivity$$ViewBinder<T extends com.obtatix.zhuangjiacrm.ui.activity.WriteFollowUpActivity> extends com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.et_input_content, "field 'remarksEt'");
        target.remarksEt = finder.castView(view, R.id.et_input_content, "field 'remarksEt'");
        view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
        target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");
        view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
        target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv'");
        target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
    }

    /**
     * Nulls the bound views after the base unbind, so the fields no longer hold the view tree.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.backImg = null;
        target.remarksEt = null;
        target.picLv = null;
        target.addressTv = null;
        target.submit_tv = null;
    }
}
