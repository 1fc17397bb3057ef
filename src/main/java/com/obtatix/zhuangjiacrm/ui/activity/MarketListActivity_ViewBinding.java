/*
 * Binds four view fields of MarketListActivity, including an ExpandableListView and a FancyIndexer
 * widget, once the base binder has run, and clears them on unbind.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.FancyIndexer;

public class MarketListActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private MarketListActivity target;

  @UiThread
  public MarketListActivity_ViewBinding(MarketListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketListActivity_ViewBinding(MarketListActivity target, View source) {
    // The base constructor binds the inherited fields first, so those are already set when the
    // fields below are assigned.
    super(target, source);

    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.finish_back_img, "field 'backImg'", ImageView.class);
    target.all_tv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ExpandableListView.class);
    // The field's declared type is passed as the cast target. fancy_indexer must therefore inflate
    // to FancyIndexer, otherwise the lookup fails with an error naming mFancyIndexer.
    target.mFancyIndexer = Utils.findRequiredViewAsType(source, R.id.fancy_indexer, "field 'mFancyIndexer'", FancyIndexer.class);
  }

  @Override
  public void unbind() {
    MarketListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.backImg = null;
    target.all_tv = null;
    target.lv_content = null;
    target.mFancyIndexer = null;
  }
}
