/*
 * Binds TaskListActivtiy's recycleView and topRightTv to their layout views after the base binding
 * runs; the one-argument constructor uses the window's decor view as the root. unbind clears the
 * target before nulling both fields and calling super, so a second unbind throws
 * IllegalStateException.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class TaskListActivtiy_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private TaskListActivtiy target;

  public TaskListActivtiy_ViewBinding(TaskListActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskListActivtiy_ViewBinding(TaskListActivtiy target, View source) {
    super(target, source);

    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", EmptyRecyclerView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskListActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.topRightTv = null;

    super.unbind();
  }
}
