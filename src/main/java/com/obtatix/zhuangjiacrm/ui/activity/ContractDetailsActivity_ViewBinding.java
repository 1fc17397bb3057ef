/*
 * Binds ContractDetailsActivity's view fields to views in its layout through ButterKnife, and
 * routes clicks on ten views to the activity's single onClick method. The two-argument constructor
 * looks up each id under source, checks its type and assigns it to the matching field on the
 * target; a required lookup that fails throws, and the message names the field. For each clickable
 * view, the View is also kept in a private field so its listener can be removed later. unbind
 * reverses all of this: it nulls every target field, detaches the stored listeners, then lets the
 * superclass clear its own bindings, and it can succeed only once per binding object.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class ContractDetailsActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind. A null value marks the binding as already
   * released.
   */
  private ContractDetailsActivity target;

  /**
   * These hold the views that received click listeners. unbind needs them because it nulls the
   * target's fields before detaching listeners, and the submit view has no target field at all.
   */
  private View landlordLocationClick;
  private View leaserLocationClick;
  private View locationClick;
  private View startTimeClick;
  private View endTimeClick;
  private View noticeOfRenewalClick;
  private View jiaofuTimeClick;
  private View selectTimeClick;
  private View speechInputClick;
  private View submitClick;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity window. The activity's content must already be set, or the required lookups throw.
   */
  public ContractDetailsActivity_ViewBinding(ContractDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractDetailsActivity_ViewBinding(final ContractDetailsActivity target, View source) {
    // The superclass binds its own views on the same source first, so base-class fields are ready
    // before this class's fields are assigned.
    super(target, source);

    this.target = target;

    // A temporary reused for each clickable view, because those views need both a typed field on
    // the target and a listener.
    View view;
    // Each lookup finds the id under source and casts the view to the given class. The quoted
    // string names the field in the exception thrown when the view is absent or of another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.drawback_iv_image, "field 'img'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.modleTv = Utils.findRequiredViewAsType(source, R.id.tv_modle, "field 'modleTv'", TextView.class);
    target.lablely = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'lablely'", LinearLayout.class);
    target.isMasterTv = Utils.findRequiredViewAsType(source, R.id.tv_is_master, "field 'isMasterTv'", TextView.class);
    target.onelableTv = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'onelableTv'", TextView.class);
    target.twolabletv = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'twolabletv'", TextView.class);
    target.threelabletv = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'threelabletv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.landlord_name_tv = Utils.findRequiredViewAsType(source, R.id.landlord_name_tv, "field 'landlord_name_tv'", EditText.class);
    target.landlord_identity_card_tv = Utils.findRequiredViewAsType(source, R.id.landlord_identity_card_tv, "field 'landlord_identity_card_tv'", EditText.class);
    // A clickable view is fetched untyped first and cast afterwards, so the same View object can
    // be stored in landlordLocationClick and given a listener.
    view = Utils.findRequiredView(source, R.id.landlord_location_tv, "field 'landLordLocationTv' and method 'onClick'");
    target.landLordLocationTv = Utils.castView(view, R.id.landlord_location_tv, "field 'landLordLocationTv'", TextView.class);
    landlordLocationClick = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the first one
    // has been handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the one onClick method, passing the clicked view, so the
        // activity tells the views apart by the view it receives.
        target.onClick(p0);
      }
    });
    target.landLordPhoneTv = Utils.findRequiredViewAsType(source, R.id.landlord_phone_tv, "field 'landLordPhoneTv'", EditText.class);
    target.lease_name_et = Utils.findRequiredViewAsType(source, R.id.lease_name_et, "field 'lease_name_et'", EditText.class);
    target.leaser_identity_card_et = Utils.findRequiredViewAsType(source, R.id.leaser_identity_card_et, "field 'leaser_identity_card_et'", EditText.class);
    // leaser_location_et is bound as a TextView and wired to onClick in the same way as the
    // landlord location view above.
    view = Utils.findRequiredView(source, R.id.leaser_location_et, "field 'leaser_location_et' and method 'onClick'");
    target.leaser_location_et = Utils.castView(view, R.id.leaser_location_et, "field 'leaser_location_et'", TextView.class);
    leaserLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leaser_phone_et = Utils.findRequiredViewAsType(source, R.id.leaser_phone_et, "field 'leaser_phone_et'", EditText.class);
    target.threeLy = Utils.findRequiredViewAsType(source, R.id.three_ly, "field 'threeLy'", LinearLayout.class);
    // The location_tv id is bound to the field loactionTv. Field names here don't always follow
    // the ids, so renaming either one means changing both the activity and this mapping.
    view = Utils.findRequiredView(source, R.id.location_tv, "field 'loactionTv' and method 'onClick'");
    target.loactionTv = Utils.castView(view, R.id.location_tv, "field 'loactionTv'", TextView.class);
    locationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id houser_number_et fills the field inputEt. The link comes from this line alone and not
    // from any naming rule.
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.houser_number_et, "field 'inputEt'", EditText.class);
    target.cover_an_area_of_tv = Utils.findRequiredViewAsType(source, R.id.cover_an_area_of_tv, "field 'cover_an_area_of_tv'", EditText.class);
    target.architecture_tv = Utils.findRequiredViewAsType(source, R.id.architecture_tv, "field 'architecture_tv'", EditText.class);
    target.orther_et = Utils.findRequiredViewAsType(source, R.id.orther_et, "field 'orther_et'", EditText.class);
    target.inputYearEt = Utils.findRequiredViewAsType(source, R.id.input_year_tv, "field 'inputYearEt'", EditText.class);
    // The start-time view and the end-time view below are each clickable and both call the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.input_starttime_tv, "field 'startTimeTv' and method 'onClick'");
    target.startTimeTv = Utils.castView(view, R.id.input_starttime_tv, "field 'startTimeTv'", TextView.class);
    startTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_endtime_tv, "field 'endTimeTv' and method 'onClick'");
    target.endTimeTv = Utils.castView(view, R.id.input_endtime_tv, "field 'endTimeTv'", TextView.class);
    endTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // dataEt and moneyEt are plain EditText fields bound without listeners, so typing in them
    // triggers nothing here.
    target.dataEt = Utils.findRequiredViewAsType(source, R.id.input_day_et, "field 'dataEt'", EditText.class);
    // The renewal-notice view is clickable and gets its own stored reference,
    // noticeOfRenewalClick.
    view = Utils.findRequiredView(source, R.id.notice_of_renewal_tv, "field 'notice_of_renewal_tv' and method 'onClick'");
    target.notice_of_renewal_tv = Utils.castView(view, R.id.notice_of_renewal_tv, "field 'notice_of_renewal_tv'", TextView.class);
    noticeOfRenewalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.input_money_tv, "field 'moneyEt'", EditText.class);
    // The jiaofu_time_tv view is clickable. Its reference is kept in jiaofuTimeClick for unbind.
    view = Utils.findRequiredView(source, R.id.jiaofu_time_tv, "field 'jiaofu_time_tv' and method 'onClick'");
    target.jiaofu_time_tv = Utils.castView(view, R.id.jiaofu_time_tv, "field 'jiaofu_time_tv'", TextView.class);
    jiaofuTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zongEt = Utils.findRequiredViewAsType(source, R.id.input_zong_tv, "field 'zongEt'", EditText.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'typeTv'", EditText.class);
    // Two sets of eight checkboxes, firstparty and partyb, are only looked up and typed here. No
    // listener is attached to any of them in this binding.
    target.firstparty_checkbox_one = Utils.findRequiredViewAsType(source, R.id.firstparty_checkbox_one, "field 'firstparty_checkbox_one'", CheckBox.class);
    target.firstparty_checkbox_two = Utils.findRequiredViewAsType(source, R.id.firstparty_checkbox_two, "field 'firstparty_checkbox_two'", CheckBox.class);
    target.firstparty_checkbox_three = Utils.findRequiredViewAsType(source, R.id.firstparty_checkbox_three, "field 'firstparty_checkbox_three'", CheckBox.class);
    target.firstparty_checkbox_four = Utils.findRequiredViewAsType(source, R.id.firstparty_checkbox_four, "field 'firstparty_checkbox_four'", CheckBox.class);
    target.firstparty_checkbox_five = Utils.findRequiredViewAsType(source, R.id.firstparty_checkbox_five, "field 'firstparty_checkbox_five'", CheckBox.class);
    target.firstparty_checkbox_six = Utils.findRequiredViewAsType(source, R.id.firstparty_checkbox_six, "field 'firstparty_checkbox_six'", CheckBox.class);
    target.firstparty_checkbox_seven = Utils.findRequiredViewAsType(source, R.id.firstparty_checkbox_seven, "field 'firstparty_checkbox_seven'", CheckBox.class);
    target.firstparty_checkbox_eight = Utils.findRequiredViewAsType(source, R.id.firstparty_checkbox_eight, "field 'firstparty_checkbox_eight'", CheckBox.class);
    target.partyb_checkbox_one = Utils.findRequiredViewAsType(source, R.id.partyb_checkbox_one, "field 'partyb_checkbox_one'", CheckBox.class);
    target.partyb_checkbox_two = Utils.findRequiredViewAsType(source, R.id.partyb_checkbox_two, "field 'partyb_checkbox_two'", CheckBox.class);
    target.partyb_checkbox_three = Utils.findRequiredViewAsType(source, R.id.partyb_checkbox_three, "field 'partyb_checkbox_three'", CheckBox.class);
    target.partyb_checkbox_four = Utils.findRequiredViewAsType(source, R.id.partyb_checkbox_four, "field 'partyb_checkbox_four'", CheckBox.class);
    target.partyb_checkbox_five = Utils.findRequiredViewAsType(source, R.id.partyb_checkbox_five, "field 'partyb_checkbox_five'", CheckBox.class);
    target.partyb_checkbox_six = Utils.findRequiredViewAsType(source, R.id.partyb_checkbox_six, "field 'partyb_checkbox_six'", CheckBox.class);
    target.partyb_checkbox_seven = Utils.findRequiredViewAsType(source, R.id.partyb_checkbox_seven, "field 'partyb_checkbox_seven'", CheckBox.class);
    target.partyb_checkbox_eight = Utils.findRequiredViewAsType(source, R.id.partyb_checkbox_eight, "field 'partyb_checkbox_eight'", CheckBox.class);
    target.deposit_unit_et = Utils.findRequiredViewAsType(source, R.id.deposit_unit_et, "field 'deposit_unit_et'", EditText.class);
    target.deposit_bank_et = Utils.findRequiredViewAsType(source, R.id.deposit_bank_et, "field 'deposit_bank_et'", EditText.class);
    target.deposit_bank_number_et = Utils.findRequiredViewAsType(source, R.id.deposit_bank_number_et, "field 'deposit_bank_number_et'", EditText.class);
    target.fourly = Utils.findRequiredViewAsType(source, R.id.four_ly, "field 'fourly'", LinearLayout.class);
    target.money_et = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", EditText.class);
    // The radio group and its three buttons are bound as fields only. Any check-change handling is
    // not set up in this class.
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.radioButton_one = Utils.findRequiredViewAsType(source, R.id.radioButton_one, "field 'radioButton_one'", RadioButton.class);
    target.radioButton_two = Utils.findRequiredViewAsType(source, R.id.radioButton_two, "field 'radioButton_two'", RadioButton.class);
    target.radioButton_three = Utils.findRequiredViewAsType(source, R.id.radioButton_three, "field 'radioButton_three'", RadioButton.class);
    target.sanfnag_ly = Utils.findRequiredViewAsType(source, R.id.sanfnag_ly, "field 'sanfnag_ly'", LinearLayout.class);
    // The select-time view is the last of the time-related clickable fields and is stored in
    // selectTimeClick.
    view = Utils.findRequiredView(source, R.id.select_time_tv, "field 'selectTv' and method 'onClick'");
    target.selectTv = Utils.castView(view, R.id.select_time_tv, "field 'selectTv'", TextView.class);
    selectTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookups are independent of each other, so the order of one_et to five_et here doesn't
    // affect the result.
    target.two_et = Utils.findRequiredViewAsType(source, R.id.two_et, "field 'two_et'", EditText.class);
    target.one_et = Utils.findRequiredViewAsType(source, R.id.one_et, "field 'one_et'", EditText.class);
    target.three_et = Utils.findRequiredViewAsType(source, R.id.three_et, "field 'three_et'", EditText.class);
    target.five_et = Utils.findRequiredViewAsType(source, R.id.five_et, "field 'five_et'", EditText.class);
    target.four_et = Utils.findRequiredViewAsType(source, R.id.four_et, "field 'four_et'", EditText.class);
    target.one_money_et = Utils.findRequiredViewAsType(source, R.id.one_money_et, "field 'one_money_et'", EditText.class);
    // The whole speech-input layout is the click target, bound as a LinearLayout, so a tap
    // anywhere inside it reaches onClick.
    view = Utils.findRequiredView(source, R.id.speech_input_ly, "field 'speechInputLy' and method 'onClick'");
    target.speechInputLy = Utils.castView(view, R.id.speech_input_ly, "field 'speechInputLy'", LinearLayout.class);
    speechInputClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.two_money_et = Utils.findRequiredViewAsType(source, R.id.two_money_et, "field 'two_money_et'", EditText.class);
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.contract_center_tv, "field 'centerTv'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // submit_tv gets only a click handler and no field on the target, so submitClick is the only
    // reference this binding keeps to it.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field this binding set on the activity and removes the click listeners it added.
   * Call it once, after which the activity's view fields are null.
   */
  @Override
  public void unbind() {
    ContractDetailsActivity target = this.target;
    // A second call throws, because target was cleared to null on the line that follows this check
    // during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, the activity no longer holds these views, and any later access
    // to them through these fields fails with a null reference.
    target.img = null;
    target.titleTv = null;
    target.modleTv = null;
    target.lablely = null;
    target.isMasterTv = null;
    target.onelableTv = null;
    target.twolabletv = null;
    target.threelabletv = null;
    target.numberTv = null;
    target.priceTv = null;
    target.landlord_name_tv = null;
    target.landlord_identity_card_tv = null;
    target.landLordLocationTv = null;
    target.landLordPhoneTv = null;
    target.lease_name_et = null;
    target.leaser_identity_card_et = null;
    target.leaser_location_et = null;
    target.leaser_phone_et = null;
    target.threeLy = null;
    target.loactionTv = null;
    target.inputEt = null;
    target.cover_an_area_of_tv = null;
    target.architecture_tv = null;
    target.orther_et = null;
    target.inputYearEt = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.dataEt = null;
    target.notice_of_renewal_tv = null;
    target.moneyEt = null;
    target.jiaofu_time_tv = null;
    target.zongEt = null;
    target.typeTv = null;
    target.firstparty_checkbox_one = null;
    target.firstparty_checkbox_two = null;
    target.firstparty_checkbox_three = null;
    target.firstparty_checkbox_four = null;
    target.firstparty_checkbox_five = null;
    target.firstparty_checkbox_six = null;
    target.firstparty_checkbox_seven = null;
    target.firstparty_checkbox_eight = null;
    target.partyb_checkbox_one = null;
    target.partyb_checkbox_two = null;
    target.partyb_checkbox_three = null;
    target.partyb_checkbox_four = null;
    target.partyb_checkbox_five = null;
    target.partyb_checkbox_six = null;
    target.partyb_checkbox_seven = null;
    target.partyb_checkbox_eight = null;
    target.deposit_unit_et = null;
    target.deposit_bank_et = null;
    target.deposit_bank_number_et = null;
    target.fourly = null;
    target.money_et = null;
    target.radiogroup = null;
    target.radioButton_one = null;
    target.radioButton_two = null;
    target.radioButton_three = null;
    target.sanfnag_ly = null;
    target.selectTv = null;
    target.two_et = null;
    target.one_et = null;
    target.three_et = null;
    target.five_et = null;
    target.four_et = null;
    target.one_money_et = null;
    target.speechInputLy = null;
    target.two_money_et = null;
    target.centerTv = null;
    target.backImg = null;

    // Listeners are removed through the stored views rather than through target fields, which are
    // already null by this point and which have no entry for the submit view.
    landlordLocationClick.setOnClickListener(null);
    landlordLocationClick = null;
    leaserLocationClick.setOnClickListener(null);
    leaserLocationClick = null;
    locationClick.setOnClickListener(null);
    locationClick = null;
    startTimeClick.setOnClickListener(null);
    startTimeClick = null;
    endTimeClick.setOnClickListener(null);
    endTimeClick = null;
    noticeOfRenewalClick.setOnClickListener(null);
    noticeOfRenewalClick = null;
    jiaofuTimeClick.setOnClickListener(null);
    jiaofuTimeClick = null;
    selectTimeClick.setOnClickListener(null);
    selectTimeClick = null;
    speechInputClick.setOnClickListener(null);
    speechInputClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;

    // The superclass is unbound last, which clears the base-class fields it bound in the
    // constructor.
    super.unbind();
  }
}
