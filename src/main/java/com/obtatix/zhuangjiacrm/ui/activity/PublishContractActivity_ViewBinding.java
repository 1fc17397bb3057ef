/*
 * Binds the views of PublishContractActivity and routes their clicks, in the form ButterKnife
 * generates. The constructor looks up each required view by id, stores it in the activity's field,
 * and for nine clickable views attaches a debouncing listener that forwards the click to
 * target.onViewClicked, so one method on the activity handles all of them by view id. Each of
 * those nine views is also kept in a field here so unbind can detach its listener. unbind may run
 * once, after which the activity's bound fields are null.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class PublishContractActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PublishContractActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; three of them (sale, update
   * and the delete icon) have no field on the activity.
   */
  private View houseNumberView;
  private View belongToView;
  private View createView;
  private View contractTypeView;
  private View contractTimeView;
  private View deleteView;
  private View saleView;
  private View updateView;
  private View imIconDeleteView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window content;
   * the activity's content view must already be set.
   */
  public PublishContractActivity_ViewBinding(PublishContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing from source, quoting the description in its
   * message, so a layout without one of these ids fails here rather than later with a null field.
   */
  public PublishContractActivity_ViewBinding(final PublishContractActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the found view until it is cast, stored and given
    // its listener.
    View view;
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    target.etContractPrice = Utils.findRequiredViewAsType(source, R.id.et_contract_price, "field 'etContractPrice'", EditText.class);
    target.etRentYear = Utils.findRequiredViewAsType(source, R.id.et_rent_year, "field 'etRentYear'", EditText.class);
    target.rlRentYear = Utils.findRequiredViewAsType(source, R.id.rl_rent_year, "field 'rlRentYear'", RelativeLayout.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    target.tvContractTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_time, "field 'tvContractTime'", TextView.class);
    // The description names both the field and the method, so a missing view reports what depended
    // on it.
    view = Utils.findRequiredView(source, R.id.et_house_number, "field 'etHouseNumber' and method 'onViewClicked'");
    // castView checks the view's type; et_house_number is bound as a TextView, so the layout must
    // declare a TextView or a subclass there.
    target.etHouseNumber = Utils.castView(view, R.id.et_house_number, "field 'etHouseNumber'", TextView.class);
    houseNumberView = view;
    // DebouncingOnClickListener lets one click through and drops taps arriving before the next
    // frame, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBelongTo = Utils.findRequiredViewAsType(source, R.id.tv_belong_to, "field 'tvBelongTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_belong_to, "field 'rlBelongTo' and method 'onViewClicked'");
    target.rlBelongTo = Utils.castView(view, R.id.rl_belong_to, "field 'rlBelongTo'", RelativeLayout.class);
    belongToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBelongToRight = Utils.findRequiredViewAsType(source, R.id.iv_belong_to_right, "field 'ivBelongToRight'", ImageView.class);
    // tv_sale is bound as an EditText, so the layout must declare an EditText or subclass under
    // that id.
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_create, "field 'btCreate' and method 'onViewClicked'");
    target.btCreate = Utils.castView(view, R.id.bt_create, "field 'btCreate'", Button.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDirector = Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'llDirector'", LinearLayout.class);
    target.rlOperateState = Utils.findRequiredViewAsType(source, R.id.rl_operate_state, "field 'rlOperateState'", RelativeLayout.class);
    target.rlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rlButton'", RelativeLayout.class);
    // Contract type and time rows forward to the same handler; onViewClicked must tell them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.rl_contract_type, "field 'rlContractType' and method 'onViewClicked'");
    target.rlContractType = Utils.castView(view, R.id.rl_contract_type, "field 'rlContractType'", RelativeLayout.class);
    contractTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contract_time, "field 'rlContractTime' and method 'onViewClicked'");
    target.rlContractTime = Utils.castView(view, R.id.rl_contract_time, "field 'rlContractTime'", RelativeLayout.class);
    contractTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOperateState = Utils.findRequiredViewAsType(source, R.id.tv_operate_state, "field 'tvOperateState'", TextView.class);
    target.etUserRealName = Utils.findRequiredViewAsType(source, R.id.et_userRealName, "field 'etUserRealName'", EditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_userPhone, "field 'etUserPhone'", EditText.class);
    target.etUserIdCardNumber = Utils.findRequiredViewAsType(source, R.id.et_userIdCardNumber, "field 'etUserIdCardNumber'", EditText.class);
    target.etLandlordName = Utils.findRequiredViewAsType(source, R.id.et_landlordName, "field 'etLandlordName'", EditText.class);
    target.etLandlordPhone = Utils.findRequiredViewAsType(source, R.id.et_landlordPhone, "field 'etLandlordPhone'", EditText.class);
    target.etLandlordIdCardNumber = Utils.findRequiredViewAsType(source, R.id.et_landlordIdCardNumber, "field 'etLandlordIdCardNumber'", EditText.class);
    target.etSignatoryName = Utils.findRequiredViewAsType(source, R.id.et_signatoryName, "field 'etSignatoryName'", EditText.class);
    target.etSignatoryPhone = Utils.findRequiredViewAsType(source, R.id.et_signatoryPhone, "field 'etSignatoryPhone'", EditText.class);
    target.et_commission = Utils.findRequiredViewAsType(source, R.id.et_commission, "field 'et_commission'", EditText.class);
    // tv_delete must be a Button in the layout for this cast to pass.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvdelete' and method 'onViewClicked'");
    target.tvdelete = Utils.castView(view, R.id.tv_delete, "field 'tvdelete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topmsg = Utils.findRequiredViewAsType(source, R.id.top_msg, "field 'topmsg'", LinearLayout.class);
    target.tvmsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvmsg'", TextView.class);
    // Bound for its click only: the activity gets no field for rl_sale, tv_update or
    // im_icon_delete.
    view = Utils.findRequiredView(source, R.id.rl_sale, "method 'onViewClicked'");
    saleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_icon_delete, "method 'onViewClicked'");
    imIconDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set, in two passes: the activity's fields first, then the
   * listeners on the kept views.
   */
  @Override
  public void unbind() {
    PublishContractActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views, so they are no longer reachable
    // through the activity.
    target.topCenter = null;
    target.etContractPrice = null;
    target.etRentYear = null;
    target.rlRentYear = null;
    target.tvContractType = null;
    target.tvContractTime = null;
    target.etHouseNumber = null;
    target.tvBelongTo = null;
    target.rlBelongTo = null;
    target.ivBelongToRight = null;
    target.tvSale = null;
    target.etRemark = null;
    target.btCreate = null;
    target.llDirector = null;
    target.rlOperateState = null;
    target.rlButton = null;
    target.rlContractType = null;
    target.rlContractTime = null;
    target.tvOperateState = null;
    target.etUserRealName = null;
    target.etUserPhone = null;
    target.etUserIdCardNumber = null;
    target.etLandlordName = null;
    target.etLandlordPhone = null;
    target.etLandlordIdCardNumber = null;
    target.etSignatoryName = null;
    target.etSignatoryPhone = null;
    target.et_commission = null;
    target.tvdelete = null;
    target.topmsg = null;
    target.tvmsg = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the activity before the reference is dropped.
    houseNumberView.setOnClickListener(null);
    houseNumberView = null;
    belongToView.setOnClickListener(null);
    belongToView = null;
    createView.setOnClickListener(null);
    createView = null;
    contractTypeView.setOnClickListener(null);
    contractTypeView = null;
    contractTimeView.setOnClickListener(null);
    contractTimeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    saleView.setOnClickListener(null);
    saleView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    imIconDeleteView.setOnClickListener(null);
    imIconDeleteView = null;
  }
}
