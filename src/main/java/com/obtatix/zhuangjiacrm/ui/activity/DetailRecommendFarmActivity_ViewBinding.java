/*
 * Connects the recommended-farm detail layout to fields on DetailRecommendFarmActivity and sends
 * taps on its buttons to the activity's onViewClicked, using ButterKnife's helpers. The
 * constructor finds each id under the given root, casts it and assigns it. Clickable views get a
 * debouncing listener, and their references are kept here so unbind can later remove the
 * listeners. unbind may be called only once; it clears the activity's fields and detaches every
 * listener.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder directly with no base binding, so every view the activity uses must be bound
 * here, and unbind has no superclass step.
 */
public class DetailRecommendFarmActivity_ViewBinding implements Unbinder {
  private DetailRecommendFarmActivity target;

  private View tvMessageMore2View;
  private View ivShareBaogaoView;
  private View tvCallView;
  private View ivShareFarmView;
  private View ivSendMsmView;
  private View ivBackView;
  private View tvFindPhoneView;

  /**
   * Binding against the decor view searches the whole window for each id.
   */
  public DetailRecommendFarmActivity_ViewBinding(DetailRecommendFarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailRecommendFarmActivity_ViewBinding(final DetailRecommendFarmActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException with the quoted field description if the
    // id is missing or the view has another type. Note that tvDetail is bound as a WebView despite
    // its name.
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
    target.tvIsMaster = Utils.findRequiredViewAsType(source, R.id.tv_is_master, "field 'tvIsMaster'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.tvSourceNumber = Utils.findRequiredViewAsType(source, R.id.tv_source_number, "field 'tvSourceNumber'", TextView.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
    target.tvDiscontPrice = Utils.findRequiredViewAsType(source, R.id.tv_discont_price, "field 'tvDiscontPrice'", TextView.class);
    target.tvDingjin = Utils.findRequiredViewAsType(source, R.id.tv_dingjin, "field 'tvDingjin'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", WebView.class);
    View view;
    // All clickable views in this binding call the one target.onViewClicked(View), which must tell
    // them apart itself.
    view = Utils.findRequiredView(source, R.id.tv_message_more_2, "field 'tvMessageMore2' and method 'onViewClicked'");
    target.tvMessageMore2 = Utils.castView(view, R.id.tv_message_more_2, "field 'tvMessageMore2'", TextView.class);
    tvMessageMore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVillageName = Utils.findRequiredViewAsType(source, R.id.tv_village_name, "field 'tvVillageName'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.ivMasterLevel = Utils.findRequiredViewAsType(source, R.id.iv_master_level, "field 'ivMasterLevel'", ImageView.class);
    target.tvLinkmanName = Utils.findRequiredViewAsType(source, R.id.tv_linkman_name, "field 'tvLinkmanName'", TextView.class);
    target.tvSourceAddress = Utils.findRequiredViewAsType(source, R.id.tv_source_address, "field 'tvSourceAddress'", TextView.class);
    target.ivMapSnapshot = Utils.findRequiredViewAsType(source, R.id.iv_map_snapshot, "field 'ivMapSnapshot'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCityDistance = Utils.findRequiredViewAsType(source, R.id.tv_city_distance, "field 'tvCityDistance'", TextView.class);
    target.tvDrivingTime = Utils.findRequiredViewAsType(source, R.id.tv_driving_time, "field 'tvDrivingTime'", TextView.class);
    target.tvHighSpeedTime = Utils.findRequiredViewAsType(source, R.id.tv_high_speed_time, "field 'tvHighSpeedTime'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share_baogao, "field 'ivShareBaogao' and method 'onViewClicked'");
    target.ivShareBaogao = Utils.castView(view, R.id.iv_share_baogao, "field 'ivShareBaogao'", ImageView.class);
    ivShareBaogaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner is only looked up here, and starting or configuring it is left to the activity.
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
    // The views from tv_call onward have no field on the activity. Only their click listener is
    // set, and the binding field below is the only reference kept to them.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_farm, "method 'onViewClicked'");
    ivShareFarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_msm, "method 'onViewClicked'");
    ivSendMsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_phone, "method 'onViewClicked'");
    tvFindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target first, then the activity's view fields, then each stored view's listener, so
   * a later call can detect that unbinding has already happened.
   */
  @Override
  public void unbind() {
    DetailRecommendFarmActivity target = this.target;
    // A repeat call throws, so the owner has to call this exactly once, typically when the
    // activity is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSize = null;
    target.tvPrice = null;
    target.tvSourceName = null;
    target.tvIsMaster = null;
    target.tvExchange = null;
    target.tvSourceNumber = null;
    target.tvUpdateDate = null;
    target.tvDiscontPrice = null;
    target.tvDingjin = null;
    target.tvArea = null;
    target.tvDetail = null;
    target.tvMessageMore2 = null;
    target.tvVillageName = null;
    target.civHead = null;
    target.ivMasterLevel = null;
    target.tvLinkmanName = null;
    target.tvSourceAddress = null;
    target.ivMapSnapshot = null;
    target.tvAddress = null;
    target.tvCityDistance = null;
    target.tvDrivingTime = null;
    target.tvHighSpeedTime = null;
    target.tvUpdateTime = null;
    target.ivShareBaogao = null;
    target.banner1 = null;

    // Detaching the listeners matters because each one captures the activity, and a view that
    // outlives the screen would otherwise keep the activity reachable.
    tvMessageMore2View.setOnClickListener(null);
    tvMessageMore2View = null;
    ivShareBaogaoView.setOnClickListener(null);
    ivShareBaogaoView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    ivShareFarmView.setOnClickListener(null);
    ivShareFarmView = null;
    ivSendMsmView.setOnClickListener(null);
    ivSendMsmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFindPhoneView.setOnClickListener(null);
    // Unlike the guest detail binding, no super.unbind() follows, because this class has no parent
    // binding to release.
    tvFindPhoneView = null;
  }
}
