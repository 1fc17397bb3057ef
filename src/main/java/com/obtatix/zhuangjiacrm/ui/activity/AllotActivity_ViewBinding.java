/*
 * Connects AllotActivity's recycleView and topBack fields to views found by id, after the base
 * class has bound its own views. The one-argument constructor searches the activity's decor view.
 * A missing view or one of the wrong type makes the lookup throw. unbind clears these fields
 * before the base unbinding, and throws if it is called a second time.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class AllotActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private AllotActivity target;

  public AllotActivity_ViewBinding(AllotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllotActivity_ViewBinding(AllotActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", EmptyRecyclerView.class);
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AllotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.topBack = null;

    super.unbind();
  }
}
