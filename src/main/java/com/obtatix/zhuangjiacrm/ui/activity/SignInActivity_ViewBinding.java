/*
 * Binds the sign-in screen's views to fields of SignInActivity with ButterKnife and clears them
 * again. The SwipeRefreshBaseActivity binder runs first. Then fourteen ids are looked up in the
 * source view, and each is stored cast to its field's type. unbind reverses this and may run only
 * once per binder.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class SignInActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private SignInActivity target;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set, or each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    super(target, source);

    // Kept so unbind knows which activity to clear; a null here marks the binder as already
    // unbound.
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleTv'", TextView.class);
    target.compileTv = Utils.findRequiredViewAsType(source, R.id.compile_tv, "field 'compileTv'", TextView.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHead'", ImageView.class);
    target.headTv = Utils.findRequiredViewAsType(source, R.id.head_tv, "field 'headTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.dutyTv = Utils.findRequiredViewAsType(source, R.id.duty_tv, "field 'dutyTv'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'editText'", EditText.class);
    // findRequiredViewAsType also checks the view's class: iv_video_pic must be a RelativeLayout
    // and main_video_gone below must be a TextView, or binding fails with an exception naming the
    // field.
    target.vidoRl = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'vidoRl'", RelativeLayout.class);
    target.iv_video_add = Utils.findRequiredViewAsType(source, R.id.main_video_gone, "field 'iv_video_add'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.video_pic, "field 'iv_video'", ImageView.class);
    target.signImng = Utils.findRequiredViewAsType(source, R.id.sign_img, "field 'signImng'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind call throw instead of nulling the fields
    // twice.
    this.target = null;

    super.unbind();

    // Nulls the same fourteen fields the constructor set, so the activity holds no views after
    // unbinding; a field added above needs a matching line here.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.mHead = null;
    target.headTv = null;
    target.nameTv = null;
    target.dutyTv = null;
    target.editText = null;
    target.vidoRl = null;
    target.iv_video_add = null;
    target.iv_video = null;
    target.signImng = null;
    target.timeTv = null;
    target.addressTv = null;
  }
}
