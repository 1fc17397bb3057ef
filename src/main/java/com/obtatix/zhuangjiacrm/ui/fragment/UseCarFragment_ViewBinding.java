/*
 * Binds the use-car page's two lists and its "see more" row after the base binder. unbind clears
 * all three fields, and calling it twice throws IllegalStateException.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class UseCarFragment_ViewBinding extends SwipeRefreshBaseFragment_ViewBinding {
  private UseCarFragment target;

  @UiThread
  public UseCarFragment_ViewBinding(UseCarFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    // Only the second list is typed as EmptyRecyclerView, so the view at recyclerview2 in the
    // layout must be that class. The first list accepts any RecyclerView.
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", EmptyRecyclerView.class);
    target.see_more_ly = Utils.findRequiredViewAsType(source, R.id.see_more_ly, "field 'see_more_ly'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UseCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.recyclerview1 = null;
    target.recyclerview2 = null;
    // The fields are cleared after super.unbind, so the base views are released first.
    target.see_more_ly = null;
  }
}
