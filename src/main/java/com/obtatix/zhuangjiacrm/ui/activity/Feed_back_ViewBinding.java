/*
 * Binds Feed_back's back image, submit text and two input fields from the source view tree, and
 * clears them on unbind. The one-argument constructor uses the window's decor view as the source,
 * so the content view must already be set.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class Feed_back_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private Feed_back target;

  public Feed_back_ViewBinding(Feed_back target) {
    this(target, target.getWindow().getDecorView());
  }

  public Feed_back_ViewBinding(Feed_back target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type.
    target.back = Utils.findRequiredViewAsType(source, R.id.setting_back_img, "field 'back'", ImageView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.ert = Utils.findRequiredViewAsType(source, R.id.et, "field 'ert'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    Feed_back target = this.target;
    // A second unbind throws here, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.submitTv = null;
    target.ert = null;
    target.etPhone = null;

    super.unbind();
  }
}
