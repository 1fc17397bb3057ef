/*
 * ButterKnife binder that first runs the base binder, then finds the recycler and submit views by
 * id and assigns them to the fragment's fields. unbind nulls those fields again after the base
 * unbind. findRequiredView throws if either id is missing from the layout.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class AddDeliveryFragment4$$ViewBinder<T extends AddDeliveryFragment4> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.add_recycler, "field 'addRecycler'");
    target.addRecycler = finder.castView(view, R.id.add_recycler, "field 'addRecycler'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.addRecycler = null;
    target.submitTv = null;
  }
}
