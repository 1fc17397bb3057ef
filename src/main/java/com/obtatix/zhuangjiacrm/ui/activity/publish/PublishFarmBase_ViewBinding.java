// Binds PublishFarmBase's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity.publish;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CustomIndicator;

/**
 * Holds on to the activity and to its one click source, so unbind can detach both. The parent
 * binding receives the same source view and handles whatever the base class declares.
 */
public class PublishFarmBase_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private PublishFarmBase target;

  private View ivCallView;

  @UiThread
  public PublishFarmBase_ViewBinding(PublishFarmBase target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishFarmBase_ViewBinding(final PublishFarmBase target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CustomIndicator.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // Only the click is needed for iv_call, so the view is kept in ivCallView rather than stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishFarmBase target = this.target;
    // A second unbind throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.vp = null;

    ivCallView.setOnClickListener(null);
    ivCallView = null;

    super.unbind();
  }
}
