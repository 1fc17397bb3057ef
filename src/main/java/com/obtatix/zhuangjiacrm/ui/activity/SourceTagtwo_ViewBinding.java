/*
 * Connects the views of SourceTagtwo to its fields by id, routes taps on top_left and
 * top_right_new to onViewClicked, and undoes both in unbind. It must run after the layout is set,
 * because every lookup is required and throws when an id is missing from the view tree.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class SourceTagtwo_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private SourceTagtwo target;

  private View topRightNewView;
  private View topLeftView;

  public SourceTagtwo_ViewBinding(SourceTagtwo target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SourceTagtwo_ViewBinding(final SourceTagtwo target, View source) {
    super(target, source);

    this.target = target;

    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    View view;
    // top_right_new is looked up once and serves both as the topright_new field and as the click
    // target. The view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.top_right_new, "field 'topright_new' and method 'onViewClicked'");
    target.topright_new = Utils.castView(view, R.id.top_right_new, "field 'topright_new'", TextView.class);
    topRightNewView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap on the finish button calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", EmptyRecyclerView.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycleView2, "field 'recycleView2'", EmptyRecyclerView.class);
    target.recycleView3 = Utils.findRequiredViewAsType(source, R.id.recycleView3, "field 'recycleView3'", EmptyRecyclerView.class);
    target.etsourceCode = Utils.findRequiredViewAsType(source, R.id.et_sourceCode, "field 'etsourceCode'", CancelEditTextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.dowsourece = Utils.findRequiredViewAsType(source, R.id.dowsourece, "field 'dowsourece'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SourceTagtwo target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCenter = null;
    target.topright_new = null;
    target.recyclerView = null;
    target.recycleView2 = null;
    target.recycleView3 = null;
    target.etsourceCode = null;
    target.mListView = null;
    target.dowsourece = null;

    // Removing both listeners drops the last references these views hold to the activity through
    // the anonymous click handlers.
    topRightNewView.setOnClickListener(null);
    topRightNewView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;

    super.unbind();
  }
}
