// Binds ReleaseFarmPicActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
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
 * Extends the base binding, so the constructor binds the base class's views first, and unbind
 * clears this class's references before it hands off to the base. Every view looked up here must
 * exist in the layout with the expected class. A missing id or a wrong type throws while the
 * activity binds, not later on first use.
 */
public class ReleaseFarmPicActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Held from construction until unbind and null afterwards, which is how a second unbind call is
   * detected.
   */
  private ReleaseFarmPicActivity target;

  /**
   * Kept only so unbind can detach the click listener. Three of these views (back, call, confirm)
   * get no field on the activity, so these are their only references here.
   */
  private View ivMainPicView;
  private View rlBackView;
  private View ivCallView;
  private View btnConfirmView;

  @UiThread
  public ReleaseFarmPicActivity_ViewBinding(ReleaseFarmPicActivity target) {
    // Searches the whole window from its decor view, so this must run after the activity has set
    // its content view or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseFarmPicActivity_ViewBinding(final ReleaseFarmPicActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string is used only in the error message when the id is missing or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.iv_main_pic, "field 'ivMainPic' and method 'onClick'");
    target.ivMainPic = Utils.castView(view, R.id.iv_main_pic, "field 'ivMainPic'", ImageView.class);
    ivMainPicView = view;
    // Each anonymous listener captures target, and all four send their clicks to the same onClick,
    // which receives the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looks up and casts in one step, so a view of another class under one of these ids fails here
    // rather than at first use.
    target.rvPerimeter = Utils.findRequiredViewAsType(source, R.id.rv_perimeter, "field 'rvPerimeter'", RecyclerView.class);
    target.rvInside = Utils.findRequiredViewAsType(source, R.id.rv_inside, "field 'rvInside'", RecyclerView.class);
    target.rvOutside = Utils.findRequiredViewAsType(source, R.id.rv_outside, "field 'rvOutside'", RecyclerView.class);
    target.rvOwnership = Utils.findRequiredViewAsType(source, R.id.rv_ownership, "field 'rvOwnership'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onClick'");
    ivCallView = view;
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
    ReleaseFarmPicActivity target = this.target;
    // target is cleared before anything else, so a second call throws here instead of running over
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMainPic = null;
    target.rvPerimeter = null;
    target.rvInside = null;
    target.rvOutside = null;
    target.rvOwnership = null;

    // Removing the listeners drops the views' hold on the activity through the captured target.
    ivMainPicView.setOnClickListener(null);
    ivMainPicView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    super.unbind();
  }
}
