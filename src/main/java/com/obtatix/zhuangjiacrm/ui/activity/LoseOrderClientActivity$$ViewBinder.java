package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;

public class LoseOrderClientActivity$$ViewBinder<T extends com.obtatix.zhuangjiacrm.ui.activity.LoseOrderClientActivity>
        extends com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted field name if the layout lacks this id.
        view = finder.findRequiredView(source, R.id.et_input_content, "field 'et_input_content'");
        target.et_input_content = finder.castView(view, R.id.et_input_content, "field 'et_input_content'");

        view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
        target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");

        view = finder.findRequiredView(source, R.id.lose_tv1, "field 'lose_tv1'");
        target.lose_tv1 = finder.castView(view, R.id.lose_tv1, "field 'lose_tv1'");

        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
        target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    }

    /**
     * Clears the bound view references so the activity no longer holds its views once unbound.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.et_input_content = null;
        target.picLv = null;
        target.lose_tv1 = null;
        target.submitTv = null;
    }
}
