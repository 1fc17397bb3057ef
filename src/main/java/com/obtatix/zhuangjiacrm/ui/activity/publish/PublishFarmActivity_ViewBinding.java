// Binds PublishFarmActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity.publish;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * All six clickable views go to the single onClick, which has to branch on the view's id.
 */
public class PublishFarmActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private PublishFarmActivity target;

  /**
   * These are kept only so unbind can detach their listeners; the activity has no fields for them.
   */
  private View rlPicView;
  private View rlBaseView;
  private View rlDetialView;
  private View rlScoreView;
  private View ivCallView;
  private View rlBackView;

  @UiThread
  public PublishFarmActivity_ViewBinding(PublishFarmActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishFarmActivity_ViewBinding(final PublishFarmActivity target, View source) {
    // The base binder binds its own views first, so a missing base id throws before any lookup
    // below runs.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws naming the quoted field if the id is absent or the view is not
    // an ImageView.
    target.ivStart1 = Utils.findRequiredViewAsType(source, R.id.iv_start_1, "field 'ivStart1'", ImageView.class);
    target.ivStart2 = Utils.findRequiredViewAsType(source, R.id.iv_start_2, "field 'ivStart2'", ImageView.class);
    target.ivStart3 = Utils.findRequiredViewAsType(source, R.id.iv_start_3, "field 'ivStart3'", ImageView.class);
    target.ivStart5 = Utils.findRequiredViewAsType(source, R.id.iv_start_5, "field 'ivStart5'", ImageView.class);
    // A click-only binding: the error description names the onClick method, because there is no
    // field for this view.
    view = Utils.findRequiredView(source, R.id.rl_pic, "method 'onClick'");
    rlPicView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_base, "method 'onClick'");
    rlBaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detial, "method 'onClick'");
    rlDetialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_score, "method 'onClick'");
    rlScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_call is required like the other click views, so a layout without it fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onClick'");
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishFarmActivity target = this.target;
    // A second unbind stops here, before it reaches the listener views, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStart1 = null;
    target.ivStart2 = null;
    target.ivStart3 = null;
    target.ivStart5 = null;

    // Removing each listener releases the anonymous class that captured the activity.
    rlPicView.setOnClickListener(null);
    rlPicView = null;
    rlBaseView.setOnClickListener(null);
    rlBaseView = null;
    rlDetialView.setOnClickListener(null);
    rlDetialView = null;
    rlScoreView.setOnClickListener(null);
    rlScoreView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    // The base unbind runs last, after this binder's fields and listeners are cleared.
    super.unbind();
  }
}
