package com.obtatix.zhuangjiacrm.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Binds the four views of PlanActivity after the base class has bound its own.
 */
public class PlanActivity$$ViewBinder<T extends PlanActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    public PlanActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails at bind time if the layout lacks this id, so layout ids and field
        // names must stay in step.
        view = (View)finder.findRequiredView(source, R.id.finish_back_img, "field \'backImg\'");
        target.backImg = (ImageView)finder.castView(view, R.id.finish_back_img, "field \'backImg\'");
        view = (View)finder.findRequiredView(source, R.id.et_input_content, "field \'remarksEt\'");
        target.remarksEt = (EditText)finder.castView(view, R.id.et_input_content, "field \'remarksEt\'");
        view = (View)finder.findRequiredView(source, R.id.pic_rlv, "field \'picLv\'");
        target.picLv = (RecyclerView)finder.castView(view, R.id.pic_rlv, "field \'picLv\'");
        view = (View)finder.findRequiredView(source, R.id.submit_tv, "field \'submit_tv\'");
        target.submit_tv = (TextView)finder.castView(view, R.id.submit_tv, "field \'submit_tv\'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.backImg = null;
        target.remarksEt = null;
        target.picLv = null;
        target.submit_tv = null;
    }
}
