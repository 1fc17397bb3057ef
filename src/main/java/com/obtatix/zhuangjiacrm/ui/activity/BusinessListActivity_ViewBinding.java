// Binds BusinessListActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Extends the base refresh-activity binding, so the superclass constructor binds its own views
 * first, and unbind clears these two fields before handing on to super.unbind().
 */
public class BusinessListActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private BusinessListActivity target;

  @UiThread
  public BusinessListActivity_ViewBinding(BusinessListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessListActivity_ViewBinding(BusinessListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessListActivity target = this.target;
    // Target is cleared before the fields, so a second unbind finds it null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.topCenter = null;

    super.unbind();
  }
}
