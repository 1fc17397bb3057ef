/*
 * Binds four views of PlanActivity to its fields after the superclass binder has run: an image, a
 * text input, a picture list and a submit text. unbind sets them back to null. No listeners are
 * attached here, so any clicks on backImg or submit_tv must be wired by the activity after
 * binding.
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

public class PlanActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private PlanActivity target;

  @UiThread
  public PlanActivity_ViewBinding(PlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanActivity_ViewBinding(PlanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.finish_back_img, "field 'backImg'", ImageView.class);
    // The field name remarksEt differs from the id et_input_content. The description passed
    // carries the field name, so a missing view is reported under the Java field.
    target.remarksEt = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'remarksEt'", EditText.class);
    target.picLv = Utils.findRequiredViewAsType(source, R.id.pic_rlv, "field 'picLv'", RecyclerView.class);
    target.submit_tv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submit_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.backImg = null;
    target.remarksEt = null;
    target.picLv = null;
    target.submit_tv = null;
  }
}
