/*
 * Binds EngineeringPlanActivity's three view fields for ButterKnife after the base binder has run,
 * and nulls them again on unbind. unbind may be called only once after construction.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.ViewPagerForScrollView;

public class EngineeringPlanActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private EngineeringPlanActivity target;

  @UiThread
  public EngineeringPlanActivity_ViewBinding(EngineeringPlanActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineeringPlanActivity_ViewBinding(EngineeringPlanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.finish_back_img, "field 'backImg'", ImageView.class);
    // The list field is looked up under title_name_lv rather than an id matching its name. Each
    // lookup throws IllegalStateException if the id is absent or the view is not of the requested
    // type.
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.title_name_lv, "field 'recyclerview1'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.myitem_viewpager, "field 'viewpager'", ViewPagerForScrollView.class);
  }

  @Override
  public void unbind() {
    EngineeringPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.backImg = null;
    target.recyclerview1 = null;
    target.viewpager = null;
  }
}
