// Binds SeePicActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Binds a single image field on top of BaseSmartRefreshActivity_ViewBinding.
 */
public class SeePicActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private SeePicActivity target;

  @UiThread
  public SeePicActivity_ViewBinding(SeePicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeePicActivity_ViewBinding(SeePicActivity target, View source) {
    // The base binding must succeed first, since it throws on any missing id.
    super(target, source);

    this.target = target;

    // Throws if iv_pic is missing or is not an ImageView.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeePicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;

    // This class clears its own field before calling super.unbind, the reverse of the binding
    // order.
    super.unbind();
  }
}
