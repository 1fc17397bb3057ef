package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Binds the back button, title list and pager after the base class fields.
 */
public class AllClientActivity$$ViewBinder<T extends com.obtatix.zhuangjiacrm.ui.activity.AllClientActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each view is required; a missing id fails binding with the field name in the message.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.title_name_lv, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.title_name_lv, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.client_viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.client_viewpager, "field 'viewpager'");
  }

  /**
   * Releases the bound views after the base class fields are cleared.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.recyclerview1 = null;
    target.viewpager = null;
  }
}
