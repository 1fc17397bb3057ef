package com.obtatix.zhuangjiacrm.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

/**
 * Binds the three views from the layout by id after the base class binds its own; findRequiredView
 * fails when an id is absent from the layout.
 */
public class MaintenanceRecordActivity$$ViewBinder<T extends MaintenanceRecordActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerView2'");
  }

  /**
   * Clears the bound references after the base unbind so the views are no longer held.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.recyclerview1 = null;
    target.recyclerView2 = null;
  }
}
