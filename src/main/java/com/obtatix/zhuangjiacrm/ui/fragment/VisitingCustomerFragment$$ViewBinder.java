package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * Binds the five required views on top of the base binder. findRequiredView throws if any id is
 * missing from the layout.
 */
public class VisitingCustomerFragment$$ViewBinder<T extends com.obtatix.zhuangjiacrm.ui.fragment.VisitingCustomerFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base fields are bound first, so the base class views exist before these fields are set.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.edittext_search, "field 'editTextSearch'");
    target.editTextSearch = finder.castView(view, R.id.edittext_search, "field 'editTextSearch'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
    target.recyclerview2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
    view = finder.findRequiredView(source, R.id.recyclerview3, "field 'recyclerview3'");
    target.recyclerview3 = finder.castView(view, R.id.recyclerview3, "field 'recyclerview3'");
  }

  @Override
  public void unbind(T target) {
    // Clears the view references after the base unbinds, so a stale view cannot be reached after
    // the view is torn down.
    super.unbind(target);

    target.editTextSearch = null;
    target.numberTv = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
  }
}
