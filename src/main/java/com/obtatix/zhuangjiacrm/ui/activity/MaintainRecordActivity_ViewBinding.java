// Binds MaintainRecordActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

/**
 * Unlike the other bindings here, it implements Unbinder directly with no base binding, so the
 * constructor calls no super and unbind has no base class to hand off to.
 */
public class MaintainRecordActivity_ViewBinding implements Unbinder {
  private MaintainRecordActivity target;

  /**
   * These four fields hold the click targets: rl_take_look and rl_visit are also stored in
   * activity fields, while rl_maintain_record and rl_call_or_msm are bound for clicks only.
   */
  private View rlTakeLookView;
  private View rlVisitView;
  private View rlMaintainRecordView;
  private View rlCallOrMsmView;

  @UiThread
  public MaintainRecordActivity_ViewBinding(MaintainRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainRecordActivity_ViewBinding(final MaintainRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvMaintainRecord = Utils.findRequiredViewAsType(source, R.id.tv_maintain_record, "field 'tvMaintainRecord'", TextView.class);
    target.tvTakeLook = Utils.findRequiredViewAsType(source, R.id.tv_take_look, "field 'tvTakeLook'", TextView.class);
    // A single lookup feeds both the rlTakeLook field and its listener; castView checks that the
    // view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_take_look, "field 'rlTakeLook' and method 'onClick'");
    target.rlTakeLook = Utils.castView(view, R.id.rl_take_look, "field 'rlTakeLook'", RelativeLayout.class);
    rlTakeLookView = view;
    // All four listeners forward to the same onClick, passing the clicked view so the activity can
    // tell which row was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_visit, "field 'rlVisit' and method 'onClick'");
    target.rlVisit = Utils.castView(view, R.id.rl_visit, "field 'rlVisit'", RelativeLayout.class);
    rlVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCallOrMsm = Utils.findRequiredViewAsType(source, R.id.tv_call_or_msm, "field 'tvCallOrMsm'", TextView.class);
    // The view_* ids are bound as plain View, so any view type in the layout satisfies them.
    target.viewMaintainRecord = Utils.findRequiredViewAsType(source, R.id.view_maintain_record, "field 'viewMaintainRecord'", View.class);
    target.viewVisit = Utils.findRequiredViewAsType(source, R.id.view_visit, "field 'viewVisit'", View.class);
    target.viewCallOrMsm = Utils.findRequiredViewAsType(source, R.id.view_call_or_msm, "field 'viewCallOrMsm'", View.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.viewTakeLook = Utils.findRequiredViewAsType(source, R.id.view_take_look, "field 'viewTakeLook'", View.class);
    // No field for rl_maintain_record; the view is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.rl_maintain_record, "method 'onClick'");
    rlMaintainRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call_or_msm, "method 'onClick'");
    rlCallOrMsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintainRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the eleven fields set in the constructor is cleared here, so the activity keeps no
    // view after unbind.
    target.tvMaintainRecord = null;
    target.tvTakeLook = null;
    target.rlTakeLook = null;
    target.tvVisit = null;
    target.rlVisit = null;
    target.tvCallOrMsm = null;
    target.viewMaintainRecord = null;
    target.viewVisit = null;
    target.viewCallOrMsm = null;
    target.viewPager = null;
    target.viewTakeLook = null;

    // Nulling the listeners drops the anonymous listeners, which capture target, from the views.
    rlTakeLookView.setOnClickListener(null);
    rlTakeLookView = null;
    rlVisitView.setOnClickListener(null);
    rlVisitView = null;
    rlMaintainRecordView.setOnClickListener(null);
    rlMaintainRecordView = null;
    rlCallOrMsmView.setOnClickListener(null);
    rlCallOrMsmView = null;
  }
}
