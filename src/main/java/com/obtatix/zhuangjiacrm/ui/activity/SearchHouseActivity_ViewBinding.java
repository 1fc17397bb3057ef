// Binds SearchHouseActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

/**
 * Adds five view fields on top of BaseSmartRefreshActivity_ViewBinding and installs no click
 * listeners.
 */
public class SearchHouseActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private SearchHouseActivity target;

  @UiThread
  public SearchHouseActivity_ViewBinding(SearchHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHouseActivity_ViewBinding(SearchHouseActivity target, View source) {
    // The base binding runs first on the same source, so the ids it needs must also be present or
    // construction fails before any field here is set.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view has a different
    // class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // bottom_rl must be a RadiusRelativeLayout; a plain RelativeLayout with this id fails the type
    // check.
    target.bottom_rl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottom_rl'", RadiusRelativeLayout.class);
    target.cxgj_tv_name = Utils.findRequiredViewAsType(source, R.id.cxgj_tv_name, "field 'cxgj_tv_name'", TextView.class);
    target.cxgj_tv_home = Utils.findRequiredViewAsType(source, R.id.cxgj_tv_home, "field 'cxgj_tv_home'", RelativeLayout.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchHouseActivity target = this.target;
    // A repeated unbind throws here because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bottom_rl = null;
    target.cxgj_tv_name = null;
    target.cxgj_tv_home = null;
    target.layout_top = null;

    // The fields are cleared in the reverse order of binding: this class's fields first, then the
    // base fields through super.unbind.
    super.unbind();
  }
}
