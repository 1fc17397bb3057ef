// Binds DetailDirectorPendingActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Binds the detail screen's views in two passes. Typed lookups fill the activity's view fields,
 * and twelve click targets each get a debounced listener that forwards to the activity's single
 * onClick. unbind undoes both. Every lookup is required, so a layout missing any of these ids
 * fails as soon as the binding is constructed.
 */
public class DetailDirectorPendingActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  private DetailDirectorPendingActivity target;

  /**
   * The twelve click views are kept here only so unbind can detach their listeners. Nine of them
   * have no matching field on the activity.
   */
  private View tvPerfectView;
  private View tvRecordMoreView;
  private View rlTopRightView;
  private View rlRecommendFarmView;
  private View ivFollowView;
  private View ivTakeLookView;
  private View ivPercentView;
  private View ivSendMsmView;
  private View tvGusetDetailMoreView;
  private View ivCallView;
  private View tvErrorRefreshView;
  private View rlCkfyView;

  @UiThread
  public DetailDirectorPendingActivity_ViewBinding(DetailDirectorPendingActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // window hierarchy, not just the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailDirectorPendingActivity_ViewBinding(final DetailDirectorPendingActivity target, View source) {
    // The base binding runs first, so whatever it binds is in place before this class binds its
    // own views.
    super(target, source);

    this.target = target;

    // Reused for each view that takes a click listener, so each one is looked up once and the same
    // instance gets both the field and the listener.
    View view;
    // If the id is absent or the view is not a TextView, the lookup throws. The quoted description
    // names the field in that error message.
    target.tvIntentArea = Utils.findRequiredViewAsType(source, R.id.tv_intent_area, "field 'tvIntentArea'", TextView.class);
    target.tvGuestIntent = Utils.findRequiredViewAsType(source, R.id.tv_guest_intent, "field 'tvGuestIntent'", TextView.class);
    target.tvRecordDate = Utils.findRequiredViewAsType(source, R.id.tv_record_date, "field 'tvRecordDate'", TextView.class);
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
    target.tvGuestId = Utils.findRequiredViewAsType(source, R.id.tv_guest_id, "field 'tvGuestId'", TextView.class);
    target.tvGuestPhone = Utils.findRequiredViewAsType(source, R.id.tv_guest_phone, "field 'tvGuestPhone'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.tvGuestState = Utils.findRequiredViewAsType(source, R.id.tv_guest_state, "field 'tvGuestState'", TextView.class);
    target.tvIntegrity = Utils.findRequiredViewAsType(source, R.id.tv_integrity, "field 'tvIntegrity'", TextView.class);
    target.tvMaintainDate = Utils.findRequiredViewAsType(source, R.id.tv_maintain_date, "field 'tvMaintainDate'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.rlTakeLook = Utils.findRequiredViewAsType(source, R.id.rl_take_look, "field 'rlTakeLook'", RelativeLayout.class);
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", RelativeLayout.class);
    target.tvChangeBusiness = Utils.findRequiredViewAsType(source, R.id.tv_change_business, "field 'tvChangeBusiness'", TextView.class);
    // Found untyped first and cast afterwards, so the message can name both the field and the
    // onClick method. The cast fails the same way as the typed lookups above.
    view = Utils.findRequiredView(source, R.id.tv_perfect, "field 'tvPerfect' and method 'onClick'");
    target.tvPerfect = Utils.castView(view, R.id.tv_perfect, "field 'tvPerfect'", TextView.class);
    tvPerfectView = view;
    // ButterKnife's debouncing listener drops a click on any debounced view while an earlier click
    // is still pending on the main thread. Two fast taps on different buttons in this screen
    // therefore run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler forwards to the same onClick, so the activity must tell the buttons
        // apart by the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_more, "field 'tvRecordMore' and method 'onClick'");
    target.tvRecordMore = Utils.castView(view, R.id.tv_record_more, "field 'tvRecordMore'", TextView.class);
    tvRecordMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNamePic = Utils.findRequiredViewAsType(source, R.id.iv_name_pic, "field 'ivNamePic'", ImageView.class);
    target.llCentral = Utils.findRequiredViewAsType(source, R.id.ll_central, "field 'llCentral'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_top_right, "field 'rlTopRight' and method 'onClick'");
    target.rlTopRight = Utils.castView(view, R.id.rl_top_right, "field 'rlTopRight'", RelativeLayout.class);
    rlTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    // This view only needs a click handler, so it is stored locally and no field on the activity
    // is assigned.
    view = Utils.findRequiredView(source, R.id.rl_recommend_farm, "method 'onClick'");
    rlRecommendFarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_follow, "method 'onClick'");
    ivFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take_look, "method 'onClick'");
    ivTakeLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_percent, "method 'onClick'");
    ivPercentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_msm, "method 'onClick'");
    ivSendMsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guset_detail_more, "method 'onClick'");
    tvGusetDetailMoreView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_error_refresh, "method 'onClick'");
    tvErrorRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ckfy, "method 'onClick'");
    rlCkfyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the null check and the clearing work on one reference. A second
    // unbind call finds null and throws.
    DetailDirectorPendingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any views are touched, so this binding no longer holds the activity even if a
    // later step throws.
    this.target = null;

    // Nulling the activity's fields lets the destroyed views be collected while the activity
    // object is still referenced elsewhere.
    target.tvIntentArea = null;
    target.tvGuestIntent = null;
    target.tvRecordDate = null;
    target.tvGuestName = null;
    target.tvGuestId = null;
    target.tvGuestPhone = null;
    target.tvOwner = null;
    target.topRight = null;
    target.layoutTop = null;
    target.tvGuestState = null;
    target.tvIntegrity = null;
    target.tvMaintainDate = null;
    target.recycleView = null;
    target.rlTakeLook = null;
    target.layoutBtn = null;
    target.tvChangeBusiness = null;
    target.tvPerfect = null;
    target.tvRecordMore = null;
    target.ivNamePic = null;
    target.llCentral = null;
    target.rlTopRight = null;
    target.llError = null;

    // Each listener captures the activity, so the listener is removed before the stored view
    // reference is dropped. Otherwise the view would keep the activity reachable. These calls
    // assume the constructor completed, because the fields are null if it threw partway.
    tvPerfectView.setOnClickListener(null);
    tvPerfectView = null;
    tvRecordMoreView.setOnClickListener(null);
    tvRecordMoreView = null;
    rlTopRightView.setOnClickListener(null);
    rlTopRightView = null;
    rlRecommendFarmView.setOnClickListener(null);
    rlRecommendFarmView = null;
    ivFollowView.setOnClickListener(null);
    ivFollowView = null;
    ivTakeLookView.setOnClickListener(null);
    ivTakeLookView = null;
    ivPercentView.setOnClickListener(null);
    ivPercentView = null;
    ivSendMsmView.setOnClickListener(null);
    ivSendMsmView = null;
    tvGusetDetailMoreView.setOnClickListener(null);
    tvGusetDetailMoreView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    tvErrorRefreshView.setOnClickListener(null);
    tvErrorRefreshView = null;
    rlCkfyView.setOnClickListener(null);
    rlCkfyView = null;

    // Calls the base unbind last, the reverse of the constructor's order, so the base class clears
    // its own bindings after this class has finished.
    super.unbind();
  }
}
