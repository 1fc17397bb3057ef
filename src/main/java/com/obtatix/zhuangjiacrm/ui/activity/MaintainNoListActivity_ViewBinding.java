/*
 * Connects MaintainNoListActivity's annotated view fields and its top_left click handler to views
 * found under a root view, and later disconnects them. The constructor looks up each required view
 * by id and type, and unbind clears the same fields and the listener before handing off to the
 * base binding.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class MaintainNoListActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private MaintainNoListActivity target;

  private View view7f090567;

  public MaintainNoListActivity_ViewBinding(MaintainNoListActivity target) {
    // With only a target, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MaintainNoListActivity_ViewBinding(final MaintainNoListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has another type.
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.eRecycleView = Utils.findRequiredViewAsType(source, R.id.eRecycleView, "field 'eRecycleView'", EmptyRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    // Kept so unbind can detach the listener.
    view7f090567 = view;
    // The debouncing listener filters rapid repeated clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MaintainNoListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRight = null;
    target.topRightTv = null;
    target.eRecycleView = null;

    view7f090567.setOnClickListener(null);
    view7f090567 = null;

    // Base fields are cleared last, after this class has released its own.
    super.unbind();
  }
}
