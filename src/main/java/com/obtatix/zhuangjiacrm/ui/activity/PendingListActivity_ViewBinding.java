/*
 * Butter Knife binding for PendingListActivity: the superclass binds the base refresh views, and
 * this class then binds recycleView as an EmptyRecyclerView.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class PendingListActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private PendingListActivity target;

  public PendingListActivity_ViewBinding(PendingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PendingListActivity_ViewBinding(PendingListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    PendingListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;

    // The parent's bindings are released after this class's field.
    super.unbind();
  }
}
