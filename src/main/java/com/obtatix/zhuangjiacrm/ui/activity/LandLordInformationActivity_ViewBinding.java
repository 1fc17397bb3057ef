// Binds LandLordInformationActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Binder for the landlord-details form. It extends the smart-refresh base binder, so the base
 * views are bound in the super call before any of these.
 */
public class LandLordInformationActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private LandLordInformationActivity target;

  /**
   * One cached view per click binding, ten in all; they are kept only so unbind can remove their
   * listeners.
   */
  private View clientFrontImgView;
  private View clientReverseSideImgView;
  private View clientMateFrontImgView;
  private View clientMateReverseSideImgView;
  private View marriageLicenseImgView;
  private View residenceBookletImgView;
  private View bankCardImgView;
  private View affirmTvView;
  private View meassegeTvView;
  private View qrCodeTvView;

  @UiThread
  public LandLordInformationActivity_ViewBinding(LandLordInformationActivity target) {
    // Uses the decor view as the lookup root, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandLordInformationActivity_ViewBinding(final LandLordInformationActivity target, View source) {
    // Base binding comes first, so if a base view is missing the error is raised before any field
    // here is set.
    super(target, source);

    this.target = target;

    View view;
    // For a view that is both a field and a click target, findRequiredView looks it up once with a
    // description naming both roles, and castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.client_front_img, "field 'client_front_img' and method 'onClick'");
    target.client_front_img = Utils.castView(view, R.id.client_front_img, "field 'client_front_img'", ImageView.class);
    clientFrontImgView = view;
    // All ten click bindings call the same target.onClick with the clicked view, so onClick has to
    // branch on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.client_reverse_side_img, "field 'client_reverse_side_img' and method 'onClick'");
    target.client_reverse_side_img = Utils.castView(view, R.id.client_reverse_side_img, "field 'client_reverse_side_img'", ImageView.class);
    clientReverseSideImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.client_mate_front_img, "field 'client_mate_front_img' and method 'onClick'");
    target.client_mate_front_img = Utils.castView(view, R.id.client_mate_front_img, "field 'client_mate_front_img'", ImageView.class);
    clientMateFrontImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description and field use clientMateReverseSideImg, while the id keeps the underscore
    // form client_mate_reverse_side_img.
    view = Utils.findRequiredView(source, R.id.client_mate_reverse_side_img, "field 'clientMateReverseSideImg' and method 'onClick'");
    target.clientMateReverseSideImg = Utils.castView(view, R.id.client_mate_reverse_side_img, "field 'clientMateReverseSideImg'", ImageView.class);
    clientMateReverseSideImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which does the lookup and the
    // type check in one step.
    target.lease_name_et = Utils.findRequiredViewAsType(source, R.id.lease_name_et, "field 'lease_name_et'", EditText.class);
    target.lease_card_et = Utils.findRequiredViewAsType(source, R.id.lease_card_et, "field 'lease_card_et'", EditText.class);
    target.opening_bankEt = Utils.findRequiredViewAsType(source, R.id.opening_bank_et, "field 'opening_bankEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.marriage_license_img, "field 'marriage_license_img' and method 'onClick'");
    target.marriage_license_img = Utils.castView(view, R.id.marriage_license_img, "field 'marriage_license_img'", ImageView.class);
    marriageLicenseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.residence_booklet_img, "field 'residence_booklet_img' and method 'onClick'");
    target.residence_booklet_img = Utils.castView(view, R.id.residence_booklet_img, "field 'residence_booklet_img'", ImageView.class);
    residenceBookletImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card_img, "field 'bank_card_img' and method 'onClick'");
    target.bank_card_img = Utils.castView(view, R.id.bank_card_img, "field 'bank_card_img'", ImageView.class);
    bankCardImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clientMateNameEt = Utils.findRequiredViewAsType(source, R.id.client_mate_name_et, "field 'clientMateNameEt'", EditText.class);
    // The id client_mate_caird_et is bound to the field clientMateCardEt.
    target.clientMateCardEt = Utils.findRequiredViewAsType(source, R.id.client_mate_caird_et, "field 'clientMateCardEt'", EditText.class);
    target.openAnAccountNameEt = Utils.findRequiredViewAsType(source, R.id.open_an_account_name_et, "field 'openAnAccountNameEt'", EditText.class);
    target.bankCardEt = Utils.findRequiredViewAsType(source, R.id.bank_card_et, "field 'bankCardEt'", EditText.class);
    target.noLy = Utils.findRequiredViewAsType(source, R.id.no_ly, "field 'noLy'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The group and its three buttons are bound separately, so the activity can read either the
    // group or each button.
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.radioButton_one = Utils.findRequiredViewAsType(source, R.id.radioButton_one, "field 'radioButton_one'", RadioButton.class);
    target.radioButton_two = Utils.findRequiredViewAsType(source, R.id.radioButton_two, "field 'radioButton_two'", RadioButton.class);
    target.radioButton_three = Utils.findRequiredViewAsType(source, R.id.radioButton_three, "field 'radioButton_three'", RadioButton.class);
    // The confirm view is both a field and a debounced click target, so a fast double tap reaches
    // onClick once.
    view = Utils.findRequiredView(source, R.id.affirm_tv, "field 'affirmTv' and method 'onClick'");
    target.affirmTv = Utils.castView(view, R.id.affirm_tv, "field 'affirmTv'", TextView.class);
    affirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id meassege_tv is bound to the field messageTv, while the cached view keeps the id's
    // spelling.
    view = Utils.findRequiredView(source, R.id.meassege_tv, "field 'messageTv' and method 'onClick'");
    target.messageTv = Utils.castView(view, R.id.meassege_tv, "field 'messageTv'", TextView.class);
    meassegeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code_tv, "field 'qrCodeTv' and method 'onClick'");
    target.qrCodeTv = Utils.castView(view, R.id.qr_code_tv, "field 'qrCodeTv'", TextView.class);
    qrCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LandLordInformationActivity target = this.target;
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-three fields are cleared, including those that also carry click handlers.
    target.client_front_img = null;
    target.client_reverse_side_img = null;
    target.client_mate_front_img = null;
    target.clientMateReverseSideImg = null;
    target.lease_name_et = null;
    target.lease_card_et = null;
    target.opening_bankEt = null;
    target.marriage_license_img = null;
    target.residence_booklet_img = null;
    target.bank_card_img = null;
    target.clientMateNameEt = null;
    target.clientMateCardEt = null;
    target.openAnAccountNameEt = null;
    target.bankCardEt = null;
    target.noLy = null;
    target.checkbox = null;
    target.radiogroup = null;
    target.radioButton_one = null;
    target.radioButton_two = null;
    target.radioButton_three = null;
    target.affirmTv = null;
    target.messageTv = null;
    target.qrCodeTv = null;

    // Each listener is detached before its reference is dropped, so the views keep no callback
    // into the activity.
    clientFrontImgView.setOnClickListener(null);
    clientFrontImgView = null;
    clientReverseSideImgView.setOnClickListener(null);
    clientReverseSideImgView = null;
    clientMateFrontImgView.setOnClickListener(null);
    clientMateFrontImgView = null;
    clientMateReverseSideImgView.setOnClickListener(null);
    clientMateReverseSideImgView = null;
    marriageLicenseImgView.setOnClickListener(null);
    marriageLicenseImgView = null;
    residenceBookletImgView.setOnClickListener(null);
    residenceBookletImgView = null;
    bankCardImgView.setOnClickListener(null);
    bankCardImgView = null;
    affirmTvView.setOnClickListener(null);
    affirmTvView = null;
    meassegeTvView.setOnClickListener(null);
    meassegeTvView = null;
    qrCodeTvView.setOnClickListener(null);
    qrCodeTvView = null;

    // Here the base unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
