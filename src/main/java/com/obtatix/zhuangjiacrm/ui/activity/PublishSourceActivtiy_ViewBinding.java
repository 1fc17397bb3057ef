// Binds PublishSourceActivtiy's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

/**
 * Binding for the publish-source screen that implements Unbinder itself and has no base binding,
 * so it alone sets every field below and installs every listener. Each instance can be unbound
 * only once.
 */
public class PublishSourceActivtiy_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind then sets it to null, and a second unbind call
   * sees the null and throws.
   */
  private PublishSourceActivtiy target;

  /**
   * These four views get a click listener but have no field on the target. Keeping them here is
   * the only way unbind can reach them later to remove their listeners.
   */
  private View rlContactListView;
  private View rlGuestSourceView;
  private View rlIntentAreaView;
  private View tvSubmitView;

  @UiThread
  public PublishSourceActivtiy_ViewBinding(PublishSourceActivtiy target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set. Otherwise the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishSourceActivtiy_ViewBinding(final PublishSourceActivtiy target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent or the view is not of
    // the given class, and the message names the quoted field. Binding stops at the first failure,
    // and any later fields stay unset.
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
    target.tvCustomerSource = Utils.findRequiredViewAsType(source, R.id.tv_customer_source, "field 'tvCustomerSource'", TextView.class);
    target.tvIntentArea = Utils.findRequiredViewAsType(source, R.id.tv_intent_area, "field 'tvIntentArea'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The description says "method 'onClick'" because this view only routes clicks. The layout
    // must still contain the id, or binding throws here.
    view = Utils.findRequiredView(source, R.id.rl_contact_list, "method 'onClick'");
    rlContactListView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been re-enabled, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The contact-list, guest-source, intent-area and submit views all forward to the same
    // target.onClick and pass the clicked view as the argument.
    view = Utils.findRequiredView(source, R.id.rl_guest_source, "method 'onClick'");
    rlGuestSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_intent_area, "method 'onClick'");
    rlIntentAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishSourceActivtiy target = this.target;
    // this.target is cleared before any field, so a repeated unbind throws immediately instead of
    // touching the target again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRightTv = null;
    target.etName = null;
    target.etPhone = null;
    target.ratingBar = null;
    target.tvCustomerSource = null;
    target.tvIntentArea = null;
    target.recyclerView = null;
    target.etRemark = null;

    // Removing the listener drops the anonymous listener's reference to the target, which the view
    // would otherwise keep holding. The view field is nulled afterward.
    rlContactListView.setOnClickListener(null);
    rlContactListView = null;
    rlGuestSourceView.setOnClickListener(null);
    rlGuestSourceView = null;
    rlIntentAreaView.setOnClickListener(null);
    rlIntentAreaView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
