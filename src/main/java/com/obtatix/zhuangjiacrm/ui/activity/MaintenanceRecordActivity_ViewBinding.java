/*
 * Binds MaintenanceRecordActivity's back image and two lists to their views after the base
 * binder's fields, and nulls those three fields on unbind.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class MaintenanceRecordActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private MaintenanceRecordActivity target;

  @UiThread
  public MaintenanceRecordActivity_ViewBinding(MaintenanceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintenanceRecordActivity_ViewBinding(MaintenanceRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.finish_back_img, "field 'backImg'", ImageView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    // recyclerView2 is cast to EmptyRecyclerView while recyclerview1 stays a plain RecyclerView.
    // The view with id recyclerview2 must therefore be an EmptyRecyclerView, or binding throws
    // IllegalStateException.
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerView2'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    MaintenanceRecordActivity target = this.target;
    // Holding target in a local first lets the fields below be cleared after this.target is
    // nulled. A repeat unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.backImg = null;
    target.recyclerview1 = null;
    target.recyclerView2 = null;
  }
}
