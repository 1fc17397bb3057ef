/*
 * Connects DetailPublicActivity's view fields and click handling to its layout using ButterKnife
 * helpers. After the base binding attaches its views, the constructor resolves each required id
 * under the source root, casts it to the declared widget type and assigns it to the activity. Ten
 * tappable views get a debouncing listener forwarding to the activity's single onClick. Those ten
 * views are also remembered here so unbind can detach them. Unbind may run once: it nulls the
 * activity's fields, drops the listeners, then lets the base class clear its part.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class DetailPublicActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null afterwards, which makes a repeated unbind throw.
   */
  private DetailPublicActivity target;

  /**
   * This and the following View fields exist only so unbind can remove listeners;
   * tvGusetDetailMoreView and tvErrorRefreshView have no counterpart field on the activity.
   */
  private View rlTopRightView;

  private View tvChangeBusinessView;

  private View tvRecordMoreView;

  private View tvPerfectView;

  private View ivFollowView;

  private View ivTakeLookView;

  private View ivCallView;

  private View ivSendMsmView;

  private View tvGusetDetailMoreView;

  private View tvErrorRefreshView;

  public DetailPublicActivity_ViewBinding(DetailPublicActivity target) {
    // Searches the whole window's decor view, so any id in the activity's content, including views
    // the base class binds, can be found from here.
    this(target, target.getWindow().getDecorView());
  }

  public DetailPublicActivity_ViewBinding(final DetailPublicActivity target, View source) {
    // Inherited bindings are resolved before this class's, so a failure there stops construction
    // before any of these fields are set.
    super(target, source);

    this.target = target;

    View view;
    // Besides finding the view, the typed lookup checks its class; if the layout gives this id a
    // different widget type, binding fails here with an error naming the field.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    // Looked up once and used twice: cast into the activity field and given the listener, so the
    // field and the clickable view are the same instance.
    view = Utils.findRequiredView(source, R.id.rl_top_right, "field 'rlTopRight' and method 'onClick'");
    target.rlTopRight = Utils.castView(view, R.id.rl_top_right, "field 'rlTopRight'", RelativeLayout.class);
    rlTopRightView = view;
    // All ten listeners call the same onClick, so that method has to branch on the id of p0; the
    // debouncing listener drops rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings with no listener; nothing about them needs undoing beyond nulling the
    // field in unbind.
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.tvIntegrity = Utils.findRequiredViewAsType(source, R.id.tv_integrity, "field 'tvIntegrity'", TextView.class);
    target.ivNamePic = Utils.findRequiredViewAsType(source, R.id.iv_name_pic, "field 'ivNamePic'", ImageView.class);
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_business, "field 'tvChangeBusiness' and method 'onClick'");
    target.tvChangeBusiness = Utils.castView(view, R.id.tv_change_business, "field 'tvChangeBusiness'", TextView.class);
    tvChangeBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGuestId = Utils.findRequiredViewAsType(source, R.id.tv_guest_id, "field 'tvGuestId'", TextView.class);
    target.tvGuestPhone = Utils.findRequiredViewAsType(source, R.id.tv_guest_phone, "field 'tvGuestPhone'", TextView.class);
    target.tvGuestState = Utils.findRequiredViewAsType(source, R.id.tv_guest_state, "field 'tvGuestState'", TextView.class);
    target.tvGuestIntent = Utils.findRequiredViewAsType(source, R.id.tv_guest_intent, "field 'tvGuestIntent'", TextView.class);
    target.tvIntentArea = Utils.findRequiredViewAsType(source, R.id.tv_intent_area, "field 'tvIntentArea'", TextView.class);
    target.tvRecordDate = Utils.findRequiredViewAsType(source, R.id.tv_record_date, "field 'tvRecordDate'", TextView.class);
    target.tvMaintainDate = Utils.findRequiredViewAsType(source, R.id.tv_maintain_date, "field 'tvMaintainDate'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_record_more, "field 'tvRecordMore' and method 'onClick'");
    target.tvRecordMore = Utils.castView(view, R.id.tv_record_more, "field 'tvRecordMore'", TextView.class);
    tvRecordMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", RelativeLayout.class);
    // The field is declared as an ImageView, so the layout must give this id an image widget or
    // the typed lookup fails.
    target.tv_perfect_right = Utils.findRequiredViewAsType(source, R.id.tv_perfect_right, "field 'tv_perfect_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_perfect, "field 'tvPerfect' and method 'onClick'");
    target.tvPerfect = Utils.castView(view, R.id.tv_perfect, "field 'tvPerfect'", TextView.class);
    tvPerfectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onClick'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    ivFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take_look, "field 'ivTakeLook' and method 'onClick'");
    target.ivTakeLook = Utils.castView(view, R.id.iv_take_look, "field 'ivTakeLook'", ImageView.class);
    ivTakeLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_msm, "field 'ivSendMsm' and method 'onClick'");
    target.ivSendMsm = Utils.castView(view, R.id.iv_send_msm, "field 'ivSendMsm'", ImageView.class);
    ivSendMsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for clicks only; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_guset_detail_more, "method 'onClick'");
    tvGusetDetailMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also click-only; like the view above, only the private reference kept for unbind points to
    // it.
    view = Utils.findRequiredView(source, R.id.tv_error_refresh, "method 'onClick'");
    tvErrorRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailPublicActivity target = this.target;
    // Guard against double unbind: the second call sees null and throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references lets the views be released along with the layout even if
    // the activity itself outlives it.
    target.layoutTop = null;
    target.rlTopRight = null;
    target.topRight = null;
    target.tvIntegrity = null;
    target.ivNamePic = null;
    target.tvGuestName = null;
    target.tvChangeBusiness = null;
    target.tvGuestId = null;
    target.tvGuestPhone = null;
    target.tvGuestState = null;
    target.tvGuestIntent = null;
    target.tvIntentArea = null;
    target.tvRecordDate = null;
    target.tvMaintainDate = null;
    target.tvOwner = null;
    target.tvRecordMore = null;
    target.recycleView = null;
    target.llError = null;
    target.layoutBtn = null;
    target.tv_perfect_right = null;
    target.tvPerfect = null;
    target.ivFollow = null;
    target.ivTakeLook = null;
    target.tvRemark = null;
    target.ivCall = null;
    target.ivSendMsm = null;

    // Each listener captures the activity, so it is detached here; otherwise a view would still
    // reach the activity through its listener after unbind.
    rlTopRightView.setOnClickListener(null);
    rlTopRightView = null;
    tvChangeBusinessView.setOnClickListener(null);
    tvChangeBusinessView = null;
    tvRecordMoreView.setOnClickListener(null);
    tvRecordMoreView = null;
    tvPerfectView.setOnClickListener(null);
    tvPerfectView = null;
    ivFollowView.setOnClickListener(null);
    ivFollowView = null;
    ivTakeLookView.setOnClickListener(null);
    ivTakeLookView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    ivSendMsmView.setOnClickListener(null);
    ivSendMsmView = null;
    tvGusetDetailMoreView.setOnClickListener(null);
    tvGusetDetailMoreView = null;
    tvErrorRefreshView.setOnClickListener(null);
    tvErrorRefreshView = null;

    // Runs last so the base class clears its own bindings after this class has finished.
    super.unbind();
  }
}
