/*
 * Binds the view pager, title text and horizontal indicator list of SeeMorePicAcitivity3 to its
 * fields after the superclass binder has run, and sends back-button taps to the activity's
 * no-argument onClick. unbind clears those fields after the superclass unbind and detaches the
 * listener.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.HorizontalRecycleView;

public class SeeMorePicAcitivity3_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private SeeMorePicAcitivity3 target;

  /**
   * Kept only so that unbind can detach the back listener, which captures target.
   */
  private View ivBackView;

  @UiThread
  public SeeMorePicAcitivity3_ViewBinding(SeeMorePicAcitivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeMorePicAcitivity3_ViewBinding(final SeeMorePicAcitivity3 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvIndicator = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'rvIndicator'", HorizontalRecycleView.class);
    // The back button gets only a click listener and no field, so unbind only removes its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no argument, so the tapped view is not passed on. Routing a
        // second view to this method would leave no way to tell the two apart.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SeeMorePicAcitivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before super.unbind runs, so a second call throws at the check above instead of
    // reaching ivBackView, which the first call left null.
    this.target = null;

    super.unbind();

    // The three bound fields are cleared and the back button's listener removed from its view.
    target.viewPager = null;
    target.tvTitle = null;
    target.rvIndicator = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
