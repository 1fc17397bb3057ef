/*
 * Binds the single image view of the picture-viewing fragment, in addition to the views the base
 * class binds, and clears it again in `unbind`.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment_ViewBinding;

public class SeeMorePicFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private SeeMorePicFragment target;

  public SeeMorePicFragment_ViewBinding(SeeMorePicFragment target, View source) {
    super(target, source);

    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeeMorePicFragment target = this.target;
    // A second `unbind` call throws because `target` was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field is cleared. No listener was attached, so there is nothing to detach.
    target.ivImage = null;

    super.unbind();
  }
}
