/*
 * Fills the client-source list page's seven view fields, among them a search box, a history tag
 * layout and two lists, from the layout after the base binder runs. unbind clears the same seven
 * fields after the base unbind and throws IllegalStateException on a second call.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;

public class PassengerSourceFragment_ViewBinding extends SwipeRefreshBaseFragment_ViewBinding {
  private PassengerSourceFragment target;

  @UiThread
  public PassengerSourceFragment_ViewBinding(PassengerSourceFragment target, View source) {
    super(target, source);

    this.target = target;

    // The superclass binds its own fields first, so the base refresh views are bound before
    // these.
    // findRequiredView fails if the id is missing from the layout. The field text names the
    // target in that failure.
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'etSearch'", EditText.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'allTv'", TextView.class);
    // add_client keeps its underscore name because the fragment's field is declared that way, and
    // the binder writes to it directly.
    target.add_client = Utils.findRequiredViewAsType(source, R.id.add_client, "field 'add_client'", ImageView.class);
    target.ftlHistory = Utils.findRequiredViewAsType(source, R.id.ftl_history, "field 'ftlHistory'", FlowTagLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    // The field named recyclerView is bound to the id recyclerview1 and cast to the app's
    // EmptyRecyclerView. The layout must hold that subclass at this id, or castView throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerView'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is nulled before super.unbind runs, so a re-entrant or repeated unbind hits the
    // already-cleared check.
    PassengerSourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.numberTv = null;
    target.etSearch = null;
    target.allTv = null;
    target.add_client = null;
    target.ftlHistory = null;
    target.recyclerView2 = null;
    target.recyclerView = null;
  }
}
