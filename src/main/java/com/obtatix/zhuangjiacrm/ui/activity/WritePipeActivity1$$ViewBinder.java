package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Binds the four views by id. Each of them must exist in the layout, since findRequiredView fails
 * on a missing id.
 */
public class WritePipeActivity1$$ViewBinder<T extends WritePipeActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.position_tv, "field 'postionTv'");
        target.postionTv = finder.castView(view, R.id.position_tv, "field 'postionTv'");
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'back'");
        target.back = finder.castView(view, R.id.finish_back_img, "field 'back'");
        view = finder.findRequiredView(source, R.id.accomplish_tv, "field 'accomplishTv'");
        target.accomplishTv = finder.castView(view, R.id.accomplish_tv, "field 'accomplishTv'");
        view = finder.findRequiredView(source, R.id.et_alocation, "field 'etalocation'");
        target.etalocation = finder.castView(view, R.id.et_alocation, "field 'etalocation'");
    }
    @Override
    public void unbind(T target) {
        // Nulls the views after the superclass unbinds, so the activity keeps no references to
        // them after unbind.
        super.unbind(target);
        target.postionTv = null;
        target.back = null;
        target.accomplishTv = null;
        target.etalocation = null;
    }
}
