// ButterKnife binder of SwipeRefreshBaseActivity: the optional pull-to-refresh layout; screen binders extend it.
package com.obtatix.zhuangjiacrm.ui.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.MultiSwipeRefreshLayout;

/**
 * The constructor looks up the optional refresh view and unbind clears it again. A second unbind
 * throws because target is already null.
 */
public class SwipeRefreshBaseActivity_ViewBinding implements Unbinder {
  private SwipeRefreshBaseActivity target;

  @UiThread
  public SwipeRefreshBaseActivity_ViewBinding(SwipeRefreshBaseActivity target) {
    // The one-argument form searches the whole window from its decor view, so it needs the content
    // view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwipeRefreshBaseActivity_ViewBinding(SwipeRefreshBaseActivity target, View source) {
    this.target = target;

    // Optional lookup: a layout without swipe_refresh_layout leaves the field null.
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwipeRefreshBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // target was copied to a local before this.target was nulled. With the field cleared, later
    // setRefresh calls fall through their null checks.
    target.mSwipeRefreshLayout = null;
  }
}
