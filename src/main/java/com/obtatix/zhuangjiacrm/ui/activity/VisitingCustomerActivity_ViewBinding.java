/*
 * Binds six views to VisitingCustomerActivity after the base class binding: a back icon, a search
 * field, a count text, two RecyclerViews and an EmptyRecyclerView. unbind calls the base unbind
 * and then nulls all six fields; a binder can be unbound only once.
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

public class VisitingCustomerActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private VisitingCustomerActivity target;

  @UiThread
  public VisitingCustomerActivity_ViewBinding(VisitingCustomerActivity target) {
    // Searches the decor view, so call it after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitingCustomerActivity_ViewBinding(VisitingCustomerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.backImng = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImng'", ImageView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'editTextSearch'", EditText.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    // Only the third list must be an EmptyRecyclerView; a plain RecyclerView at this id fails the
    // type check with an exception naming recyclerview3.
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    VisitingCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    // Fields are nulled in the order they were bound; leaving one out would keep that view
    // referenced after unbinding.
    target.backImng = null;
    target.editTextSearch = null;
    target.numberTv = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
  }
}
