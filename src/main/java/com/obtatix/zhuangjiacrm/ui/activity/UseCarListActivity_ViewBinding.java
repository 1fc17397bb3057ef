/*
 * Binds UseCarListActivity's two list views and its "see more" layout on top of the swipe-refresh
 * base binder, and clears them again on unbind. Each lookup is required, so a layout that is
 * missing one of these ids, or declares one with another widget type, throws an error naming the
 * field when the binder is built. unbind nulls the target before it does anything else, so a
 * second call throws IllegalStateException.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class UseCarListActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private UseCarListActivity target;

  @UiThread
  public UseCarListActivity_ViewBinding(UseCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseCarListActivity_ViewBinding(UseCarListActivity target, View source) {
    super(target, source);

    this.target = target;

    // The base activity's views are bound before these; unbind calls super first as well.
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    // recyclerview2 must be an EmptyRecyclerView in the layout, while recyclerview1 may be any
    // RecyclerView.
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", EmptyRecyclerView.class);
    target.see_more_ly = Utils.findRequiredViewAsType(source, R.id.see_more_ly, "field 'see_more_ly'", LinearLayout.class);
  }

  /**
   * Sets the fields to null so the views can be garbage-collected once unbound.
   */
  @Override
  public void unbind() {
    UseCarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.see_more_ly = null;
  }
}
