/*
 * Binds DetailClueActivity's view fields to views found in the layout and routes clicks on nine
 * views to the activity's onClick. The constructor looks up each id under source and casts it to
 * the field's type; a required lookup fails with the given description if the view is missing.
 * Clickable views are also kept in this object's own fields so that unbind can remove their
 * listeners. unbind clears the activity's fields, detaches the listeners, releases the base
 * class's bindings last, and throws if it runs a second time.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class DetailClueActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Activity being bound; set in the constructor and nulled by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private DetailClueActivity target;

  /**
   * These nine fields hold the clickable views only so unbind can clear their listeners; just
   * tvChangeBusiness and tvRecordMore are also assigned to activity fields.
   */
  private View tvChangeBusinessView;
  private View tvRecordMoreView;
  private View tvPerfectView;
  private View tvGuestDetailMoreView;
  private View ivFollowView;
  private View ivSendMsmView;
  private View ivCallView;
  private View tvErrorRefreshView;
  private View ivPercentView;

  public DetailClueActivity_ViewBinding(DetailClueActivity target) {
    // With no source given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DetailClueActivity_ViewBinding(final DetailClueActivity target, View source) {
    // The base binding runs first and binds the fields inherited from BaseSmartRefreshActivity.
    super(target, source);

    this.target = target;

    View view;
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.rlTopRight = Utils.findRequiredViewAsType(source, R.id.rl_top_right, "field 'rlTopRight'", RelativeLayout.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.tvIntegrity = Utils.findRequiredViewAsType(source, R.id.tv_integrity, "field 'tvIntegrity'", TextView.class);
    target.ivNamePic = Utils.findRequiredViewAsType(source, R.id.iv_name_pic, "field 'ivNamePic'", ImageView.class);
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports every use of
    // this id.
    view = Utils.findRequiredView(source, R.id.tv_change_business, "field 'tvChangeBusiness' and method 'onClick'");
    target.tvChangeBusiness = Utils.castView(view, R.id.tv_change_business, "field 'tvChangeBusiness'", TextView.class);
    tvChangeBusinessView = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine click targets go to the same onClick, which must tell them apart by the view's
        // id.
        target.onClick(p0);
      }
    });
    target.tvGuestId = Utils.findRequiredViewAsType(source, R.id.tv_guest_id, "field 'tvGuestId'", TextView.class);
    target.tvGuestPhone = Utils.findRequiredViewAsType(source, R.id.tv_guest_phone, "field 'tvGuestPhone'", TextView.class);
    target.tvGuestIntent = Utils.findRequiredViewAsType(source, R.id.tv_guest_intent, "field 'tvGuestIntent'", TextView.class);
    target.tvIntentArea = Utils.findRequiredViewAsType(source, R.id.tv_intent_area, "field 'tvIntentArea'", TextView.class);
    target.tvRecordDate = Utils.findRequiredViewAsType(source, R.id.tv_record_date, "field 'tvRecordDate'", TextView.class);
    target.tvSourceCode = Utils.findRequiredViewAsType(source, R.id.tv_source_code, "field 'tvSourceCode'", TextView.class);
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
    target.rlTakeLook = Utils.findRequiredViewAsType(source, R.id.rl_take_look, "field 'rlTakeLook'", RelativeLayout.class);
    target.nsView = Utils.findRequiredViewAsType(source, R.id.nsView, "field 'nsView'", NestedScrollView.class);
    target.rlVisit = Utils.findRequiredViewAsType(source, R.id.rl_visit, "field 'rlVisit'", RelativeLayout.class);
    // The field name stateTv differs from its id tv_state; the description string uses the field
    // name.
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'stateTv'", TextView.class);
    // tv_perfect is bound for clicks only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_perfect, "method 'onClick'");
    tvPerfectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id is spelled tv_guset_detail_more in R, while the holder field is named
    // tvGuestDetailMoreView.
    view = Utils.findRequiredView(source, R.id.tv_guset_detail_more, "method 'onClick'");
    tvGuestDetailMoreView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_send_msm, "method 'onClick'");
    ivSendMsmView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_percent, "method 'onClick'");
    ivPercentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailClueActivity target = this.target;
    // A second unbind fails fast here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else so that any later call hits the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to views that belong to the discarded
    // layout.
    target.layoutTop = null;
    target.rlTopRight = null;
    target.topRight = null;
    target.tvIntegrity = null;
    target.ivNamePic = null;
    target.tvGuestName = null;
    target.tvChangeBusiness = null;
    target.tvGuestId = null;
    target.tvGuestPhone = null;
    target.tvGuestIntent = null;
    target.tvIntentArea = null;
    target.tvRecordDate = null;
    target.tvSourceCode = null;
    target.tvOwner = null;
    target.tvRecordMore = null;
    target.recycleView = null;
    target.llError = null;
    target.layoutBtn = null;
    target.rlTakeLook = null;
    target.nsView = null;
    target.rlVisit = null;
    target.stateTv = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener.
    tvChangeBusinessView.setOnClickListener(null);
    tvChangeBusinessView = null;
    tvRecordMoreView.setOnClickListener(null);
    tvRecordMoreView = null;
    tvPerfectView.setOnClickListener(null);
    tvPerfectView = null;
    tvGuestDetailMoreView.setOnClickListener(null);
    tvGuestDetailMoreView = null;
    ivFollowView.setOnClickListener(null);
    ivFollowView = null;
    ivSendMsmView.setOnClickListener(null);
    ivSendMsmView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    tvErrorRefreshView.setOnClickListener(null);
    tvErrorRefreshView = null;
    ivPercentView.setOnClickListener(null);
    ivPercentView = null;

    // The base class's bindings are released last, mirroring the constructor, which bound them
    // first.
    super.unbind();
  }
}
