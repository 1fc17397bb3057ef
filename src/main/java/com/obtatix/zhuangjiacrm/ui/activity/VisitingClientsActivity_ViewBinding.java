/*
 * Attaches VisitingClientsActivity's back icon, search box, count text and three lists to its
 * fields, on top of the base binding, and detaches them in unbind. Each id is required, so a
 * layout lacking one makes the constructor throw.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class VisitingClientsActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private VisitingClientsActivity target;

  @UiThread
  public VisitingClientsActivity_ViewBinding(VisitingClientsActivity target) {
    // Uses the window's decor view as the search root, which holds these views only once the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitingClientsActivity_ViewBinding(VisitingClientsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.backImng = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImng'", ImageView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'editTextSearch'", EditText.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    // recyclerview3 is looked up as EmptyRecyclerView, unlike the two plain RecyclerViews, so that
    // id must belong to that widget class in the layout.
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", EmptyRecyclerView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitingClientsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the base unbind runs, so a second call fails at the null check.
    this.target = null;

    super.unbind();

    target.backImng = null;
    target.editTextSearch = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
    target.numberTv = null;
  }
}
