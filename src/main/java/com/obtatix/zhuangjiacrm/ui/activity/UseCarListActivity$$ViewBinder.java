package com.obtatix.zhuangjiacrm.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class UseCarListActivity$$ViewBinder<T extends UseCarListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base activity's views are bound before these; unbind calls super first as well.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = (RecyclerView) finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
    target.recyclerview2 = (EmptyRecyclerView) finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
    view = finder.findRequiredView(source, R.id.see_more_ly, "field 'see_more_ly'");
    target.see_more_ly = (LinearLayout) finder.castView(view, R.id.see_more_ly, "field 'see_more_ly'");
  }

  /**
   * Sets the fields to null so the views can be garbage-collected once unbound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.see_more_ly = null;
  }
}
