/*
 * Connects DetailMyVillageActivity's view fields and click handling to its layout using
 * ButterKnife helpers. The constructor first lets the base binding attach its own views. It then
 * looks up each required id under the source root and stores it, cast, in the activity's field.
 * Five tappable views get a debouncing listener that forwards to onViewClicked. Those five views
 * are also kept in private fields so unbind can later detach their listeners; unbind may run only
 * once, clears every bound activity field and then hands over to the base class.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.MyListView;
import com.obtatix.zhuangjiacrm.widget.RecyclerScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.view.BannerView;

public class DetailMyVillageActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a second unbind call is
   * detected.
   */
  private DetailMyVillageActivity target;

  /**
   * Kept only so unbind can remove its click listener; the next four View fields serve the same
   * purpose and have no matching field on the activity.
   */
  private View topRightView;

  private View topLeftView;

  private View rlVillageDataView;

  private View rlLookInfoView;

  private View rlHouseInfoView;

  public DetailMyVillageActivity_ViewBinding(DetailMyVillageActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window; if the layout has not been inflated yet, the required lookups find nothing
    // and throw.
    this(target, target.getWindow().getDecorView());
  }

  public DetailMyVillageActivity_ViewBinding(final DetailMyVillageActivity target, View source) {
    // The base binding runs first, so inherited fields are in place before this class's lookups
    // begin.
    super(target, source);

    this.target = target;

    View view;
    // The view is found once and reused for both the field cast and the listener, so both refer to
    // the same instance; a missing id throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    topRightView = view;
    // Every listener in this class forwards to the same onViewClicked, which must tell views apart
    // by the id of p0; the debouncing listener drops rapid repeat taps before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.civHeadManager = Utils.findRequiredViewAsType(source, R.id.civ_head_manager, "field 'civHeadManager'", CircleImageView.class);
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'tvManagerName'", TextView.class);
    target.tvManagerPhone = Utils.findRequiredViewAsType(source, R.id.tv_manager_phone, "field 'tvManagerPhone'", TextView.class);
    target.tvManagerPost = Utils.findRequiredViewAsType(source, R.id.tv_manager_post, "field 'tvManagerPost'", TextView.class);
    target.rvAgentList = Utils.findRequiredViewAsType(source, R.id.rv_agent_list, "field 'rvAgentList'", MyListView.class);
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable3, "field 'lable3'", TextView.class);
    target.tvPeriphery = Utils.findRequiredViewAsType(source, R.id.tv_periphery, "field 'tvPeriphery'", TextView.class);
    target.tvTraffic = Utils.findRequiredViewAsType(source, R.id.tv_traffic, "field 'tvTraffic'", TextView.class);
    target.tvDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_info, "field 'tvDetailInfo'", TextView.class);
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", BannerView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", RecyclerScrollView.class);
    target.llManager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'llManager'", LinearLayout.class);
    target.rlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rlButton'", RelativeLayout.class);
    // Bound only for clicks: no activity field receives this view, just the private reference that
    // unbind uses.
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_village_data, "method 'onViewClicked'");
    rlVillageDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_look_info, "method 'onViewClicked'");
    rlLookInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_house_info, "method 'onViewClicked'");
    rlHouseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailMyVillageActivity target = this.target;
    // A second call finds target already null and throws instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopRight = null;
    target.topCenter = null;
    target.tvCountryName = null;
    target.civHeadManager = null;
    target.tvManagerName = null;
    target.tvManagerPhone = null;
    target.tvManagerPost = null;
    target.rvAgentList = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.tvPeriphery = null;
    target.tvTraffic = null;
    target.tvDetailInfo = null;
    target.banner1 = null;
    target.nsv = null;
    target.llManager = null;
    target.rlButton = null;

    // Each anonymous listener holds the activity, so removing them keeps the views from holding a
    // path back to it after unbind.
    topRightView.setOnClickListener(null);
    topRightView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    rlVillageDataView.setOnClickListener(null);
    rlVillageDataView = null;
    rlLookInfoView.setOnClickListener(null);
    rlLookInfoView = null;
    rlHouseInfoView.setOnClickListener(null);
    rlHouseInfoView = null;

    // The base class clears its own bindings last, after this class's state is gone.
    super.unbind();
  }
}
