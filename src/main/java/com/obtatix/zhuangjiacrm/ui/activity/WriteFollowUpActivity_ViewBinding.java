/*
 * Binds WriteFollowUpActivity's back image, remark input, picture list, address label and submit
 * label on top of the swipe-refresh base binder. Every lookup is required, so a layout that is
 * missing any of the five ids, or declares one with another widget type, fails when the binder is
 * built. The target field acts as the bound flag: unbind nulls it before clearing the views, so
 * calling unbind twice throws IllegalStateException.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class WriteFollowUpActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private WriteFollowUpActivity target;

  @UiThread
  public WriteFollowUpActivity_ViewBinding(WriteFollowUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteFollowUpActivity_ViewBinding(WriteFollowUpActivity target, View source) {
    super(target, source);

    this.target = target;

    // Field names differ from the ids, for example backImg reads finish_back_img. Renaming an id
    // in the layout therefore means changing it here as well.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.finish_back_img, "field 'backImg'", ImageView.class);
    target.remarksEt = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'remarksEt'", EditText.class);
    target.picLv = Utils.findRequiredViewAsType(source, R.id.pic_rlv, "field 'picLv'", RecyclerView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.submit_tv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submit_tv'", TextView.class);
  }

  /**
   * Nulls the bound views after the base unbind, so the fields no longer hold the view tree.
   */
  @Override
  public void unbind() {
    WriteFollowUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.backImg = null;
    target.remarksEt = null;
    target.picLv = null;
    target.addressTv = null;
    target.submit_tv = null;
  }
}
