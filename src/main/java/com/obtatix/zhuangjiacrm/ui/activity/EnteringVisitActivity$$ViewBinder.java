/*
 * Binds the views of EnteringVisitActivity for ButterKnife. bind lets the parent binder fill its
 * fields first, then looks up each id in source and assigns the cast view to the matching field.
 * unbind nulls those fields after the parent's unbind.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class EnteringVisitActivity$$ViewBinder<T extends com.obtatix.zhuangjiacrm.ui.activity.EnteringVisitActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent from source; the quoted field name is used in
    // that error message.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.date_name_tv, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.date_name_tv, "field 'dateTv'");
    view = finder.findRequiredView(source, R.id.date_lv, "field 'dateLv'");
    target.dateLv = finder.castView(view, R.id.date_lv, "field 'dateLv'");
    view = finder.findRequiredView(source, R.id.time_name_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_name_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.time_lv, "field 'timeLv'");
    target.timeLv = finder.castView(view, R.id.time_lv, "field 'timeLv'");
    view = finder.findRequiredView(source, R.id.et_input_content, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input_content, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Dropping the references lets the views be collected once the activity is unbound.
    target.titleTv = null;
    target.dateTv = null;
    target.dateLv = null;
    target.timeTv = null;
    target.timeLv = null;
    target.etInput = null;
    target.submitTv = null;
  }
}
