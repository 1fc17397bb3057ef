/*
 * Binds the views of DetailVillageVisitActivity's layout to its fields with Butter Knife and wires
 * one click handler, then undoes both in unbind. The constructor lets the base class bind its own
 * views first. It then looks up fourteen TextViews and two RelativeLayouts under the source view
 * and assigns them straight into the activity. The rl_clock view gets a listener that forwards to
 * target.onViewClicked. unbind may run only once, and after it the activity's bound fields are
 * null.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class DetailVillageVisitActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Held only until unbind; a null value here marks the bindings as already released.
   */
  private DetailVillageVisitActivity target;

  /**
   * The rl_clock view, kept only so unbind can remove its click listener, since the activity has
   * no field for it.
   */
  private View view7f090400;

  public DetailVillageVisitActivity_ViewBinding(DetailVillageVisitActivity target) {
    // With only an activity given, the whole window's decor view is the search root, so every id
    // must exist somewhere in the inflated window.
    this(target, target.getWindow().getDecorView());
  }

  public DetailVillageVisitActivity_ViewBinding(final DetailVillageVisitActivity target,
      View source) {
    // The base binding runs first, so the views it binds are in place before this class adds its
    // own.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type; the quoted text
    // names the field in that error.
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.tvCountryAddress = Utils.findRequiredViewAsType(source, R.id.tv_country_address, "field 'tvCountryAddress'", TextView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvPeopleType = Utils.findRequiredViewAsType(source, R.id.tv_people_type, "field 'tvPeopleType'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tv_clock_in, "field 'tvClockIn'", TextView.class);
    target.tvClockDate = Utils.findRequiredViewAsType(source, R.id.tv_clock_date, "field 'tvClockDate'", TextView.class);
    target.tvClockHour = Utils.findRequiredViewAsType(source, R.id.tv_clock_hour, "field 'tvClockHour'", TextView.class);
    target.tvClockInAddress = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_address, "field 'tvClockInAddress'", TextView.class);
    target.tvClockTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_time, "field 'tvClockTime'", TextView.class);
    target.tvClockState = Utils.findRequiredViewAsType(source, R.id.tv_clock_state, "field 'tvClockState'", TextView.class);
    target.tvSignAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_address, "field 'tvSignAddress'", TextView.class);
    target.rlClockIn = Utils.findRequiredViewAsType(source, R.id.rl_clock_in, "field 'rlClockIn'", RelativeLayout.class);
    target.rlClockSuccess = Utils.findRequiredViewAsType(source, R.id.rl_clock_success, "field 'rlClockSuccess'", RelativeLayout.class);
    view7f090400 = Utils.findRequiredView(source, R.id.rl_clock, "method 'onViewClicked'");
    // The debouncing listener collapses rapid repeated taps, so onViewClicked is not run twice for
    // a quick double tap.
    view7f090400.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailVillageVisitActivity target = this.target;
    // A second unbind fails fast instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryName = null;
    target.tvCountryAddress = null;
    target.tvPeopleName = null;
    target.tvPeopleType = null;
    target.tvPhone = null;
    target.tvVisitTime = null;
    target.tvRemark = null;
    target.tvClockIn = null;
    target.tvClockDate = null;
    target.tvClockHour = null;
    target.tvClockInAddress = null;
    target.tvClockTime = null;
    target.tvClockState = null;
    target.tvSignAddress = null;
    target.rlClockIn = null;
    target.rlClockSuccess = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    view7f090400.setOnClickListener(null);
    view7f090400 = null;

    // The base class is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
