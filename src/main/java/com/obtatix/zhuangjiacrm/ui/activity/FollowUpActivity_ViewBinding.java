/*
 * Wires eleven view fields of FollowUpActivity to views in source after the base binder runs, and
 * releases them on unbind. The constructor runs super, stores target for unbind, then assigns each
 * field. unbind takes the stored target and clears it so that a second call throws. It then lets
 * the base unbind and nulls the same eleven fields.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class FollowUpActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private FollowUpActivity target;

  @UiThread
  public FollowUpActivity_ViewBinding(FollowUpActivity target) {
    // The one-argument form searches the decor view, which covers the whole content of the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowUpActivity_ViewBinding(FollowUpActivity target, View source) {
    super(target, source);

    this.target = target;

    // The base fields are bound first so that the base activity's views exist before this
    // subclass's.
    // findRequiredView fails when the id is not in the layout, so removing any of these views from
    // activity_follow_up breaks binding.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleTv'", TextView.class);
    target.compileTv = Utils.findRequiredViewAsType(source, R.id.compile_tv, "field 'compileTv'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'editText'", EditText.class);
    // The field types must match the inflated views: iv_video_pic is cast to RelativeLayout here
    // and main_video_gone to TextView. A mismatch makes the cast throw IllegalStateException
    // naming the field.
    target.vidoRl = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'vidoRl'", RelativeLayout.class);
    target.iv_video_add = Utils.findRequiredViewAsType(source, R.id.main_video_gone, "field 'iv_video_add'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.video_pic, "field 'iv_video'", ImageView.class);
    target.already_collect_money = Utils.findRequiredViewAsType(source, R.id.already_collect_money, "field 'already_collect_money'", TextView.class);
    target.transmitLy = Utils.findRequiredViewAsType(source, R.id.transmit_ly, "field 'transmitLy'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.transmitTv = Utils.findRequiredViewAsType(source, R.id.transmit_tv, "field 'transmitTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowUpActivity target = this.target;
    // A second unbind finds target already null and throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    // These fields are still reachable because the local copy was taken before this.target was
    // cleared.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.editText = null;
    target.vidoRl = null;
    target.iv_video_add = null;
    target.iv_video = null;
    target.already_collect_money = null;
    target.transmitLy = null;
    target.checkbox = null;
    target.transmitTv = null;
  }
}
