// Binds PublishGuestInfo1's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

/**
 * Implements Unbinder directly with no superclass binding, so it binds only the fields and click
 * handlers listed here.
 */
public class PublishGuestInfo1_ViewBinding implements Unbinder {
  private PublishGuestInfo1 target;

  /**
   * Views that got a click listener, kept so unbind can remove each one; their order follows
   * clickIds.
   */
  private View[] clickViews;

  @UiThread
  public PublishGuestInfo1_ViewBinding(PublishGuestInfo1 target) {
    // Uses the decor view as root, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishGuestInfo1_ViewBinding(PublishGuestInfo1 target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws during
    // construction, before any listener is attached.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvIntent = Utils.findRequiredViewAsType(source, R.id.tv_intent, "field 'tvIntent'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.rlGuestSource = Utils.findRequiredViewAsType(source, R.id.rl_guest_source, "field 'rlGuestSource'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.tvCustomerSource = Utils.findRequiredViewAsType(source, R.id.tv_customer_source, "field 'tvCustomerSource'", TextView.class);
    target.tvIntentArea = Utils.findRequiredViewAsType(source, R.id.tv_intent_area, "field 'tvIntentArea'", TextView.class);
    target.etBudget = Utils.findRequiredViewAsType(source, R.id.et_budget, "field 'etBudget'", EditText.class);
    target.phoneback = Utils.findRequiredViewAsType(source, R.id.et_phoneback, "field 'phoneback'", EditText.class);
    // top_left is bound here as a field and is also one of the click ids below, so the same view
    // is stored twice.
    target.top_left = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'top_left'", RelativeLayout.class);
    target.rlServiceChargeOrNot = Utils.findRequiredViewAsType(source, R.id.rl_service_charge_or_not, "field 'rlServiceChargeOrNot'", RelativeLayout.class);
    target.tvServiceChargeOrNot = Utils.findRequiredViewAsType(source, R.id.tv_service_charge_or_not, "field 'tvServiceChargeOrNot'", TextView.class);

    // The nine views of onClick (the last, top_left, gets its own listener in onCreate).
    int[] clickIds = {R.id.iv_qh, R.id.iv_tongxunlu, R.id.tv_submit, R.id.top_right_tv, R.id.rl_guest_source, R.id.rl_intent, R.id.rl_service_charge_or_not, R.id.rl_intent_area, R.id.top_left};
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      // Each click view is found with the description "method 'onClick'", which names the handler
      // in the exception if the id is absent.
      View view = Utils.findRequiredView(source, clickIds[i], "method 'onClick'");
      clickViews[i] = view;
      // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
      // fast double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every id shares this one handler, so onClick has to tell the views apart by p0.
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    PublishGuestInfo1 target = this.target;
    // target is nulled right after this check, so a second unbind throws here before reaching
    // clickViews, which is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvIntent = null;
    target.ratingBar = null;
    target.etRemark = null;
    target.rlGuestSource = null;
    target.recyclerView = null;
    target.topRightTv = null;
    target.tvCustomerSource = null;
    target.tvIntentArea = null;
    target.etBudget = null;
    target.phoneback = null;
    target.top_left = null;
    target.rlServiceChargeOrNot = null;
    target.tvServiceChargeOrNot = null;

    // Removing the listeners drops their reference to the activity through the captured target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
