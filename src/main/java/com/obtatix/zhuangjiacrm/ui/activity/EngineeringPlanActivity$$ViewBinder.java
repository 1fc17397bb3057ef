package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Binds the back button, title list and pager of EngineeringPlanActivity.
 */
public class EngineeringPlanActivity$$ViewBinder<T extends EngineeringPlanActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each view is required, so a layout missing one of these ids fails at bind time instead of
    // later with a null field.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.title_name_lv, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.title_name_lv, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.myitem_viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.myitem_viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Fields are cleared on unbind so the activity no longer holds its views.
    target.backImg = null;
    target.recyclerview1 = null;
    target.viewpager = null;
  }
}
