/*
 * Connects the village-detail screen's views to a DetailVillageActivity, on top of the base
 * refresh bindings. Sixteen views are stored in the activity's fields. Ten views get debounced
 * click listeners that forward the clicked view to the activity's onClick, and one of them also
 * calls onViewClicked. Each clicked view is kept in a private field here so unbind can detach its
 * listener. unbind clears the activity's fields, then the listeners, then the base binding, and
 * throws if called a second time.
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

public class DetailVillageActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Null after unbind; that null state is what marks the binding as released.
   */
  private DetailVillageActivity target;

  /**
   * The private view fields hold every clickable view, including those the activity also stores,
   * because unbind nulls the activity's fields before it removes the listeners.
   */
  private View rlTopRightView;

  private View rlCollectView;

  private View ivFollowView;

  private View ivCallView;

  private View ivSendMsmView;

  private View rlVisitView;

  private View tvRecordMoreView;

  private View tvAddContactsView;

  private View tvChangeCooperateView;

  private View tvErrorRefreshView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run or the
   * required lookups throw.
   */
  public DetailVillageActivity_ViewBinding(DetailVillageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailVillageActivity_ViewBinding(final DetailVillageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    View view;
    // Required lookup: if the layout lacks rl_top_right, binding fails with an exception that
    // names the field and handler from this description string.
    view = Utils.findRequiredView(source, R.id.rl_top_right, "field 'rlTopRight' and method 'onClick'");
    target.rlTopRight = Utils.castView(view, R.id.rl_top_right, "field 'rlTopRight'", RelativeLayout.class);
    rlTopRightView = view;
    // All ten listeners call the same onClick, so the activity distinguishes the views by the one
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    // Two separate lists, recycleView and rvContacts, are bound. Both ids must resolve to a
    // RecyclerView or a subclass.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
    // llError is only stored. Its refresh button, tv_error_refresh, is wired further down and also
    // goes to onClick.
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onClick'");
    target.rlCollect = Utils.castView(view, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onClick'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    ivFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_msm, "field 'ivSendMsm' and method 'onClick'");
    target.ivSendMsm = Utils.castView(view, R.id.iv_send_msm, "field 'ivSendMsm'", ImageView.class);
    ivSendMsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visit, "field 'rlVisit' and method 'onClick'");
    target.rlVisit = Utils.castView(view, R.id.rl_visit, "field 'rlVisit'", RelativeLayout.class);
    rlVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVillageName = Utils.findRequiredViewAsType(source, R.id.tv_village_name, "field 'tvVillageName'", TextView.class);
    target.tvVillageArea = Utils.findRequiredViewAsType(source, R.id.tv_village_area, "field 'tvVillageArea'", TextView.class);
    target.tvVillageId = Utils.findRequiredViewAsType(source, R.id.tv_village_id, "field 'tvVillageId'", TextView.class);
    target.ivVisit = Utils.findRequiredViewAsType(source, R.id.iv_visit, "field 'ivVisit'", ImageView.class);
    // From here on the views are click-only, with no activity field. The private field is the
    // binding's only handle for clearing each listener.
    view = Utils.findRequiredView(source, R.id.tv_record_more, "method 'onClick'");
    tvRecordMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_contacts, "method 'onClick'");
    tvAddContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // One click runs two handlers in order: onClick(v), then the no-argument onViewClicked(). If
    // onClick throws, onViewClicked is skipped.
    view = Utils.findRequiredView(source, R.id.tv_change_cooperate, "method 'onClick' and method 'onViewClicked'");
    tvChangeCooperateView = view;
    // The debounce applies to doClick as a whole, so the pair of calls runs together or not at
    // all.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_error_refresh, "method 'onClick'");
    tvErrorRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DetailVillageActivity target = this.target;
    // Throws on a repeated unbind; target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views from tv_record_more onward have no entry in this list. They are released only through
    // the private fields cleared below.
    target.layoutTop = null;
    target.rlTopRight = null;
    target.topRight = null;
    target.recycleView = null;
    target.rvContacts = null;
    target.llError = null;
    target.rlCollect = null;
    target.ivCollect = null;
    target.ivFollow = null;
    target.ivCall = null;
    target.ivSendMsm = null;
    target.rlVisit = null;
    target.tvVillageName = null;
    target.tvVillageArea = null;
    target.tvVillageId = null;
    target.ivVisit = null;

    // Each setOnClickListener(null) breaks the view's link to a listener that captured the
    // activity.
    rlTopRightView.setOnClickListener(null);
    rlTopRightView = null;
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    ivFollowView.setOnClickListener(null);
    ivFollowView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    ivSendMsmView.setOnClickListener(null);
    ivSendMsmView = null;
    rlVisitView.setOnClickListener(null);
    rlVisitView = null;
    tvRecordMoreView.setOnClickListener(null);
    tvRecordMoreView = null;
    tvAddContactsView.setOnClickListener(null);
    tvAddContactsView = null;
    tvChangeCooperateView.setOnClickListener(null);
    tvChangeCooperateView = null;
    tvErrorRefreshView.setOnClickListener(null);
    tvErrorRefreshView = null;

    // The base binding is released after all of this class's views.
    super.unbind();
  }
}
