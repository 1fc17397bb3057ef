package com.obtatix.zhuangjiacrm.ui.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjiacrm.widget.HorizontalRecycleView;

/**
 * Binds the pager, the title, the indicator list and the back button of the picture pager screen
 * after the base class has done its own binding.
 */
public class SeeMorePicAcitivity3$$ViewBinder<T extends SeeMorePicAcitivity3> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the layout has no view with this id, so every id bound here
    // must exist in activity_see_pic.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_indicator, "field 'rvIndicator'");
    target.rvIndicator = finder.castView(view, R.id.rv_indicator, "field 'rvIndicator'");
    // The back button gets only a click listener and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Only the three bound fields are cleared; the back button's listener stays on its view.
    target.viewPager = null;
    target.tvTitle = null;
    target.rvIndicator = null;
  }
}
