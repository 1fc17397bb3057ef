// Binds ReleasePanoramaActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity.release;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Binds six activity fields and wires four of those views to onViewClicked, after the base binding
 * has bound its own views from the same source. Lookups fail at bind time if an id is missing or
 * the view has an unexpected class, and the description strings only name the field or method in
 * that error.
 */
public class ReleasePanoramaActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to refuse a second
   * call.
   */
  private ReleasePanoramaActivity target;

  /**
   * Each clickable view is also kept here, beside the activity field, so unbind can still detach
   * its listener after the activity fields are nulled.
   */
  private View topLeftView;
  private View ivAddView;
  private View tvResetPicView;
  private View btReleaseView;

  @UiThread
  public ReleasePanoramaActivity_ViewBinding(ReleasePanoramaActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleasePanoramaActivity_ViewBinding(final ReleasePanoramaActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView and castView split the lookup, so one view can serve both as a field and as
    // a click source.
    view = Utils.findRequiredView(source, R.id.top_left, "field 'topLeft' and method 'onViewClicked'");
    target.topLeft = Utils.castView(view, R.id.top_left, "field 'topLeft'", RelativeLayout.class);
    topLeftView = view;
    // All four listeners call the one onViewClicked with the clicked view, and each captures
    // target, which ties the views to the activity until unbind clears the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: bound as fields with no click handler.
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_pic, "field 'tvResetPic' and method 'onViewClicked'");
    target.tvResetPic = Utils.castView(view, R.id.tv_reset_pic, "field 'tvResetPic'", TextView.class);
    tvResetPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_release, "field 'btRelease' and method 'onViewClicked'");
    target.btRelease = Utils.castView(view, R.id.bt_release, "field 'btRelease'", Button.class);
    btReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleasePanoramaActivity target = this.target;
    // A repeated unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeft = null;
    target.topCenter = null;
    target.ivAdd = null;
    target.ivPic = null;
    target.tvResetPic = null;
    target.btRelease = null;

    // Listeners are cleared after the fields, using the saved views, since target's fields are
    // already null at this point.
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvResetPicView.setOnClickListener(null);
    tvResetPicView = null;
    btReleaseView.setOnClickListener(null);
    btReleaseView = null;

    // The base binding is released last, after this class has cleared everything it set.
    super.unbind();
  }
}
