package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjiacrm.widget.FancyIndexer;

/**
 * Binds the four views by id after the base class binds its own; findRequiredView fails when an id
 * is missing from the layout.
 */
public class MarketListActivity$$ViewBinder<T extends MarketListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.all_tv, "field 'all_tv'");
    target.all_tv = finder.castView(view, R.id.all_tv, "field 'all_tv'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lv_content'");
    target.lv_content = finder.castView(view, R.id.lv_content, "field 'lv_content'");
    view = finder.findRequiredView(source, R.id.fancy_indexer, "field 'mFancyIndexer'");
    target.mFancyIndexer = finder.castView(view, R.id.fancy_indexer, "field 'mFancyIndexer'");
  }

  /**
   * Clears each bound view after the base unbind so the views are no longer held.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.all_tv = null;
    target.lv_content = null;
    target.mFancyIndexer = null;
  }
}
