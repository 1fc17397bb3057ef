// Binds ReleaseVillagePicActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity.release;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Binds two activity fields and wires three views to onClick, on top of the base binding. Any
 * missing id or wrong view class throws during construction.
 */
public class ReleaseVillagePicActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private ReleaseVillagePicActivity target;

  /**
   * Saved so unbind can detach listeners. Back and confirm have no activity field, so these are
   * their only references.
   */
  private View ivMainPicView;
  private View rlBackView;
  private View btnConfirmView;

  @UiThread
  public ReleaseVillagePicActivity_ViewBinding(ReleaseVillagePicActivity target) {
    // Searches from the window's decor view, so it needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseVillagePicActivity_ViewBinding(final ReleaseVillagePicActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Field only, with no click handler.
    target.rvPerimeter = Utils.findRequiredViewAsType(source, R.id.rv_perimeter, "field 'rvPerimeter'", RecyclerView.class);
    // The main picture is both a field and a click source, so it is looked up once, then cast and
    // wired.
    view = Utils.findRequiredView(source, R.id.iv_main_pic, "field 'ivMainPic' and method 'onClick'");
    target.ivMainPic = Utils.castView(view, R.id.iv_main_pic, "field 'ivMainPic'", ImageView.class);
    ivMainPicView = view;
    // All three listeners call onClick with the clicked view and capture target until unbind
    // removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only from here: no activity field is set.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseVillagePicActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPerimeter = null;
    target.ivMainPic = null;

    // Detaching the listeners drops each view's reference to the activity.
    ivMainPicView.setOnClickListener(null);
    ivMainPicView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    // Base references are cleared last.
    super.unbind();
  }
}
