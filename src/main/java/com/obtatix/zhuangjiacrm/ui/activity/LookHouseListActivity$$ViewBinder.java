/*
 * Connects the activity's three annotated view fields to their layout views after the base class's
 * bindings, and clears them again on unbind.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class LookHouseListActivity$$ViewBinder<T extends LookHouseListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if an id is missing from the layout, so every field is set once bind
    // returns.
    view = finder.findRequiredView(source, R.id.lf_tv, "field 'lf_tv'");
    target.lf_tv = finder.castView(view, R.id.lf_tv, "field 'lf_tv'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.xdfy_tv, "field 'xdfy_tv'");
    target.xdfy_tv = finder.castView(view, R.id.xdfy_tv, "field 'xdfy_tv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields after the base unbind stops the activity keeping views alive.
    target.lf_tv = null;
    target.recyclerview1 = null;
    target.xdfy_tv = null;
  }
}
