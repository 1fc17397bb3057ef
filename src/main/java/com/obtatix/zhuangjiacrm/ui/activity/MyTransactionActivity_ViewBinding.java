/*
 * Looks up MyTransactionActivity's views by resource id from a root view and stores them in the
 * activity's fields, after the base refresh-activity binding has bound its own views. It also
 * attaches debounced click handlers to the staff row and the back row. unbind undoes this: it
 * clears the fields, detaches both listeners, then lets the base class release its bindings.
 * unbind may run only once per binding.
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
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

public class MyTransactionActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private MyTransactionActivity target;

  /**
   * Held here as well as in the activity's field, because unbind clears the activity's field
   * before it detaches the listener from this view.
   */
  private View rlStaffView;

  private View rlbackView;

  public MyTransactionActivity_ViewBinding(MyTransactionActivity target) {
    // Uses the window's decor view as the root, so every bound id must be present in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public MyTransactionActivity_ViewBinding(final MyTransactionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onViewClicked'");
    target.rlStaff = Utils.castView(view, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    rlStaffView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The staff row and the back row both call the same onViewClicked, which has to tell them
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.top_right_new = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'top_right_new'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlback' and method 'onViewClicked'");
    target.rlback = Utils.castView(view, R.id.rl_back, "field 'rlback'", RelativeLayout.class);
    rlbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    MyTransactionActivity target = this.target;
    // A second unbind finds target already null and throws, so it never touches cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rlStaff = null;
    target.tvStaff = null;
    target.top_right_new = null;
    target.rlback = null;
    target.dropDownMenu = null;

    rlStaffView.setOnClickListener(null);
    rlStaffView = null;
    rlbackView.setOnClickListener(null);
    rlbackView = null;

    super.unbind();
  }
}
