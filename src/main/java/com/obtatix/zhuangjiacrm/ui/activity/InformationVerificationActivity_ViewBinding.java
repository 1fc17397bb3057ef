/*
 * ButterKnife view binder for the verification screen. The constructor first lets the base binder bind its
 * views, then looks up each required view by id in source, casts it to the field's type and
 * assigns it to the activity field. unbind() does the same in reverse and sets every field to
 * null. The description strings are used only in the error ButterKnife raises when a required view
 * is missing or has the wrong type.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class InformationVerificationActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private InformationVerificationActivity target;

  @UiThread
  public InformationVerificationActivity_ViewBinding(InformationVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationVerificationActivity_ViewBinding(InformationVerificationActivity target, View source) {
    super(target, source);

    this.target = target;

    // The superclass binds the base activity's views first, so all inherited fields are set before
    // this screen's own ones.
    // A single local variable is reused for every lookup before each cast.
    // findRequiredView fails instead of returning null, so a layout without back_img stops binding
    // here with a message that names the field.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.imag1 = Utils.findRequiredViewAsType(source, R.id.imag1, "field 'imag1'", ImageView.class);
    target.imag2 = Utils.findRequiredViewAsType(source, R.id.imag2, "field 'imag2'", ImageView.class);
    target.imag3 = Utils.findRequiredViewAsType(source, R.id.imag3, "field 'imag3'", ImageView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.same_person_ly = Utils.findRequiredViewAsType(source, R.id.same_person_ly, "field 'same_person_ly'", LinearLayout.class);
    target.item_tv1 = Utils.findRequiredViewAsType(source, R.id.item_tv1, "field 'item_tv1'", TextView.class);
    // The id and the field name differ here: is_ly is bound to isLinearLayout.
    target.isLinearLayout = Utils.findRequiredViewAsType(source, R.id.is_ly, "field 'isLinearLayout'", LinearLayout.class);
    target.item_tv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'item_tv2'", TextView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.xxhs_ly = Utils.findRequiredViewAsType(source, R.id.xxhs_ly, "field 'xxhs_ly'", LinearLayout.class);
    // The id et_input is bound to the field inputEt.
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'inputEt'", EditText.class);
  }

  @Override
  public void unbind() {
    InformationVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    // Base views are released first, and then this screen's sixteen fields are cleared.
    // Clearing the fields drops the activity's references to the inflated views once it is
    // unbound.
    target.backImg = null;
    target.nameTv = null;
    target.imag1 = null;
    target.imag2 = null;
    target.imag3 = null;
    target.numberTv = null;
    target.phoneTv = null;
    target.typeTv = null;
    target.recyclerView2 = null;
    target.same_person_ly = null;
    target.item_tv1 = null;
    target.isLinearLayout = null;
    target.item_tv2 = null;
    target.submitTv = null;
    target.xxhs_ly = null;
    target.inputEt = null;
  }
}
