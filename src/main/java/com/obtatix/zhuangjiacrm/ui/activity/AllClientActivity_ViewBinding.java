/*
 * Binds three views of the activity's layout after the parent binder has bound its own fields: the
 * back image, the title-name RecyclerView and a ViewPagerForScrollView pager. It sets no click
 * listeners. unbind clears the parent's bindings first, then nulls these fields, and throws if
 * called twice.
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

public class AllClientActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private AllClientActivity target;

  @UiThread
  public AllClientActivity_ViewBinding(AllClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllClientActivity_ViewBinding(AllClientActivity target, View source) {
    super(target, source);

    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.title_name_lv, "field 'recyclerview1'", RecyclerView.class);
    // The pager must carry the id client_viewpager; a layout without it fails at bind time with
    // the quoted field name.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.client_viewpager, "field 'viewpager'", ViewPagerForScrollView.class);
  }

  @Override
  public void unbind() {
    AllClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.backImg = null;
    target.recyclerview1 = null;
    target.viewpager = null;
  }
}
