/*
 * Butter Knife binding for CacheClockActivity. The base binding handles the parent's views first.
 * The constructor then resolves top_center and recyclerView from the given root view, which the
 * one-argument form takes from the window decor view, and assigns them to the activity's fields.
 * unbind clears those fields again.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class CacheClockActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private CacheClockActivity target;

  public CacheClockActivity_ViewBinding(CacheClockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CacheClockActivity_ViewBinding(CacheClockActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topcenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topcenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CacheClockActivity target = this.target;
    // Calling unbind a second time fails fast rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topcenter = null;
    target.recyclerView = null;

    super.unbind();
  }
}
