/*
 * Attaches the activity's three views after the parent class has bound its own: the back button,
 * the title strip and the pager. Each view is looked up by ID and cast to its field type. A
 * required view that is missing stops binding, and unbind clears the fields again.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjiacrm.widget.ViewPagerForScrollView;

public class AddDeliveryActivity$$ViewBinder<T extends AddDeliveryActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent binding runs first so inherited fields are set before this class's own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.title_name_lv, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.title_name_lv, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.delivery_viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.delivery_viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields lets the views be released once the activity is unbound.
    super.unbind(target);

    target.backImg = null;
    target.recyclerview1 = null;
    target.viewpager = null;
  }
}
