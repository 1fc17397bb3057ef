// Binds AgentListActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * The parent binder runs first. Five fields are then looked up and rb_comment and rb_director get
 * click handlers, and unbind undoes both before calling the parent unbind.
 */
public class AgentListActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private AgentListActivity target;

  /**
   * Click-only views with no activity field, kept so unbind can remove their listeners.
   */
  private View rbCommentView;
  private View rbDirectorView;

  @UiThread
  public AgentListActivity_ViewBinding(AgentListActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentListActivity_ViewBinding(final AgentListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout mismatch fails at bind time rather than as a later
    // null or cast error.
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.rl_view_bottom_1 = Utils.findRequiredViewAsType(source, R.id.rl_view_bottom_1, "field 'rl_view_bottom_1'", RelativeLayout.class);
    target.rl_view_bottom_2 = Utils.findRequiredViewAsType(source, R.id.rl_view_bottom_2, "field 'rl_view_bottom_2'", RelativeLayout.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rb_comment, "method 'onViewClicked'");
    rbCommentView = view;
    // The debouncing listener ignores a click that comes before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onViewClicked(View) and pass the clicked view, so the handler
        // must tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_director, "method 'onViewClicked'");
    rbDirectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgentListActivity target = this.target;
    // Guards against a second unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llError = null;
    target.rl_view_bottom_1 = null;
    target.rl_view_bottom_2 = null;
    target.topRightTv = null;
    target.recycleView = null;

    // Removing the listeners drops the anonymous handlers, which hold the activity, from the
    // views.
    rbCommentView.setOnClickListener(null);
    rbCommentView = null;
    rbDirectorView.setOnClickListener(null);
    rbDirectorView = null;

    // Parent bindings are released last.
    super.unbind();
  }
}
