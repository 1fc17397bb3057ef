/*
 * Connects VillageHelpActivity's three view fields to views in its window. Each constructor lets
 * the base class bind its own fields first, then looks up each view by id as a required view of
 * the given type. unbind nulls those fields before it unbinds the base.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class VillageHelpActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private VillageHelpActivity target;

  public VillageHelpActivity_ViewBinding(VillageHelpActivity target) {
    // With no source given, the lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VillageHelpActivity_ViewBinding(VillageHelpActivity target, View source) {
    super(target, source);

    this.target = target;

    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", RelativeLayout.class);
    target.help_home_rl = Utils.findRequiredViewAsType(source, R.id.help_home_rl, "field 'help_home_rl'", RelativeLayout.class);
    target.help_home = Utils.findRequiredViewAsType(source, R.id.help_home, "field 'help_home'", ScrollView.class);
  }

  @Override
  public void unbind() {
    VillageHelpActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.help_home_rl = null;
    target.help_home = null;

    super.unbind();
  }
}
