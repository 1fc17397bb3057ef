/*
 * Connects the activity's ButterKnife fields to its layout. bind runs the base binder first, then
 * looks up each required view by id and casts it into its field. unbind calls the base unbind and
 * then clears the same four fields.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AddSupplementaryMaterialsActivity$$ViewBinder<T extends AddSupplementaryMaterialsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with the quoted field description when the layout lacks the id,
        // so layout ids and bound fields must stay in step.
        view = finder.findRequiredView(source, R.id.back_img, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.client_reverse_side_img1, "field 'client_reverse_side_img1'");
        target.client_reverse_side_img1 = finder.castView(view, R.id.client_reverse_side_img1, "field 'client_reverse_side_img1'");
        view = finder.findRequiredView(source, R.id.client_reverse_side_img2, "field 'client_reverse_side_img2'");
        target.client_reverse_side_img2 = finder.castView(view, R.id.client_reverse_side_img2, "field 'client_reverse_side_img2'");
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
        target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulling the fields releases the views, so the activity holds no references to them after
        // unbinding.
        target.backImg = null;
        target.client_reverse_side_img1 = null;
        target.client_reverse_side_img2 = null;
        target.submitTv = null;
    }
}
