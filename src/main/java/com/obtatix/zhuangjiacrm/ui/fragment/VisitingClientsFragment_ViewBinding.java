/*
 * Binds the visiting-clients page's search box, count text and three lists after the base binder's
 * fields. unbind releases the same five fields and throws IllegalStateException if the bindings
 * are already cleared.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class VisitingClientsFragment_ViewBinding extends SwipeRefreshBaseFragment_ViewBinding {
  private VisitingClientsFragment target;

  @UiThread
  public VisitingClientsFragment_ViewBinding(VisitingClientsFragment target, View source) {
    super(target, source);

    this.target = target;

    // The edittext_search and number_tv ids are also used by other fragments' layouts. Each binder
    // looks them up only in its own source view, so the fragments do not share these views.
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'editTextSearch'", EditText.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    // recyclerview3 must be an EmptyRecyclerView in the layout, while the first two may be any
    // RecyclerView.
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", EmptyRecyclerView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws instead of failing silently.
    VisitingClientsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.editTextSearch = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
    target.numberTv = null;
  }
}
