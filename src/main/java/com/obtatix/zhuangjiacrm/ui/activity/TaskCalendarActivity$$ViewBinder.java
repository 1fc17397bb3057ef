package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjiacrm.widget.calendarView.weiget.CalendarView;

public class TaskCalendarActivity$$ViewBinder<T extends TaskCalendarActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds the base activity's views first, and unbind calls super in the same
    // way, so the base class keeps its own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is absent from the layout, so every id here must exist
    // in activity_task_calendar.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (LinearLayout) finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = (TextView) finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.username_tv, "field 'username_tv'");
    target.username_tv = (TextView) finder.castView(view, R.id.username_tv, "field 'username_tv'");
    view = finder.findRequiredView(source, R.id.postname_tv, "field 'postname_tv'");
    target.postname_tv = (TextView) finder.castView(view, R.id.postname_tv, "field 'postname_tv'");
    view = finder.findRequiredView(source, R.id.department_name_tv, "field 'department_name_tv'");
    target.department_name_tv = (TextView) finder.castView(view, R.id.department_name_tv, "field 'department_name_tv'");
    view = finder.findRequiredView(source, R.id.calendar, "field 'calendarView'");
    target.calendarView = (CalendarView) finder.castView(view, R.id.calendar, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.month_tv, "field 'monthTv'");
    target.monthTv = (TextView) finder.castView(view, R.id.month_tv, "field 'monthTv'");
    view = finder.findRequiredView(source, R.id.lastMonth_img, "field 'lastMonthImg'");
    target.lastMonthImg = (ImageView) finder.castView(view, R.id.lastMonth_img, "field 'lastMonthImg'");
    view = finder.findRequiredView(source, R.id.nextMonth_img, "field 'nextMonthImg'");
    target.nextMonthImg = (ImageView) finder.castView(view, R.id.nextMonth_img, "field 'nextMonthImg'");
  }

  /**
   * Clears every bound field so that no reference to the activity's views is kept after unbinding.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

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
