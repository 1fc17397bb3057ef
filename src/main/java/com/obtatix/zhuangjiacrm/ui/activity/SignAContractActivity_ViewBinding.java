/*
 * Binds the contract-signing screen's views into fields of a SignAContractActivity and sends
 * clicks on ten of them to the activity's single onClick handler. The two-argument constructor
 * first lets the base binding bind its own fields. It then looks up each view under the given
 * root, casts it to the declared widget type and stores it on the target. For clickable views it
 * also keeps the view in a private field and attaches a debouncing listener. unbind undoes all of
 * this in reverse: it nulls the target's fields, detaches the listeners, then hands over to the
 * base unbind, and it may run only once per instance.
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

/**
 * Adds this screen's bindings on top of the base refresh-activity binding, so the base fields and
 * the fields below share one lifecycle.
 */
public class SignAContractActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value is what marks this binding as
   * already cleared.
   */
  private SignAContractActivity target;

  /**
   * Each of these view fields holds the clickable view found for one id, kept only so unbind can
   * remove its listener; submit_tv's view is held here only, with no field on the target.
   */
  private View view7f0902d9;

  private View view7f0902e7;

  private View view7f09031e;

  private View view7f090250;

  private View view7f09024c;

  private View view7f09034c;

  private View view7f0902cb;

  private View view7f0904e0;

  private View view7f0904fd;

  private View view7f090511;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs; otherwise the required lookups below find nothing and throw.
   */
  public SignAContractActivity_ViewBinding(SignAContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout missing any listed id throws partway through and leaves
   * the target only partly bound.
   */
  public SignAContractActivity_ViewBinding(final SignAContractActivity target, View source) {
    // Runs first so the base binding's fields are in place before this screen's own fields are
    // assigned.
    super(target, source);

    this.target = target;

    // Reused scratch reference for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType fails on a missing id or a wrong widget type; the quoted text only
    // names the field in that error.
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
    // Despite the _tv suffix, these identity fields are bound as EditText, so the target's field
    // types must accept EditText.
    target.landlord_name_tv = Utils.findRequiredViewAsType(source, R.id.landlord_name_tv, "field 'landlord_name_tv'", EditText.class);
    target.landlord_identity_card_tv = Utils.findRequiredViewAsType(source, R.id.landlord_identity_card_tv, "field 'landlord_identity_card_tv'", EditText.class);
    // Clickable views take two steps: an untyped lookup whose error text names both the field and
    // onClick, then a separate typed cast for the field.
    view = Utils.findRequiredView(source, R.id.landlord_location_tv, "field 'landLordLocationTv' and method 'onClick'");
    target.landLordLocationTv = Utils.castView(view, R.id.landlord_location_tv, "field 'landLordLocationTv'", TextView.class);
    view7f0902d9 = view;
    // The debouncing listener ignores further taps that arrive in quick succession, so a double
    // tap on a picker opens it once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same target.onClick, which has to tell the views apart by the
        // id of p0.
        target.onClick(p0);
      }
    });
    // Bound as EditText, while the neighbouring location view is a clickable TextView.
    target.landLordPhoneTv = Utils.findRequiredViewAsType(source, R.id.landlord_phone_tv, "field 'landLordPhoneTv'", EditText.class);
    target.lease_name_et = Utils.findRequiredViewAsType(source, R.id.lease_name_et, "field 'lease_name_et'", EditText.class);
    target.leaser_identity_card_et = Utils.findRequiredViewAsType(source, R.id.leaser_identity_card_et, "field 'leaser_identity_card_et'", EditText.class);
    // Bound as TextView and made clickable even though its id and field end in _et.
    view = Utils.findRequiredView(source, R.id.leaser_location_et, "field 'leaser_location_et' and method 'onClick'");
    target.leaser_location_et = Utils.castView(view, R.id.leaser_location_et, "field 'leaser_location_et'", TextView.class);
    view7f0902e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leaser_phone_et = Utils.findRequiredViewAsType(source, R.id.leaser_phone_et, "field 'leaser_phone_et'", EditText.class);
    target.threeLy = Utils.findRequiredViewAsType(source, R.id.three_ly, "field 'threeLy'", LinearLayout.class);
    // The field name loactionTv is spelled differently from its id location_tv; only the id in the
    // call matters for lookup.
    view = Utils.findRequiredView(source, R.id.location_tv, "field 'loactionTv' and method 'onClick'");
    target.loactionTv = Utils.castView(view, R.id.location_tv, "field 'loactionTv'", TextView.class);
    view7f09031e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id houser_number_et is stored in inputEt, so searching the activity for the id will not
    // find the field.
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.houser_number_et, "field 'inputEt'", EditText.class);
    target.cover_an_area_of_tv = Utils.findRequiredViewAsType(source, R.id.cover_an_area_of_tv, "field 'cover_an_area_of_tv'", EditText.class);
    target.architecture_tv = Utils.findRequiredViewAsType(source, R.id.architecture_tv, "field 'architecture_tv'", EditText.class);
    target.orther_et = Utils.findRequiredViewAsType(source, R.id.orther_et, "field 'orther_et'", EditText.class);
    // input_year_tv is bound as an EditText, so the year is typed rather than picked.
    target.inputYearEt = Utils.findRequiredViewAsType(source, R.id.input_year_tv, "field 'inputYearEt'", EditText.class);
    // The start and end time views are clickable text views; both route to the same onClick.
    view = Utils.findRequiredView(source, R.id.input_starttime_tv, "field 'startTimeTv' and method 'onClick'");
    target.startTimeTv = Utils.castView(view, R.id.input_starttime_tv, "field 'startTimeTv'", TextView.class);
    view7f090250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_endtime_tv, "field 'endTimeTv' and method 'onClick'");
    target.endTimeTv = Utils.castView(view, R.id.input_endtime_tv, "field 'endTimeTv'", TextView.class);
    view7f09024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // input_day_et is stored in dataEt.
    target.dataEt = Utils.findRequiredViewAsType(source, R.id.input_day_et, "field 'dataEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.notice_of_renewal_tv, "field 'notice_of_renewal_tv' and method 'onClick'");
    target.notice_of_renewal_tv = Utils.castView(view, R.id.notice_of_renewal_tv, "field 'notice_of_renewal_tv'", TextView.class);
    view7f09034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // input_money_tv is stored in moneyEt, and input_zong_tv in zongEt below.
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.input_money_tv, "field 'moneyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jiaofu_time_tv, "field 'jiaofu_time_tv' and method 'onClick'");
    target.jiaofu_time_tv = Utils.castView(view, R.id.jiaofu_time_tv, "field 'jiaofu_time_tv'", TextView.class);
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zongEt = Utils.findRequiredViewAsType(source, R.id.input_zong_tv, "field 'zongEt'", EditText.class);
    // pay_type_tv is bound as an EditText stored in typeTv.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'typeTv'", EditText.class);
    // Eight checkboxes per party are looked up one by one; no group ties them together here, so
    // any exclusivity between them is left to the activity.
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
    // The group and its three buttons are bound as separate fields, so the activity can read
    // either the group's checked id or each button.
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.radioButton_one = Utils.findRequiredViewAsType(source, R.id.radioButton_one, "field 'radioButton_one'", RadioButton.class);
    target.radioButton_two = Utils.findRequiredViewAsType(source, R.id.radioButton_two, "field 'radioButton_two'", RadioButton.class);
    target.radioButton_three = Utils.findRequiredViewAsType(source, R.id.radioButton_three, "field 'radioButton_three'", RadioButton.class);
    target.sanfnag_ly = Utils.findRequiredViewAsType(source, R.id.sanfnag_ly, "field 'sanfnag_ly'", LinearLayout.class);
    // select_time_tv is stored in selectTv and is clickable like the other time views.
    view = Utils.findRequiredView(source, R.id.select_time_tv, "field 'selectTv' and method 'onClick'");
    target.selectTv = Utils.castView(view, R.id.select_time_tv, "field 'selectTv'", TextView.class);
    view7f0904e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These amount fields are bound out of numeric order; order does not matter since each lookup
    // is independent.
    target.two_et = Utils.findRequiredViewAsType(source, R.id.two_et, "field 'two_et'", EditText.class);
    target.one_et = Utils.findRequiredViewAsType(source, R.id.one_et, "field 'one_et'", EditText.class);
    target.three_et = Utils.findRequiredViewAsType(source, R.id.three_et, "field 'three_et'", EditText.class);
    target.five_et = Utils.findRequiredViewAsType(source, R.id.five_et, "field 'five_et'", EditText.class);
    target.four_et = Utils.findRequiredViewAsType(source, R.id.four_et, "field 'four_et'", EditText.class);
    target.one_money_et = Utils.findRequiredViewAsType(source, R.id.one_money_et, "field 'one_money_et'", EditText.class);
    // The click target here is a LinearLayout container, so a tap anywhere inside it reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.speech_input_ly, "field 'speechInputLy' and method 'onClick'");
    target.speechInputLy = Utils.castView(view, R.id.speech_input_ly, "field 'speechInputLy'", LinearLayout.class);
    view7f0904fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.two_money_et = Utils.findRequiredViewAsType(source, R.id.two_money_et, "field 'two_money_et'", EditText.class);
    // submit_tv is bound for its click only and is never assigned to a field on the target.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    view7f090511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignAContractActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if a later step fails, another call is rejected.
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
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

    // Removing each listener matters because the anonymous listeners capture target, so views that
    // outlive this call would otherwise still reach the activity.
    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
    view7f09031e.setOnClickListener(null);
    view7f09031e = null;
    view7f090250.setOnClickListener(null);
    view7f090250 = null;
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
    view7f09034c.setOnClickListener(null);
    view7f09034c = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f0904e0.setOnClickListener(null);
    view7f0904e0 = null;
    view7f0904fd.setOnClickListener(null);
    view7f0904fd = null;
    view7f090511.setOnClickListener(null);
    view7f090511 = null;

    // Runs last so the base fields outlive this screen's cleanup, the reverse of the constructor
    // order.
    super.unbind();
  }
}
