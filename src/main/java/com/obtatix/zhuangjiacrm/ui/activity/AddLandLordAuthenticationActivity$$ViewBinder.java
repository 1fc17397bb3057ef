/*
 * ButterKnife view binder for the activity. Its bind method looks up each bound view by id and
 * assigns it to the matching field, and its unbind method clears those fields again. Both call the
 * base activity binder first, so inherited fields are handled as well.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AddLandLordAuthenticationActivity$$ViewBinder<T extends AddLandLordAuthenticationActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base bindings run first. findRequiredView fails with the quoted field description when the
    // layout lacks the id, and castView casts the view to the field's type.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.back_img, "field 'back_img'");
    target.back_img = finder.castView(view, R.id.back_img, "field 'back_img'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.client_reverse_side_img1, "field 'client_reverse_side_img1'");
    target.client_reverse_side_img1 = finder.castView(view, R.id.client_reverse_side_img1, "field 'client_reverse_side_img1'");
    // The id client_reverse_side_img2 is bound to the field client_reverse_side_img, the back-side
    // photo slot.
    view = finder.findRequiredView(source, R.id.client_reverse_side_img2, "field 'client_reverse_side_img'");
    target.client_reverse_side_img = finder.castView(view, R.id.client_reverse_side_img2, "field 'client_reverse_side_img'");
    view = finder.findRequiredView(source, R.id.client_reverse_side_img3, "field 'client_reverse_side_img3'");
    target.client_reverse_side_img3 = finder.castView(view, R.id.client_reverse_side_img3, "field 'client_reverse_side_img3'");
    view = finder.findRequiredView(source, R.id.username_et, "field 'usernameEt'");
    target.usernameEt = finder.castView(view, R.id.username_et, "field 'usernameEt'");
    view = finder.findRequiredView(source, R.id.usernumber_et, "field 'usernumberEt'");
    target.usernumberEt = finder.castView(view, R.id.usernumber_et, "field 'usernumberEt'");
    view = finder.findRequiredView(source, R.id.userphone_et1, "field 'userphoneEt1'");
    target.userphoneEt1 = finder.castView(view, R.id.userphone_et1, "field 'userphoneEt1'");
    view = finder.findRequiredView(source, R.id.userphone_et2, "field 'userphoneEt2'");
    target.userphoneEt2 = finder.castView(view, R.id.userphone_et2, "field 'userphoneEt2'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
  }

  @Override public void unbind(T target) {
    // Nulling every bound field drops the activity's references to its views once unbound.
    super.unbind(target);

    target.back_img = null;
    target.titleTv = null;
    target.client_reverse_side_img1 = null;
    target.client_reverse_side_img = null;
    target.client_reverse_side_img3 = null;
    target.usernameEt = null;
    target.usernumberEt = null;
    target.userphoneEt1 = null;
    target.userphoneEt2 = null;
    target.submitTv = null;
  }
}
