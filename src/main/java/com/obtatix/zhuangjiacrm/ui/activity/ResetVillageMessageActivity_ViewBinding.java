/*
 * Attaches ResetVillageMessageActivity's title, name, address, detail, surroundings and traffic
 * texts, main picture, picture list and three lable texts to its fields. Taps on the main picture,
 * back control, four info rows and the cancel and submit buttons go to onViewClicked with the
 * tapped view. Because every handler shares that one method, it must branch on the view's id.
 * Setup runs the base binding first; unbind clears fields, then listeners, then lets the base tear
 * down its own views.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class ResetVillageMessageActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private ResetVillageMessageActivity target;

  /**
   * Each of these eight views holds a listener and is remembered only so unbind can detach it;
   * only ivMainPicView also backs an activity field.
   */
  private View ivMainPicView;

  private View topLeftView;

  private View rlDetailInfoView;

  private View rlAdvantageView;

  private View rlPeripheryView;

  private View rlTrafficView;

  private View btCancelView;

  private View btSubmitView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be inflated into
   * the activity.
   */
  public ResetVillageMessageActivity_ViewBinding(ResetVillageMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetVillageMessageActivity_ViewBinding(final ResetVillageMessageActivity target,
      View source) {
    super(target, source);

    // The target is stored after the base constructor returns. unbind relies on this field being
    // non-null to detect a repeated call.
    this.target = target;

    View view;
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_info, "field 'tvDetailInfo'", TextView.class);
    target.tvPeriphery = Utils.findRequiredViewAsType(source, R.id.tv_periphery, "field 'tvPeriphery'", TextView.class);
    target.tvTraffic = Utils.findRequiredViewAsType(source, R.id.tv_traffic, "field 'tvTraffic'", TextView.class);
    // The main picture is both shown through a field and clickable, so the one view found here is
    // cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_main_pic, "field 'ivMainPic' and method 'onViewClicked'");
    target.ivMainPic = Utils.castView(view, R.id.iv_main_pic, "field 'ivMainPic'", ImageView.class);
    ivMainPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rvPics is typed as a plain RecyclerView, and the cast fails if the layout declares a view
    // not assignable to it.
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable3, "field 'lable3'", TextView.class);
    topLeftView = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    rlDetailInfoView = Utils.findRequiredView(source, R.id.rl_detail_info, "method 'onViewClicked'");
    rlDetailInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_advantage has a click target but no matching text field, unlike the detail, surroundings
    // and traffic rows.
    rlAdvantageView = Utils.findRequiredView(source, R.id.rl_advantage, "method 'onViewClicked'");
    rlAdvantageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    rlPeripheryView = Utils.findRequiredView(source, R.id.rl_periphery, "method 'onViewClicked'");
    rlPeripheryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    rlTrafficView = Utils.findRequiredView(source, R.id.rl_traffic, "method 'onViewClicked'");
    rlTrafficView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cancel and submit share onViewClicked with the navigation rows, and a debounced tap on
    // either is dropped while a previous tap is still being handled.
    btCancelView = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    btSubmitView = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    btSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The repeated-call check and the reset of this.target come first, so a second call throws
   * before touching any view. super.unbind runs last, after this class has released its own
   * references.
   */
  @Override
  public void unbind() {
    ResetVillageMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCenter = null;
    target.tvName = null;
    target.tvAddressDetail = null;
    target.tvDetailInfo = null;
    target.tvPeriphery = null;
    target.tvTraffic = null;
    target.ivMainPic = null;
    target.rvPics = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;

    ivMainPicView.setOnClickListener(null);
    ivMainPicView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    rlDetailInfoView.setOnClickListener(null);
    rlDetailInfoView = null;
    rlAdvantageView.setOnClickListener(null);
    rlAdvantageView = null;
    rlPeripheryView.setOnClickListener(null);
    rlPeripheryView = null;
    rlTrafficView.setOnClickListener(null);
    rlTrafficView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;

    super.unbind();
  }
}
