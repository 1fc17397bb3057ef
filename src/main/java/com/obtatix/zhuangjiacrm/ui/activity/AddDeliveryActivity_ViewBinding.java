/*
 * Attaches the activity's three views after the parent class has bound its own: the back button,
 * the title strip and the pager. Each view is looked up by ID and cast to its field type. A
 * required view that is missing stops binding, and unbind clears the fields again.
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

public class AddDeliveryActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private AddDeliveryActivity target;

  @UiThread
  public AddDeliveryActivity_ViewBinding(AddDeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeliveryActivity_ViewBinding(AddDeliveryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Parent binding runs first so inherited fields are set before this class's own.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.finish_back_img, "field 'backImg'", ImageView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.title_name_lv, "field 'recyclerview1'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.delivery_viewpager, "field 'viewpager'", ViewPagerForScrollView.class);
  }

  @Override
  public void unbind() {
    AddDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    // Clearing the fields lets the views be released once the activity is unbound.
    target.backImg = null;
    target.recyclerview1 = null;
    target.viewpager = null;
  }
}
