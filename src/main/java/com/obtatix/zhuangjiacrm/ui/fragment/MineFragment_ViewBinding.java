// Binds MineFragment's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.LazyViewPager;

public class MineFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    super(target, source);

    this.target = target;

    // This is the only binding this class adds. findRequiredViewAsType throws
    // IllegalStateException if R.id.viewPager is absent or is not a LazyViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LazyViewPager.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is cleared before super.unbind(), so the base class releases its views last.
    target.viewPager = null;

    super.unbind();
  }
}
