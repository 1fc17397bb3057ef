/*
 * Fills MyReleaseFarmActivity's list and pull-to-refresh layout fields from its content view, with
 * no click handling. The constructor throws if either id is missing or holds a view of another
 * type. unbind nulls both fields once and then lets the base binding release its own.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class MyReleaseFarmActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private MyReleaseFarmActivity target;

  public MyReleaseFarmActivity_ViewBinding(MyReleaseFarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target need not be final here because no listener captures it.
   */
  public MyReleaseFarmActivity_ViewBinding(MyReleaseFarmActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", EmptyRecyclerView.class);
    // The cast is checked against SmartRefreshLayout, so a different widget under this id makes
    // construction fail.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyReleaseFarmActivity target = this.target;
    // A second call throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefreshLayout = null;

    super.unbind();
  }
}
