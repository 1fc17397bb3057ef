/*
 * ButterKnife view binder for the verification screen. bind() first lets the base binder bind its
 * views, then looks up each required view by id in source, casts it to the field's type and
 * assigns it to the activity field. unbind() does the same in reverse and sets every field to
 * null. The description strings are used only in the error ButterKnife raises when a required view
 * is missing or has the wrong type.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The generic bound T lets this binder serve InformationVerificationActivity and any subclass of
 * it.
 */
public class InformationVerificationActivity$$ViewBinder<T extends InformationVerificationActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds the base activity's views first, so all inherited fields are set before
    // this screen's own ones.
    super.bind(finder, target, source);

    // A single local variable is reused for every lookup before each cast.
    View view;
    // findRequiredView fails instead of returning null, so a layout without back_img stops binding
    // here with a message that names the field.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.imag1, "field 'imag1'");
    target.imag1 = finder.castView(view, R.id.imag1, "field 'imag1'");
    view = finder.findRequiredView(source, R.id.imag2, "field 'imag2'");
    target.imag2 = finder.castView(view, R.id.imag2, "field 'imag2'");
    view = finder.findRequiredView(source, R.id.imag3, "field 'imag3'");
    target.imag3 = finder.castView(view, R.id.imag3, "field 'imag3'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phone_tv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.same_person_ly, "field 'same_person_ly'");
    target.same_person_ly = finder.castView(view, R.id.same_person_ly, "field 'same_person_ly'");
    view = finder.findRequiredView(source, R.id.item_tv1, "field 'item_tv1'");
    target.item_tv1 = finder.castView(view, R.id.item_tv1, "field 'item_tv1'");
    // The id and the field name differ here: is_ly is bound to isLinearLayout.
    view = finder.findRequiredView(source, R.id.is_ly, "field 'isLinearLayout'");
    target.isLinearLayout = finder.castView(view, R.id.is_ly, "field 'isLinearLayout'");
    view = finder.findRequiredView(source, R.id.item_tv2, "field 'item_tv2'");
    target.item_tv2 = finder.castView(view, R.id.item_tv2, "field 'item_tv2'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.xxhs_ly, "field 'xxhs_ly'");
    target.xxhs_ly = finder.castView(view, R.id.xxhs_ly, "field 'xxhs_ly'");
    // The id et_input is bound to the field inputEt.
    view = finder.findRequiredView(source, R.id.et_input, "field 'inputEt'");
    target.inputEt = finder.castView(view, R.id.et_input, "field 'inputEt'");
  }

  @Override
  public void unbind(T target) {
    // Base views are released first, and then this screen's sixteen fields are cleared.
    super.unbind(target);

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
