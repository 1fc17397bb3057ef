/*
 * Connects CourceRecommendListActivity's three annotated views to their layout ids after the
 * superclass binds its own fields, and clears them again on unbind.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class CourceRecommendListActivity$$ViewBinder<T extends CourceRecommendListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass runs first so inherited views are bound before these.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent, and the quoted field name appears in that
    // error.
    view = finder.findRequiredView(source, R.id.th_tv, "field 'th_tv'");
    target.th_tv = finder.castView(view, R.id.th_tv, "field 'th_tv'");
    view = finder.findRequiredView(source, R.id.tj_tv, "field 'tj_tv'");
    target.tj_tv = finder.castView(view, R.id.tj_tv, "field 'tj_tv'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview1, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields stops the activity from holding views after unbinding.
    target.th_tv = null;
    target.tj_tv = null;
    target.recyclerView = null;
  }
}
