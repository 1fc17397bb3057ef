/*
 * Butter Knife binding for RecommendFarmActivity. It stores five views found by id into the
 * activity's fields and routes taps on tv_top_right to the activity's onViewClicked. The clickable
 * view is also kept in its own field so unbind can detach the listener after the activity's fields
 * are nulled.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

public class RecommendFarmActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private RecommendFarmActivity target;

  /**
   * Holds the tv_top_right view independently of the activity field, so unbind can still reach it
   * to remove the click listener.
   */
  private View tvTopRightView;

  @UiThread
  public RecommendFarmActivity_ViewBinding(RecommendFarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendFarmActivity_ViewBinding(final RecommendFarmActivity target, View source) {
    super(target, source);

    this.target = target;

    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    target.rl_staff = Utils.findRequiredViewAsType(source, R.id.rl_staff, "field 'rl_staff'", RelativeLayout.class);
    // Lookup and cast are split so the untyped view can be kept for the listener while the typed
    // TextView goes to the activity field.
    View view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tv_top_right' and method 'onViewClicked'");
    target.tv_top_right = Utils.castView(view, R.id.tv_top_right, "field 'tv_top_right'", TextView.class);
    tvTopRightView = view;
    // Butter Knife's debouncing listener filters rapid repeated taps, so onViewClicked is not run
    // several times for one quick burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecommendFarmActivity target = this.target;
    // Repeated unbind is rejected because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.etSearch = null;
    target.rl_staff = null;
    target.tv_top_right = null;
    target.rl_back = null;

    // The anonymous listener captures the activity; removing it lets the view stop referencing the
    // activity after unbinding.
    tvTopRightView.setOnClickListener(null);
    tvTopRightView = null;

    super.unbind();
  }
}
