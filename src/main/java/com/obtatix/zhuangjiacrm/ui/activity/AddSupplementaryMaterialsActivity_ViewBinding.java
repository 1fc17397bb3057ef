/*
 * Connects the activity's ButterKnife fields to its layout. The constructor runs the base binder first, then
 * looks up each required view by id and casts it into its field. unbind calls the base unbind and
 * then clears the same four fields.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class AddSupplementaryMaterialsActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private AddSupplementaryMaterialsActivity target;

  @UiThread
  public AddSupplementaryMaterialsActivity_ViewBinding(AddSupplementaryMaterialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSupplementaryMaterialsActivity_ViewBinding(AddSupplementaryMaterialsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails with the quoted field description when the layout lacks the id,
    // so layout ids and bound fields must stay in step.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.client_reverse_side_img1 = Utils.findRequiredViewAsType(source, R.id.client_reverse_side_img1, "field 'client_reverse_side_img1'", ImageView.class);
    target.client_reverse_side_img2 = Utils.findRequiredViewAsType(source, R.id.client_reverse_side_img2, "field 'client_reverse_side_img2'", ImageView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddSupplementaryMaterialsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    // Nulling the fields releases the views, so the activity holds no references to them after
    // unbinding.
    target.backImg = null;
    target.client_reverse_side_img1 = null;
    target.client_reverse_side_img2 = null;
    target.submitTv = null;
  }
}
