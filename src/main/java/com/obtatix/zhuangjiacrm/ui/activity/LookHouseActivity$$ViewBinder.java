/*
 * Connects LookHouseActivity's view fields to its layout. bind first lets the base binder fill its
 * own fields, then for each id looks up the view in source, requires it to exist, casts it to the
 * field's type and stores it on target. The quoted field names appear in the error raised when a
 * view is missing or of the wrong type. unbind clears every field after the base unbind, so the
 * activity no longer holds those views.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class LookHouseActivity$$ViewBinder<T extends LookHouseActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws when the id is absent instead of returning null, so every field
    // assigned here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.sourceCode_tv, "field 'sourceCodeTv'");
    target.sourceCodeTv = finder.castView(view, R.id.sourceCode_tv, "field 'sourceCodeTv'");
    view = finder.findRequiredView(source, R.id.date_name_tv, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.date_name_tv, "field 'dateTv'");
    view = finder.findRequiredView(source, R.id.select_house_lv, "field 'select_houseLv'");
    target.select_houseLv = finder.castView(view, R.id.select_house_lv, "field 'select_houseLv'");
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

  @Override
  public void unbind(T target) {
    // The base fields are cleared before this class's own; the order mirrors bind, where the base
    // runs first.
    super.unbind(target);
    target.titleTv = null;
    target.sourceCodeTv = null;
    target.dateTv = null;
    target.select_houseLv = null;
    target.dateLv = null;
    target.timeTv = null;
    target.timeLv = null;
    target.etInput = null;
    target.submitTv = null;
  }
}
