/*
 * Connects the guest detail screen's layout views to fields on DetailGuestActivity and sends their
 * clicks to the activity's onClick, using ButterKnife's helpers. The constructor first lets the
 * base refresh-screen binding attach its own views, then looks up each id under the given root,
 * casts it, stores it on the activity and, for clickable ids, attaches a debouncing listener.
 * Clickable views are also kept in this object's own fields, so unbind can detach every listener,
 * including those on views the activity has no field for. unbind must run at most once: it clears
 * the activity's fields, removes the listeners and then lets the base binding clean up.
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

/**
 * Holds the activity and the clickable views between binding and unbind, and adds this screen's
 * views to those the superclass already binds.
 */
public class DetailGuestActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Non-null only while bound, and unbind uses a null here to tell that it has already run.
   */
  private DetailGuestActivity target;

  /**
   * Each of these View fields keeps one clickable view so unbind can clear its listener, because
   * the activity itself keeps no field for some of them, such as iv_percent.
   */
  private View rlTopRightView;
  private View tvChangeBusinessView;
  private View tvRecordMoreView;
  private View rlCollectView;
  private View ivFollowView;
  private View ivTakeLookView;
  private View ivCallView;
  private View ivSendMsmView;
  private View tvPerfectView;
  private View rlCkfyView;
  private View rlVisitView;
  private View ivPercentView;
  private View tvGusetDetailMoreView;
  private View tvErrorRefreshView;
  private View rlRecommendFarmView;
  private View midRecommendFarmView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window, not
   * only the content layout.
   */
  public DetailGuestActivity_ViewBinding(DetailGuestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailGuestActivity_ViewBinding(final DetailGuestActivity target, View source) {
    // The superclass binds its own views first, so a missing base view fails before any lookup
    // here, and the inherited fields are already set when this constructor continues.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view has another type; the quoted description names the field in that message.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    // One local is reused for each clickable view, which is looked up once and then both cast into
    // the activity field and kept in a binding field.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_top_right, "field 'rlTopRight' and method 'onClick'");
    target.rlTopRight = Utils.castView(view, R.id.rl_top_right, "field 'rlTopRight'", RelativeLayout.class);
    rlTopRightView = view;
    // The debouncing listener drops rapid repeat taps. Every clickable view in this binding calls
    // the same target.onClick(View), so that method has to tell the views apart, for example by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.mobilePhoneBak = Utils.findRequiredViewAsType(source, R.id.tv_guest_phonebak, "field 'mobilePhoneBak'", TextView.class);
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
    // The activity gets the list view only; its adapter and layout manager are not set here and
    // must be set by the activity after binding.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", RelativeLayout.class);
    target.rlGenjin = Utils.findRequiredViewAsType(source, R.id.rl_genjin, "field 'rlGenjin'", RelativeLayout.class);
    target.rlTakeLook = Utils.findRequiredViewAsType(source, R.id.rl_take_look, "field 'rlTakeLook'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onClick'");
    target.rlCollect = Utils.castView(view, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_perfect, "field 'tvPerfect' and method 'onClick'");
    target.tvPerfect = Utils.castView(view, R.id.tv_perfect, "field 'tvPerfect'", TextView.class);
    tvPerfectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ckfy, "field 'rlCkfy' and method 'onClick'");
    target.rlCkfy = Utils.castView(view, R.id.rl_ckfy, "field 'rlCkfy'", RelativeLayout.class);
    rlCkfyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visit, "field 'rlVisit' and method 'onClick'");
    target.rlVisit = Utils.castView(view, R.id.rl_visit, "field 'rlVisit'", RelativeLayout.class);
    rlVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llCentral = Utils.findRequiredViewAsType(source, R.id.ll_central, "field 'llCentral'", LinearLayout.class);
    // From here on, the clickable ids have no field on the activity. Only their listeners are set,
    // and this binding is the only holder of their reference.
    view = Utils.findRequiredView(source, R.id.iv_percent, "method 'onClick'");
    ivPercentView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_error_refresh, "method 'onClick'");
    tvErrorRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommend_farm, "method 'onClick'");
    rlRecommendFarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mid_recommend_farm, "method 'onClick'");
    midRecommendFarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor in order: it first releases the activity, then the views, then the
   * listeners, and finally the superclass bindings.
   */
  @Override
  public void unbind() {
    DetailGuestActivity target = this.target;
    // A second call throws instead of failing later on the already-nulled view fields, so the
    // caller must ensure this runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer points at the destroyed view tree, and any
    // later use of these fields by the activity throws NullPointerException.
    target.layoutTop = null;
    target.rlTopRight = null;
    target.topRight = null;
    target.tvIntegrity = null;
    target.ivNamePic = null;
    target.tvGuestName = null;
    target.tvChangeBusiness = null;
    target.tvGuestId = null;
    target.tvGuestPhone = null;
    target.mobilePhoneBak = null;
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
    target.rlGenjin = null;
    target.rlTakeLook = null;
    target.rlCollect = null;
    target.ivCollect = null;
    target.ivFollow = null;
    target.ivTakeLook = null;
    target.ivCall = null;
    target.ivSendMsm = null;
    target.tvPerfect = null;
    target.rlCkfy = null;
    target.rlVisit = null;
    target.tvRemark = null;
    target.llCentral = null;

    // Each anonymous listener captures the activity through target, so removing it stops a view
    // that is still alive from keeping the activity reachable.
    rlTopRightView.setOnClickListener(null);
    rlTopRightView = null;
    tvChangeBusinessView.setOnClickListener(null);
    tvChangeBusinessView = null;
    tvRecordMoreView.setOnClickListener(null);
    tvRecordMoreView = null;
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    ivFollowView.setOnClickListener(null);
    ivFollowView = null;
    ivTakeLookView.setOnClickListener(null);
    ivTakeLookView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    ivSendMsmView.setOnClickListener(null);
    ivSendMsmView = null;
    tvPerfectView.setOnClickListener(null);
    tvPerfectView = null;
    rlCkfyView.setOnClickListener(null);
    rlCkfyView = null;
    rlVisitView.setOnClickListener(null);
    rlVisitView = null;
    ivPercentView.setOnClickListener(null);
    ivPercentView = null;
    tvGusetDetailMoreView.setOnClickListener(null);
    tvGusetDetailMoreView = null;
    tvErrorRefreshView.setOnClickListener(null);
    tvErrorRefreshView = null;
    rlRecommendFarmView.setOnClickListener(null);
    rlRecommendFarmView = null;
    midRecommendFarmView.setOnClickListener(null);
    midRecommendFarmView = null;

    // The superclass is cleaned up last, the reverse of the constructor, which bound it first.
    super.unbind();
  }
}
