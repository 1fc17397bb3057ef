/*
 * Connects MyCanlendarReportActivity's fields and click handler to its layout. The constructor
 * looks up eight TextViews by id and assigns them to the activity's fields. It then attaches
 * debouncing click listeners to four views, all forwarding to onViewClicked, which tells them
 * apart by id. Those four views are kept in fields so that unbind can detach their listeners.
 * unbind clears everything and may run only once.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class MyCanlendarReportActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private MyCanlendarReportActivity target;

  private View view7f09037b;

  private View view7f09037c;

  private View view7f090567;

  private View view7f090259;

  /**
   * Uses the window's decor view as the root, so ids are searched across the activity's whole view
   * tree.
   */
  public MyCanlendarReportActivity_ViewBinding(MyCanlendarReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCanlendarReportActivity_ViewBinding(final MyCanlendarReportActivity target, View source) {
    // The base binding runs first, so its views are bound before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view is not a TextView.
    target.topcenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topcenter'", TextView.class);
    target.txtrealName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'txtrealName'", TextView.class);
    target.txtattendanceNum = Utils.findRequiredViewAsType(source, R.id.attendanceNum, "field 'txtattendanceNum'", TextView.class);
    target.txtattendancePhotoNum = Utils.findRequiredViewAsType(source, R.id.attendancePhotoNum, "field 'txtattendancePhotoNum'", TextView.class);
    target.txtattendanceAbsenceNum = Utils.findRequiredViewAsType(source, R.id.attendanceAbsenceNum, "field 'txtattendanceAbsenceNum'", TextView.class);
    target.txtattendanceNormalNum = Utils.findRequiredViewAsType(source, R.id.attendanceNormalNum, "field 'txtattendanceNormalNum'", TextView.class);
    target.txtnoAttendanceNum = Utils.findRequiredViewAsType(source, R.id.noAttendanceNum, "field 'txtnoAttendanceNum'", TextView.class);
    target.pickerTitle = Utils.findRequiredViewAsType(source, R.id.pickerTitle, "field 'pickerTitle'", TextView.class);
    // Each of the four click views keeps its listener view in its own field for unbind; the
    // clicked view is passed through as p0.
    view = Utils.findRequiredView(source, R.id.pickerLeft, "method 'onViewClicked'");
    view7f09037b = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the month picker
    // does not step the month twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pickerRight, "method 'onViewClicked'");
    view7f09037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    view7f090567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item, "method 'onViewClicked'");
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCanlendarReportActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topcenter = null;
    target.txtrealName = null;
    target.txtattendanceNum = null;
    target.txtattendancePhotoNum = null;
    target.txtattendanceAbsenceNum = null;
    target.txtattendanceNormalNum = null;
    target.txtnoAttendanceNum = null;
    target.pickerTitle = null;

    // Removing the listeners releases their references to the activity along with the view fields.
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f09037c.setOnClickListener(null);
    view7f09037c = null;
    view7f090567.setOnClickListener(null);
    view7f090567 = null;
    view7f090259.setOnClickListener(null);
    view7f090259 = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
