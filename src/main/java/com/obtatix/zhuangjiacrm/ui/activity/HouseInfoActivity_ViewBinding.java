/*
 * Binds four views of the house-info screen, a RecyclerView, the top bar, its right-hand text and
 * a SmartRefreshLayout, into a HouseInfoActivity after the base refresh bindings run. No click
 * listeners are attached. unbind nulls these fields, then releases the base binding, and throws if
 * it runs a second time.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class HouseInfoActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private HouseInfoActivity target;

  /**
   * Looks up every id under the window's decor view, so the content view must be set before this
   * runs.
   */
  public HouseInfoActivity_ViewBinding(HouseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseInfoActivity_ViewBinding(HouseInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", RelativeLayout.class);
    target.top_right_new = Utils.findRequiredViewAsType(source, R.id.top_right_new, "field 'top_right_new'", TextView.class);
    // Binding fails if the view with this id is not a SmartRefreshLayout or a subclass.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HouseInfoActivity target = this.target;
    // Once target is null, any further unbind call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layout_top = null;
    target.top_right_new = null;
    target.smartRefreshLayout = null;

    super.unbind();
  }
}
