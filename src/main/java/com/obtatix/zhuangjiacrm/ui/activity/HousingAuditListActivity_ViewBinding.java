/*
 * Binds the housing audit list screen. An EmptyRecyclerView is stored in HousingAuditListActivity,
 * and debounced clicks on top_left call the activity's no-argument onViewClicked. The top_left
 * view is held only here, so unbind can remove its listener after nulling the list field and
 * before releasing the base binding.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class HousingAuditListActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private HousingAuditListActivity target;

  private View topLeftView;

  public HousingAuditListActivity_ViewBinding(HousingAuditListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HousingAuditListActivity_ViewBinding(final HousingAuditListActivity target, View source) {
    super(target, source);

    this.target = target;

    // The id recycleView must resolve to an EmptyRecyclerView; a plain RecyclerView in the layout
    // makes the type check fail.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", EmptyRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HousingAuditListActivity target = this.target;
    // Throws on a second unbind, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;

    topLeftView.setOnClickListener(null);
    topLeftView = null;

    super.unbind();
  }
}
