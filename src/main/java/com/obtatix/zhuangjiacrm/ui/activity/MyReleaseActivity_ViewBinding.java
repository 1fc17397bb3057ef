/*
 * Wires three click targets of the "my releases" screen (back, farm releases and village releases)
 * to MyReleaseActivity.onViewClicked(View), and stores no views on the activity. This class holds
 * only the three clicked views, so unbind detaches their listeners and drops the references before
 * the base class clears its part.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * 我已发布
 * */
public class MyReleaseActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private MyReleaseActivity target;

  /**
   * The activity gets no fields from this binding, so these are the only references unbind can use
   * to detach the listeners.
   */
  private View topLeftView;
  private View rlMyReleaseFarmView;
  private View rlMyReleaseVillageView;

  public MyReleaseActivity_ViewBinding(MyReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyReleaseActivity_ViewBinding(final MyReleaseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
    // All three listeners pass the view itself, so the handler tells the targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_release_farm, "method 'onViewClicked'");
    rlMyReleaseFarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_release_village, "method 'onViewClicked'");
    rlMyReleaseVillageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyReleaseActivity target = this.target;
    // Guards against a double unbind, since the target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    topLeftView.setOnClickListener(null);
    topLeftView = null;
    rlMyReleaseFarmView.setOnClickListener(null);
    rlMyReleaseFarmView = null;
    rlMyReleaseVillageView.setOnClickListener(null);
    rlMyReleaseVillageView = null;

    super.unbind();
  }
}
