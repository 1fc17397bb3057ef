// Binds AgentGuanliListActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

/**
 * Holds the list screen's bindings. The parent binder runs first, then the eRecycleView field is
 * looked up and top_left gets a click handler, and unbind undoes both before handing off to the
 * parent.
 */
public class AgentGuanliListActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private AgentGuanliListActivity target;

  /**
   * Kept only so unbind can detach the listener, since top_left has no field on the activity.
   */
  private View topLeftView;

  @UiThread
  public AgentGuanliListActivity_ViewBinding(AgentGuanliListActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the window's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentGuanliListActivity_ViewBinding(final AgentGuanliListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.eRecycleView = Utils.findRequiredViewAsType(source, R.id.eRecycleView, "field 'eRecycleView'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so this handler is tied to top_left alone.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AgentGuanliListActivity target = this.target;
    // A second unbind throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eRecycleView = null;

    topLeftView.setOnClickListener(null);
    topLeftView = null;

    // The parent unbind runs last, after this class has released its own field and listener.
    super.unbind();
  }
}
