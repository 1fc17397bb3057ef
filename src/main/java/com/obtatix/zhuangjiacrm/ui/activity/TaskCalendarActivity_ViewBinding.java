/*
 * Connects TaskCalendarActivity's title bar, user details, CalendarView and month navigation views
 * to its fields, and unbinds them. The constructor takes the views from the given source view, or
 * from the window's decor view in the one-argument form. unbind nulls the same ten fields and may
 * be called only once.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.calendarView.weiget.CalendarView;

public class TaskCalendarActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private TaskCalendarActivity target;

  @UiThread
  public TaskCalendarActivity_ViewBinding(TaskCalendarActivity target) {
    // The decor view contains the content view only after it has been set, so this form must run
    // after the layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCalendarActivity_ViewBinding(TaskCalendarActivity target, View source) {
    super(target, source);

    this.target = target;

    // The superclass binds the base activity's views first, and unbind calls super in the same
    // way, so the base class keeps its own fields.
    // findRequiredView throws when the id is absent from the layout, so every id here must exist
    // in activity_task_calendar.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleTv'", TextView.class);
    target.compileTv = Utils.findRequiredViewAsType(source, R.id.compile_tv, "field 'compileTv'", TextView.class);
    target.username_tv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'username_tv'", TextView.class);
    target.postname_tv = Utils.findRequiredViewAsType(source, R.id.postname_tv, "field 'postname_tv'", TextView.class);
    target.department_name_tv = Utils.findRequiredViewAsType(source, R.id.department_name_tv, "field 'department_name_tv'", TextView.class);
    // The view with id calendar must be the app's CalendarView class or a subclass; the cast check
    // in findRequiredViewAsType rejects any other view.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CalendarView.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
    // lastMonth_img and nextMonth_img are bound only as ImageViews; this binder attaches no click
    // listeners to them.
    target.lastMonthImg = Utils.findRequiredViewAsType(source, R.id.lastMonth_img, "field 'lastMonthImg'", ImageView.class);
    target.nextMonthImg = Utils.findRequiredViewAsType(source, R.id.nextMonth_img, "field 'nextMonthImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first makes the check above throw on a repeated unbind.
    this.target = null;

    super.unbind();

    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.username_tv = null;
    target.postname_tv = null;
    target.department_name_tv = null;
    target.calendarView = null;
    target.monthTv = null;
    target.lastMonthImg = null;
    target.nextMonthImg = null;
  }
}
