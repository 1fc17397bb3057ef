// Binds ReleaseVillageInfoActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity.release;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;

/**
 * Binds thirteen fields for the village info form and wires eight clickable views to
 * onViewClicked, after the base binding has bound its own views. Only one of the clickable views,
 * the address row, is also an activity field. The other seven are kept solely in this class so
 * unbind can detach them. Any missing id or mismatched view class throws during construction, with
 * the quoted field or method named in the message.
 */
public class ReleaseVillageInfoActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by the first unbind, which makes a second unbind throw.
   */
  private ReleaseVillageInfoActivity target;

  /**
   * Saved click views. Only the first has a matching activity field, so for the rest these fields
   * are the sole reference unbind can use.
   */
  private View rlChooseAddressView;
  private View topLeftView;
  private View tvSetPicView;
  private View rlProceduresView;
  private View rlPlanView;
  private View rlCooperationModeView;
  private View btnFarmScoreView;
  private View btnSubmitView;

  @UiThread
  public ReleaseVillageInfoActivity_ViewBinding(ReleaseVillageInfoActivity target) {
    // The decor view covers the whole window, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseVillageInfoActivity_ViewBinding(final ReleaseVillageInfoActivity target, View source) {
    // The base class binds first, from the same source view, so its fields are ready before this
    // class's.
    super(target, source);

    this.target = target;

    View view;
    // A required view: a layout without top_center fails here.
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    // Bound both as a field and as a click source, hence the separate lookup and cast.
    view = Utils.findRequiredView(source, R.id.rl_choose_address, "field 'rlChooseAddress' and method 'onViewClicked'");
    target.rlChooseAddress = Utils.castView(view, R.id.rl_choose_address, "field 'rlChooseAddress'", RelativeLayout.class);
    rlChooseAddressView = view;
    // Every listener in this class forwards to the same onViewClicked with the clicked view, and
    // each keeps a reference to target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text and input views are bound as fields only, for the activity to read or fill. None of
    // them gets a click handler.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvCooperationMode = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_mode, "field 'tvCooperationMode'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.tvProcedures = Utils.findRequiredViewAsType(source, R.id.tv_procedures, "field 'tvProcedures'", TextView.class);
    target.etDetailInfo = Utils.findRequiredViewAsType(source, R.id.et_detail_info, "field 'etDetailInfo'", EditText.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.etManagePhone = Utils.findRequiredViewAsType(source, R.id.et_manage_phone, "field 'etManagePhone'", EditText.class);
    target.etManageName = Utils.findRequiredViewAsType(source, R.id.et_manage_name, "field 'etManageName'", EditText.class);
    target.etManageId = Utils.findRequiredViewAsType(source, R.id.et_manage_id, "field 'etManageId'", EditText.class);
    // Cast to the project's FlowTagLayout, so a plain layout under these ids fails the type check
    // here.
    target.ftZbhj1 = Utils.findRequiredViewAsType(source, R.id.ft_zbhj_1, "field 'ftZbhj1'", FlowTagLayout.class);
    target.ftZbhj2 = Utils.findRequiredViewAsType(source, R.id.ft_zbhj_2, "field 'ftZbhj2'", FlowTagLayout.class);
    // From here on the views are click-only: no activity field is set, and the saved View field is
    // their only reference.
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_pic, "method 'onViewClicked'");
    tvSetPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_procedures, "method 'onViewClicked'");
    rlProceduresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_plan, "method 'onViewClicked'");
    rlPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cooperation_mode, "method 'onViewClicked'");
    rlCooperationModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_farm_score, "method 'onViewClicked'");
    btnFarmScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last wired view. Click order in the layout does not matter, since all of them reach the
    // same method.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseVillageInfoActivity target = this.target;
    // target is nulled first, so a second unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen activity fields are cleared, matching the ones set in the constructor.
    target.topCenter = null;
    target.rlChooseAddress = null;
    target.tvLocation = null;
    target.tvCooperationMode = null;
    target.tvPlan = null;
    target.tvProcedures = null;
    target.etDetailInfo = null;
    target.ivPic = null;
    target.etManagePhone = null;
    target.etManageName = null;
    target.etManageId = null;
    target.ftZbhj1 = null;
    target.ftZbhj2 = null;

    // Each of the eight saved views has its listener removed, which releases the captured
    // activity.
    rlChooseAddressView.setOnClickListener(null);
    rlChooseAddressView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    tvSetPicView.setOnClickListener(null);
    tvSetPicView = null;
    rlProceduresView.setOnClickListener(null);
    rlProceduresView = null;
    rlPlanView.setOnClickListener(null);
    rlPlanView = null;
    rlCooperationModeView.setOnClickListener(null);
    rlCooperationModeView = null;
    btnFarmScoreView.setOnClickListener(null);
    btnFarmScoreView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // The base binding is released after this class's own references.
    super.unbind();
  }
}
