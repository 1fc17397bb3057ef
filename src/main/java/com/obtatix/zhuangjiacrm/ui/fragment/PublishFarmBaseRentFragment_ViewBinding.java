// Binds PublishFarmBaseRentFragment's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment_ViewBinding;

/**
 * Binds 24 fragment fields and 12 click targets. Four targets (rlPayment, ivIsMyself,
 * rlExchanageProperty, rlUserYea) are also fragment fields; the other eight exist only as private
 * View fields here.
 */
public class PublishFarmBaseRentFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  /**
   * Set in the constructor and nulled first in unbind. A null value means the bindings are already
   * gone.
   */
  private PublishFarmBaseRentFragment target;

  /**
   * Private copies of the 12 clicked views. Unbind removes each listener through these, and for
   * the eight views with no fragment field they are the only way back to the view.
   */
  private View rlPaymentView;
  private View ivIsMyselfView;
  private View rlExchanagePropertyView;
  private View rlUserYearView;
  private View ivCloseView;
  private View rlLandWarrantView;
  private View btnNextView;
  private View btnSubmitView;
  private View rlChooseAddressView;
  private View rlLocationView;
  private View rlUsePropertyView;
  private View rlBuildStatusView;

  /**
   * Lookups run in source order and stop at the first failure. A missing id or wrong type throws
   * IllegalStateException, and the fields after it stay unset.
   */
  @UiThread
  public PublishFarmBaseRentFragment_ViewBinding(final PublishFarmBaseRentFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etWholeArea = Utils.findRequiredViewAsType(source, R.id.et_wholeArea, "field 'etWholeArea'", EditText.class);
    // Several et-prefixed fields (etLocation here, and etExchanageProperty, etBuildStatus,
    // etUseProperty and etUserYear below) are cast to TextView. The layout may therefore use a
    // TextView or any subclass for those ids.
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etExchanageProperty = Utils.findRequiredViewAsType(source, R.id.et_exchanageProperty, "field 'etExchanageProperty'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tv is bound by the plain id R.id.tv. The search covers only the tree under source.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // rlPayment is both a field and a click target. One lookup feeds the cast, the saved view and
    // the listener.
    view = Utils.findRequiredView(source, R.id.rl_payment, "field 'rlPayment' and method 'onClick'");
    target.rlPayment = Utils.castView(view, R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
    rlPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 12 listeners call the same onClick with the clicked view, so that method has to
        // handle each of these ids.
        target.onClick(p0);
      }
    });
    target.etHourseArea = Utils.findRequiredViewAsType(source, R.id.et_hourseArea, "field 'etHourseArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_is_myself, "field 'ivIsMyself' and method 'onClick'");
    target.ivIsMyself = Utils.castView(view, R.id.iv_is_myself, "field 'ivIsMyself'", ImageView.class);
    ivIsMyselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_accountName, "field 'etAccountName'", EditText.class);
    target.etIdCardNo = Utils.findRequiredViewAsType(source, R.id.et_idCardNo, "field 'etIdCardNo'", EditText.class);
    target.etOwnerPhone = Utils.findRequiredViewAsType(source, R.id.et_ownerPhone, "field 'etOwnerPhone'", EditText.class);
    // llHouser is bound as a LinearLayout container with no listener.
    target.llHouser = Utils.findRequiredViewAsType(source, R.id.ll_houser, "field 'llHouser'", LinearLayout.class);
    target.etBuildStatus = Utils.findRequiredViewAsType(source, R.id.et_build_status, "field 'etBuildStatus'", TextView.class);
    target.etUseProperty = Utils.findRequiredViewAsType(source, R.id.et_useProperty, "field 'etUseProperty'", TextView.class);
    target.tvLandWarrant = Utils.findRequiredViewAsType(source, R.id.et_land_warrant, "field 'tvLandWarrant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_exchanageProperty, "field 'rlExchanageProperty' and method 'onClick'");
    target.rlExchanageProperty = Utils.castView(view, R.id.rl_exchanageProperty, "field 'rlExchanageProperty'", RelativeLayout.class);
    rlExchanagePropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named rlUserYea, the id is rl_user_year and the saved view is rlUserYearView.
    // All three refer to the same view.
    view = Utils.findRequiredView(source, R.id.rl_user_year, "field 'rlUserYea' and method 'onClick'");
    target.rlUserYea = Utils.castView(view, R.id.rl_user_year, "field 'rlUserYea'", RelativeLayout.class);
    rlUserYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_user_year_rent is bound only as a field, not as a click target, unlike rl_user_year
    // above.
    target.rlUserYeaEent = Utils.findRequiredViewAsType(source, R.id.rl_user_year_rent, "field 'rlUserYeaEent'", RelativeLayout.class);
    target.etUserYear = Utils.findRequiredViewAsType(source, R.id.et_user_year, "field 'etUserYear'", TextView.class);
    target.etUserYearRent = Utils.findRequiredViewAsType(source, R.id.et_user_year_rent, "field 'etUserYearRent'", EditText.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    // From here on the views are bound for clicks only. The fragment gets no field, so the private
    // View field is the only reference this binder keeps.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_land_warrant, "method 'onClick'");
    rlLandWarrantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_next and btn_submit share onClick with the rows. The debounced listeners' shared static
    // flag lets through one click across all of them until a runnable posted to the main thread
    // re-enables it.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_address, "method 'onClick'");
    rlChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onClick'");
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_useProperty, "method 'onClick'");
    rlUsePropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_build_status, "method 'onClick'");
    rlBuildStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Fragment fields and listeners are cleared first here, and super.unbind() runs last.
   */
  @Override
  public void unbind() {
    PublishFarmBaseRentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 24 fragment fields set in the constructor is nulled in this block.
    target.etName = null;
    target.etContact = null;
    target.etWholeArea = null;
    target.etLocation = null;
    target.etAddress = null;
    target.etExchanageProperty = null;
    target.tvPrice = null;
    target.tv = null;
    target.rlPayment = null;
    target.etHourseArea = null;
    target.ivIsMyself = null;
    target.etAccountName = null;
    target.etIdCardNo = null;
    target.etOwnerPhone = null;
    target.llHouser = null;
    target.etBuildStatus = null;
    target.etUseProperty = null;
    target.tvLandWarrant = null;
    target.rlExchanageProperty = null;
    target.rlUserYea = null;
    target.rlUserYeaEent = null;
    target.etUserYear = null;
    target.etUserYearRent = null;
    target.tvPayment = null;

    // Each listener is removed before its field is cleared, because once the field is null nothing
    // here can reach that view.
    rlPaymentView.setOnClickListener(null);
    rlPaymentView = null;
    ivIsMyselfView.setOnClickListener(null);
    ivIsMyselfView = null;
    rlExchanagePropertyView.setOnClickListener(null);
    rlExchanagePropertyView = null;
    rlUserYearView.setOnClickListener(null);
    rlUserYearView = null;
    // ivCloseView and the views after it have no matching fragment field, so this is their only
    // cleanup.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rlLandWarrantView.setOnClickListener(null);
    rlLandWarrantView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlChooseAddressView.setOnClickListener(null);
    rlChooseAddressView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    rlUsePropertyView.setOnClickListener(null);
    rlUsePropertyView = null;
    rlBuildStatusView.setOnClickListener(null);
    rlBuildStatusView = null;

    // The base binding is released only after all of this class's references are gone.
    super.unbind();
  }
}
