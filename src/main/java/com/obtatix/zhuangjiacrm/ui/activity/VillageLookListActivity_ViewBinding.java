/*
 * Binds VillageLookListActivity's annotated view fields and its back-button handler to views in
 * the layout, after the base binding has bound its own views, and undoes all of it in unbind.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class VillageLookListActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private VillageLookListActivity target;

  private View rlBackView;

  @UiThread
  public VillageLookListActivity_ViewBinding(VillageLookListActivity target) {
    // With no root given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VillageLookListActivity_ViewBinding(final VillageLookListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    target.eRecycleView = Utils.findRequiredViewAsType(source, R.id.eRecycleView, "field 'eRecycleView'", EmptyRecyclerView.class);
    target.rlStaff = Utils.findRequiredViewAsType(source, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener ignores repeat taps that arrive before the current one is handled,
    // guarding against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VillageLookListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.eRecycleView = null;
    target.rlStaff = null;

    // Removing the listener drops the view's reference back to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    super.unbind();
  }
}
