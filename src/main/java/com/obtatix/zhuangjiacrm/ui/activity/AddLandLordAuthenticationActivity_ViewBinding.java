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

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class AddLandLordAuthenticationActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private AddLandLordAuthenticationActivity target;

  @UiThread
  public AddLandLordAuthenticationActivity_ViewBinding(AddLandLordAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLandLordAuthenticationActivity_ViewBinding(AddLandLordAuthenticationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Base bindings run first. findRequiredView fails with the quoted field description when the
    // layout lacks the id, and castView casts the view to the field's type.
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.client_reverse_side_img1 = Utils.findRequiredViewAsType(source, R.id.client_reverse_side_img1, "field 'client_reverse_side_img1'", ImageView.class);
    // The id client_reverse_side_img2 is bound to the field client_reverse_side_img, the back-side
    // photo slot.
    target.client_reverse_side_img = Utils.findRequiredViewAsType(source, R.id.client_reverse_side_img2, "field 'client_reverse_side_img'", ImageView.class);
    target.client_reverse_side_img3 = Utils.findRequiredViewAsType(source, R.id.client_reverse_side_img3, "field 'client_reverse_side_img3'", ImageView.class);
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", EditText.class);
    target.usernumberEt = Utils.findRequiredViewAsType(source, R.id.usernumber_et, "field 'usernumberEt'", EditText.class);
    target.userphoneEt1 = Utils.findRequiredViewAsType(source, R.id.userphone_et1, "field 'userphoneEt1'", EditText.class);
    target.userphoneEt2 = Utils.findRequiredViewAsType(source, R.id.userphone_et2, "field 'userphoneEt2'", EditText.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddLandLordAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    // Nulling every bound field drops the activity's references to its views once unbound.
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
