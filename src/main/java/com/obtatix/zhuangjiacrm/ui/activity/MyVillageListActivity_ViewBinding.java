/*
 * Binds MyVillageListActivity's list field and sends taps on the top-left view to its no-argument
 * onViewClicked(). Construction finds both views or throws. unbind clears the list field, removes
 * the listener, then defers to the base binding.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class MyVillageListActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private MyVillageListActivity target;

  /**
   * Held only for unbind, since top_left is not stored on the activity.
   */
  private View topLeftView;

  public MyVillageListActivity_ViewBinding(MyVillageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVillageListActivity_ViewBinding(final MyVillageListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", EmptyRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
    // The handler takes no arguments, so it receives no view to check and responds the same way to
    // every tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyVillageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before releasing the fields makes a repeat unbind throw rather than run
    // twice.
    this.target = null;

    target.recycleView = null;

    topLeftView.setOnClickListener(null);
    topLeftView = null;

    super.unbind();
  }
}
