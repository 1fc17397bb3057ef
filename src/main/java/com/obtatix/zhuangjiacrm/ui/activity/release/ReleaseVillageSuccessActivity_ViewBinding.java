// Binds ReleaseVillageSuccessActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Binds six display and step fields of the success screen and wires four views to onViewClicked,
 * after the base binding runs. Only the first step-change view is both a field and a click source.
 * Back, confirm and the second step-change view are click-only. Missing ids or unexpected view
 * classes throw during construction.
 */
public class ReleaseVillageSuccessActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private ReleaseVillageSuccessActivity target;

  /**
   * Saved click views. Three of them have no activity field, so unbind reaches them only through
   * these.
   */
  private View tvStepChange1View;
  private View rlBackView;
  private View tvConfirmView;
  private View tvStepChange2View;

  @UiThread
  public ReleaseVillageSuccessActivity_ViewBinding(ReleaseVillageSuccessActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseVillageSuccessActivity_ViewBinding(final ReleaseVillageSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Display views bound as fields with no handler. Each must exist and be of the stated class.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tvStep1'", TextView.class);
    // Looked up once, then cast for the field and given a listener on the same view.
    view = Utils.findRequiredView(source, R.id.tv_step_change1, "field 'tvStepChange1' and method 'onViewClicked'");
    target.tvStepChange1 = Utils.castView(view, R.id.tv_step_change1, "field 'tvStepChange1'", TextView.class);
    tvStepChange1View = view;
    // Every listener passes the clicked view to the one onViewClicked and holds target until
    // unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tvStep2'", TextView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
    // Click-only views from here: nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second step-change view, unlike the first, is not exposed as an activity field.
    view = Utils.findRequiredView(source, R.id.tv_step_change2, "method 'onViewClicked'");
    tvStepChange2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseVillageSuccessActivity target = this.target;
    // Throws on a repeated unbind, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tv = null;
    target.tvStep1 = null;
    target.tvStepChange1 = null;
    target.tvStep2 = null;
    target.tvSourceName = null;

    // Listeners are removed through the saved views, since these are the only references left to
    // the click-only ones.
    tvStepChange1View.setOnClickListener(null);
    tvStepChange1View = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvStepChange2View.setOnClickListener(null);
    tvStepChange2View = null;

    // The base binding is cleared after this class's own fields.
    super.unbind();
  }
}
