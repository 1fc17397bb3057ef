// Binds MainActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Binds only rl_release on top of what the smart-refresh base binds; that one view serves as both
 * the rlRelease field and a click target.
 */
public class MainActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private MainActivity target;

  /**
   * Held so unbind can remove the listener from the same view it was set on.
   */
  private View rlReleaseView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_release, "field 'rlRelease' and method 'onViewClicked'");
    target.rlRelease = Utils.castView(view, R.id.rl_release, "field 'rlRelease'", RelativeLayout.class);
    rlReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field and listener are released before super.unbind hands off to the base binding.
    target.rlRelease = null;

    rlReleaseView.setOnClickListener(null);
    rlReleaseView = null;

    super.unbind();
  }
}
