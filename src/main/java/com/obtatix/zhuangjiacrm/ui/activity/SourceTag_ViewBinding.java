/*
 * ButterKnife view binding for SourceTag. Binding runs on the window's decor view or on a given
 * root: it assigns the four annotated view fields and routes clicks on top_left and top_right_new
 * through debouncing listeners to onViewClicked. unbind reverses this by clearing the fields and
 * both listeners, then calls the base class's unbind.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class SourceTag_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind call throws IllegalStateException.
   */
  private SourceTag target;

  private View viewTopRightNew;

  private View viewTopLeft;

  public SourceTag_ViewBinding(SourceTag target) {
    this(target, target.getWindow().getDecorView());
  }

  public SourceTag_ViewBinding(SourceTag target, View source) {
    super(target, source);

    this.target = target;

    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    View view;
    // top_right_new is both a bound field and a click source, so it is looked up once, cast to
    // TextView and kept in viewTopRightNew for later unbinding.
    target.topright_new = Utils.castView(view = Utils.findRequiredView(source, R.id.top_right_new, "field 'topright_new' and method 'onViewClicked'"), R.id.top_right_new, "field 'topright_new'", TextView.class);
    viewTopRightNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", EmptyRecyclerView.class);
    target.etsourceCode = Utils.findRequiredViewAsType(source, R.id.et_sourceCode, "field 'etsourceCode'", CancelEditTextView.class);
    // top_left only carries a click handler, so no field is assigned and only the view is kept.
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    viewTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SourceTag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCenter = null;
    target.topright_new = null;
    target.recyclerView = null;
    target.etsourceCode = null;

    // The listeners refer to target, so they are detached here so the views no longer reach the
    // activity.
    viewTopRightNew.setOnClickListener(null);
    viewTopRightNew = null;
    viewTopLeft.setOnClickListener(null);
    viewTopLeft = null;

    super.unbind();
  }
}
