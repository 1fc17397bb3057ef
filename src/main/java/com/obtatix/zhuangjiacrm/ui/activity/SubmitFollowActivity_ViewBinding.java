// Binds SubmitFollowActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Binds follow-up form fields on top of BaseSmartRefreshActivity_ViewBinding. Five views route
 * clicks to onViewClicked, and one of them, rl_intent_detail, is also a field.
 */
public class SubmitFollowActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private SubmitFollowActivity target;

  /**
   * These hold the five click-source views so unbind can detach their listeners. Only
   * rl_intent_detail also has a target field.
   */
  private View rlIntentDetailView;
  private View rlBackView;
  private View rlFollowStateView;
  private View btSubmitView;
  private View rlSetTimeView;

  @UiThread
  public SubmitFollowActivity_ViewBinding(SubmitFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitFollowActivity_ViewBinding(final SubmitFollowActivity target, View source) {
    // The base binding runs first and throws on any missing id, so none of the fields below get
    // set in that case.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // class does not match.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvFollowState = Utils.findRequiredViewAsType(source, R.id.tv_follow_state, "field 'tvFollowState'", TextView.class);
    target.etFollow = Utils.findRequiredViewAsType(source, R.id.et_follow, "field 'etFollow'", EditText.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.tvIntentDetail = Utils.findRequiredViewAsType(source, R.id.tv_intent_detail, "field 'tvIntentDetail'", TextView.class);
    // The description names both the field and the method, so an error message covers both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.rl_intent_detail, "field 'rlIntentDetail' and method 'onViewClicked'");
    // castView checks the class before the assignment. The same view goes into rlIntentDetailView
    // for listener removal.
    target.rlIntentDetail = Utils.castView(view, R.id.rl_intent_detail, "field 'rlIntentDetail'", RelativeLayout.class);
    rlIntentDetailView = view;
    // The debounced listener ignores a second tap that arrives before the first has been
    // re-enabled and forwards the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back, rl_follow_state, bt_submit and rl_set_time have no fields. They all share
    // onViewClicked with rl_intent_detail.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follow_state, "method 'onViewClicked'");
    rlFollowStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_time, "method 'onViewClicked'");
    rlSetTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitFollowActivity target = this.target;
    // this.target is nulled before anything else, so a repeated unbind throws without touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvFollowState = null;
    target.etFollow = null;
    target.rvPic = null;
    target.tvIntentDetail = null;
    // Only the field reference is cleared here. The listener on the same view is removed below
    // through rlIntentDetailView.
    target.rlIntentDetail = null;

    // Each stored view loses its listener, which holds the target, before its reference is
    // dropped.
    rlIntentDetailView.setOnClickListener(null);
    rlIntentDetailView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlFollowStateView.setOnClickListener(null);
    rlFollowStateView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    rlSetTimeView.setOnClickListener(null);
    rlSetTimeView = null;

    // The base fields are cleared last, the reverse of the binding order in the constructor.
    super.unbind();
  }
}
