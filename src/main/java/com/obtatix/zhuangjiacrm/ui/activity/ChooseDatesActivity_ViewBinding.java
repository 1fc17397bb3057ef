/*
 * ButterKnife binder that fills ChooseDatesActivity's three view fields from a view tree and
 * clears them again on unbind.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.calendarview.DayPickerView;

public class ChooseDatesActivity_ViewBinding implements Unbinder {
  private ChooseDatesActivity target;

  public ChooseDatesActivity_ViewBinding(ChooseDatesActivity target) {
    // Searches the window's decor view, so all three ids must be in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseDatesActivity_ViewBinding(ChooseDatesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name is used in that error.
    target.dpvCalendar = Utils.findRequiredViewAsType(source, R.id.dpv_calendar, "field 'dpvCalendar'", DayPickerView.class);
    target.top_right_new = Utils.findRequiredViewAsType(source, R.id.top_right_new, "field 'top_right_new'", TextView.class);
    target.top_center = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'top_center'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseDatesActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dpvCalendar = null;
    target.top_right_new = null;
    target.top_center = null;
  }
}
