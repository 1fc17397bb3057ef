/*
 * Binds the activity's view fields for Butter Knife: the constructor runs the parent binder first, then finds
 * each view by id and casts it into its field. unbind clears the parent's bindings and nulls these
 * four fields. findRequiredView fails with the given field description when a view is missing from
 * the layout.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class AddHousingCertificateActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private AddHousingCertificateActivity target;

  @UiThread
  public AddHousingCertificateActivity_ViewBinding(AddHousingCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHousingCertificateActivity_ViewBinding(AddHousingCertificateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.item_tv1 = Utils.findRequiredViewAsType(source, R.id.item_tv1, "field 'item_tv1'", TextView.class);
    target.pic_lv = Utils.findRequiredViewAsType(source, R.id.pic_lv, "field 'pic_lv'", RecyclerView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddHousingCertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.backImg = null;
    target.item_tv1 = null;
    target.pic_lv = null;
    target.submitTv = null;
  }
}
