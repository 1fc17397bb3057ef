/*
 * Attaches the name TextView of a FollowStateAdapter.ViewHolder to tv_name under the row view,
 * failing if it is missing or of another class. unbind clears the holder reference and the field,
 * and it can succeed only once.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class FollowStateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FollowStateAdapter.ViewHolder target;

  @UiThread
  public FollowStateAdapter$ViewHolder_ViewBinding(FollowStateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowStateAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
