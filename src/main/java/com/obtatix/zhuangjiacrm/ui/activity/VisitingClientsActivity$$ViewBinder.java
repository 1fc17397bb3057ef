package com.obtatix.zhuangjiacrm.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

/**
 * Binds the annotated views of VisitingClientsActivity; the parent binder handles fields of the
 * base activity first.
 */
public class VisitingClientsActivity$$ViewBinder<T extends VisitingClientsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup is required, so a layout missing any of these ids fails at bind time naming the
    // field.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImng'");
    target.backImng = finder.castView(view, R.id.back_img, "field 'backImng'");
    view = finder.findRequiredView(source, R.id.edittext_search, "field 'editTextSearch'");
    target.editTextSearch = finder.castView(view, R.id.edittext_search, "field 'editTextSearch'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
    target.recyclerview2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
    view = finder.findRequiredView(source, R.id.recyclerview3, "field 'recyclerview3'");
    target.recyclerview3 = finder.castView(view, R.id.recyclerview3, "field 'recyclerview3'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
  }

  /**
   * Clears the view references so the views can be released once the activity is gone.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImng = null;
    target.editTextSearch = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
    target.numberTv = null;
  }
}
