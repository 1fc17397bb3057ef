package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.MyImageView;

public class SeeMorePicFragment_ViewBinding extends SwipeRefreshBaseFragment_ViewBinding {
  private SeeMorePicFragment target;

  /**
   * The superclass binds its own views first, so inherited fields are ready before this
   * fragment's view is looked up.
   */
  @UiThread
  public SeeMorePicFragment_ViewBinding(SeeMorePicFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails when the layout lacks iv_image, so the layout and this binding
    // must change together.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", MyImageView.class);
  }

  /**
   * Clears the reference after the superclass unbinds, so the fragment does not hold the view
   * past its lifetime.
   */
  @Override
  public void unbind() {
    SeeMorePicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.ivImage = null;
  }
}
