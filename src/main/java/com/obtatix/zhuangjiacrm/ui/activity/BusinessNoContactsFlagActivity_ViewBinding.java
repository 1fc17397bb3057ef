/*
 * Butter Knife view binding for BusinessNoContactsFlagActivity: after the base class binds its own
 * views, the constructor finds each annotated view by id under the root view and stores it in the
 * activity's fields. unbind clears those fields, then lets the base class clear its own. It throws
 * if called a second time.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.loading.LoadingView;

public class BusinessNoContactsFlagActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private BusinessNoContactsFlagActivity target;

  @UiThread
  public BusinessNoContactsFlagActivity_ViewBinding(BusinessNoContactsFlagActivity target) {
    // Uses the window's decor view as the root to search, so all views in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessNoContactsFlagActivity_ViewBinding(BusinessNoContactsFlagActivity target,
      View source) {
    // The base class binds its fields first, and this class adds its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type; the quoted field name appears in that error message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rlStaff = Utils.findRequiredViewAsType(source, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'dropDownMenu'", SmartRefreshLayout.class);
    target.eRecycleView = Utils.findRequiredViewAsType(source, R.id.eRecycleView, "field 'eRecycleView'", EmptyRecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingView.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessNoContactsFlagActivity target = this.target;
    // A second unbind finds target already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call is detected by the check above.
    this.target = null;

    target.etSearch = null;
    target.rlBack = null;
    target.rlStaff = null;
    target.tvStaff = null;
    target.dropDownMenu = null;
    target.eRecycleView = null;
    target.loading = null;
    target.ll_error = null;

    // The base class clears its bindings last, after this class has cleared the fields it set.
    super.unbind();
  }
}
