/*
 * Binds the visiting-customer page's search box, count text and three lists once the base binder
 * is done. It mirrors the visiting-clients binder with a different lookup order. unbind clears the
 * five fields and rejects a repeated call with IllegalStateException.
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

public class VisitingCustomerFragment_ViewBinding extends SwipeRefreshBaseFragment_ViewBinding {
  private VisitingCustomerFragment target;

  @UiThread
  public VisitingCustomerFragment_ViewBinding(VisitingCustomerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'editTextSearch'", EditText.class);
    // The lookup order does not affect the result, since each id maps to exactly one field.
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    // Only the third list is cast to EmptyRecyclerView, and castView throws if the layout holds a
    // plain RecyclerView there.
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    VisitingCustomerFragment target = this.target;
    // target is set to null before the base unbind, which makes unbind callable once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.editTextSearch = null;
    target.numberTv = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
  }
}
