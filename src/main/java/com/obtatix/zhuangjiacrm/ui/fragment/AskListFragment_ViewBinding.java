// Binds AskListFragment's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

/**
 * Binds the fragment's list view as a required view after super has run the
 * BaseSmartRefreshFragment binder.
 */
public class AskListFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private AskListFragment target;

  @UiThread
  public AskListFragment_ViewBinding(AskListFragment target, View source) {
    super(target, source);

    this.target = target;

    // A layout without recycleView, or with a view there that is not an EmptyRecyclerView, fails
    // here with IllegalStateException instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    AskListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's own field is cleared before super.unbind, the reverse of the order in the
    // constructor.
    target.recyclerView = null;

    super.unbind();
  }
}
