/*
 * Wires PushRecordListActivity's list, search box, staff row and staff text to its fields, and
 * routes taps on the back control to its onViewClicked handler. The constructor lets the base
 * binding bind its own views first, then looks up each id in the given root view. unbind clears
 * this class's references before handing over to the base, so teardown mirrors setup in reverse.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class PushRecordListActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private PushRecordListActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back control; this view is not
   * stored on the activity.
   */
  private View rlBackView;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set, or the required lookups throw.
   */
  public PushRecordListActivity_ViewBinding(PushRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushRecordListActivity_ViewBinding(final PushRecordListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", EmptyRecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    target.rlStaff = Utils.findRequiredViewAsType(source, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    rlBackView = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PushRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.etSearch = null;
    target.rlStaff = null;
    target.tvStaff = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;

    super.unbind();
  }
}
