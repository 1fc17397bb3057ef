/*
 * Binds the views of FeedbackActivity for ButterKnife. The constructor runs the parent binder first, then
 * finds each required id in source and casts it into its field. unbind nulls the same fields after
 * the parent's unbind.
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

public class FeedbackActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id makes findRequiredView throw, naming the quoted field.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    // Nulling releases the view references after unbinding.
    target.backImg = null;
    target.et = null;
    target.submitTv = null;
    target.phoneTv = null;
  }
}
