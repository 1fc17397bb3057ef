package com.obtatix.zhuangjiacrm.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

/**
 * Binds this fragment's views on top of the base fragment's bindings. Every id is required, so a
 * missing view in the layout fails at bind time.
 */
public class VisitingClientsFragment$$ViewBinder<T extends com.obtatix.zhuangjiacrm.ui.fragment.VisitingClientsFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base bindings are set up first, so the base fragment's views exist before this
    // fragment's fields are assigned.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.edittext_search, "field 'editTextSearch'");
    target.editTextSearch = finder.castView(view, R.id.edittext_search, "field 'editTextSearch'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
    target.recyclerview2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
    view = finder.findRequiredView(source, R.id.recyclerview3, "field 'recyclerview3'");
    target.recyclerview3 = finder.castView(view, R.id.recyclerview3, "field 'recyclerview3'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields keeps the fragment from holding views after unbind. Any use of these
    // fields after this point gets null.
    target.editTextSearch = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
    target.numberTv = null;
  }
}
