// Binds ChooseBusinessActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

/**
 * Implements Unbinder directly instead of extending a base binding, so these three fields are all
 * it binds and unbind calls no superclass.
 */
public class ChooseBusinessActivity_ViewBinding implements Unbinder {
  private ChooseBusinessActivity target;

  @UiThread
  public ChooseBusinessActivity_ViewBinding(ChooseBusinessActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBusinessActivity_ViewBinding(ChooseBusinessActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException quoting its field description if the id is missing
    // or the view has the wrong type, so a bad layout fails at bind time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseBusinessActivity target = this.target;
    // Nulling target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerView = null;
    target.topRightTv = null;
  }
}
