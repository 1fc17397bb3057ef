/*
 * Connects PhoneListActivity's header text view and list view to the views with matching ids under
 * a root view, and clears them again. The one-argument constructor uses the window's decor view as
 * that root.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class PhoneListActivity_ViewBinding implements Unbinder {
  private PhoneListActivity target;

  public PhoneListActivity_ViewBinding(PhoneListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneListActivity_ViewBinding(PhoneListActivity target, View source) {
    this.target = target;

    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    target.eRecycleView = Utils.findRequiredViewAsType(source, R.id.eRecycleView, "field 'eRecycleView'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    PhoneListActivity target = this.target;
    // Target is set to null before the fields are cleared, so a second unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCenter = null;
    target.eRecycleView = null;
  }
}
