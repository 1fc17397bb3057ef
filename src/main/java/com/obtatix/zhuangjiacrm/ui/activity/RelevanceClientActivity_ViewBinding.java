/*
 * Binds the list and the search box of RelevanceClientActivity to its fields after the superclass
 * binder has run, and clears both in unbind after the superclass unbind. The list is requested as
 * EmptyRecyclerView, so a layout that puts a plain view of another class under R.id.recyclerview
 * fails at bind time.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class RelevanceClientActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private RelevanceClientActivity target;

  @UiThread
  public RelevanceClientActivity_ViewBinding(RelevanceClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelevanceClientActivity_ViewBinding(RelevanceClientActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", EmptyRecyclerView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'searchEt'", EditText.class);
  }

  @Override
  public void unbind() {
    RelevanceClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before super.unbind runs, so a repeated call throws at the check above.
    this.target = null;

    super.unbind();

    target.recyclerView = null;
    target.searchEt = null;
  }
}
