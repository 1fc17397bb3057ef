/*
 * Connects CourceRecommendListActivity's three annotated views to their layout ids after the
 * superclass binds its own fields, and clears them again on unbind.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class CourceRecommendListActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private CourceRecommendListActivity target;

  @UiThread
  public CourceRecommendListActivity_ViewBinding(CourceRecommendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourceRecommendListActivity_ViewBinding(CourceRecommendListActivity target, View source) {
    super(target, source);

    this.target = target;

    // The superclass runs first so inherited views are bound before these.
    // findRequiredView fails when the id is absent, and the quoted field name appears in that
    // error.
    target.th_tv = Utils.findRequiredViewAsType(source, R.id.th_tv, "field 'th_tv'", TextView.class);
    target.tj_tv = Utils.findRequiredViewAsType(source, R.id.tj_tv, "field 'tj_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerView'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    CourceRecommendListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    // Clearing the fields stops the activity from holding views after unbinding.
    target.th_tv = null;
    target.tj_tv = null;
    target.recyclerView = null;
  }
}
