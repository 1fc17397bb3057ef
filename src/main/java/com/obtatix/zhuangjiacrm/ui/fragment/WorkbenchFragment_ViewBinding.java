/*
 * Looks up 26 views from the inflated workbench layout, assigning each to a field of
 * WorkbenchFragment right after the base binder has bound its own views. Images, text labels,
 * layouts and a CustomCalendar1 are bound as plain fields; no click listener is attached here. The
 * target reference lasts from the constructor until the single allowed unbind, which calls the
 * base unbind first and then nulls all 26 fields.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment_ViewBinding;
import com.obtatix.zhuangjiacrm.utils.CustomCalendar1;

/**
 * Binds the workbench views after the base class binds its own. Each id has to exist in
 * fragment_workbench and cast to its field's type.
 */
public class WorkbenchFragment_ViewBinding extends SwipeRefreshBaseFragment_ViewBinding {
  /**
   * Null once unbind has run; that null is what makes a repeated unbind throw.
   */
  private WorkbenchFragment target;

  @UiThread
  public WorkbenchFragment_ViewBinding(WorkbenchFragment target, View source) {
    // The base binder must finish first, because it binds the views that the inherited fields of
    // the fragment refer to.
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is missing from the inflated layout, so removing a view
    // from the layout means removing its field and both lines for it here as well.
    target.img_xk = Utils.findRequiredViewAsType(source, R.id.img_xk, "field 'img_xk'", ImageView.class);
    // Each lookup needs the id present under source and of the listed type. A wrong type makes
    // castView raise an IllegalStateException that names the field given in the quoted text.
    target.img_wcl = Utils.findRequiredViewAsType(source, R.id.img_wcl, "field 'img_wcl'", ImageView.class);
    target.img_kcz = Utils.findRequiredViewAsType(source, R.id.img_kcz, "field 'img_kcz'", ImageView.class);
    target.img_zkh = Utils.findRequiredViewAsType(source, R.id.img_zkh, "field 'img_zkh'", ImageView.class);
    target.img_sd = Utils.findRequiredViewAsType(source, R.id.img_sd, "field 'img_sd'", ImageView.class);
    target.img_sjqy = Utils.findRequiredViewAsType(source, R.id.img_sjqy, "field 'img_sjqy'", ImageView.class);
    target.img_wx = Utils.findRequiredViewAsType(source, R.id.img_wx, "field 'img_wx'", ImageView.class);
    target.img_sgqy = Utils.findRequiredViewAsType(source, R.id.img_sgqy, "field 'img_sgqy'", ImageView.class);
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'usernameTv'", TextView.class);
    target.backlogTv = Utils.findRequiredViewAsType(source, R.id.backlog_tv, "field 'backlogTv'", TextView.class);
    target.tomorrowTv = Utils.findRequiredViewAsType(source, R.id.tomorrow_tv, "field 'tomorrowTv'", TextView.class);
    target.acquiredTv = Utils.findRequiredViewAsType(source, R.id.acquired_tv, "field 'acquiredTv'", TextView.class);
    // The layout id is all_tasks_ly, but the field is all_taksLy; each spelling has to stay in
    // step with its own side when either one is renamed.
    target.all_taksLy = Utils.findRequiredViewAsType(source, R.id.all_tasks_ly, "field 'all_taksLy'", LinearLayout.class);
    target.visiting_client_ly = Utils.findRequiredViewAsType(source, R.id.visiting_client_ly, "field 'visiting_client_ly'", LinearLayout.class);
    target.visiting_client_number = Utils.findRequiredViewAsType(source, R.id.visiting_client_number, "field 'visiting_client_number'", TextView.class);
    target.visiting_customer_ly = Utils.findRequiredViewAsType(source, R.id.visiting_customer_ly, "field 'visiting_customer_ly'", LinearLayout.class);
    target.visiting_customer_number = Utils.findRequiredViewAsType(source, R.id.visiting_customer_number, "field 'visiting_customer_number'", TextView.class);
    target.newCustomersCountImg = Utils.findRequiredViewAsType(source, R.id.newCustomersCount_img, "field 'newCustomersCountImg'", ImageView.class);
    target.untreatedCountImg = Utils.findRequiredViewAsType(source, R.id.untreatedCount_img, "field 'untreatedCountImg'", ImageView.class);
    target.lossOrderCountImg = Utils.findRequiredViewAsType(source, R.id.lossOrderCount_img, "field 'lossOrderCountImg'", ImageView.class);
    target.invalidCountImg = Utils.findRequiredViewAsType(source, R.id.invalidCount_img, "field 'invalidCountImg'", ImageView.class);
    target.today_img = Utils.findRequiredViewAsType(source, R.id.today_img, "field 'today_img'", ImageView.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
    target.lastMonthImg = Utils.findRequiredViewAsType(source, R.id.lastMonth_img, "field 'lastMonthImg'", ImageView.class);
    target.nextMonthImg = Utils.findRequiredViewAsType(source, R.id.nextMonth_img, "field 'nextMonthImg'", ImageView.class);
    // The calendar view must be a CustomCalendar1 or a subclass of it; a plain view with this id
    // would fail the cast here.
    target.cal = Utils.findRequiredViewAsType(source, R.id.cal, "field 'cal'", CustomCalendar1.class);
  }

  /**
   * Clearing the fields after the base unbind drops the references to the views. Any delayed or
   * network callback that touches a field after this point will hit null.
   */
  @Override
  public void unbind() {
    // The copy keeps access to the fragment after this.target is cleared on the next lines.
    WorkbenchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This class calls the base unbind before clearing its own fields, the same order the
    // constructor uses for binding.
    super.unbind();

    // All 26 fields bound in the constructor are nulled here, one for one; a field added above
    // needs its matching line in this list.
    target.img_xk = null;
    target.img_wcl = null;
    target.img_kcz = null;
    target.img_zkh = null;
    target.img_sd = null;
    target.img_sjqy = null;
    target.img_wx = null;
    target.img_sgqy = null;
    target.usernameTv = null;
    target.backlogTv = null;
    target.tomorrowTv = null;
    target.acquiredTv = null;
    target.all_taksLy = null;
    target.visiting_client_ly = null;
    target.visiting_client_number = null;
    target.visiting_customer_ly = null;
    target.visiting_customer_number = null;
    target.newCustomersCountImg = null;
    target.untreatedCountImg = null;
    target.lossOrderCountImg = null;
    target.invalidCountImg = null;
    target.today_img = null;
    target.monthTv = null;
    target.lastMonthImg = null;
    target.nextMonthImg = null;
    target.cal = null;
  }
}
