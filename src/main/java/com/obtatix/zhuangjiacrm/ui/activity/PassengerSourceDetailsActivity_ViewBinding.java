/*
 * Binds the views of the PassengerSourceDetailsActivity layout to the activity's fields, and sends
 * taps on thirteen views to the activity's single onClick(View). The constructor looks up each id
 * under one root view. It stores plain views straight into the activity. Each clickable view is
 * also kept in a private field of this binder. unbind reverses both parts: it nulls the activity's
 * fields, then uses the kept views to detach their listeners. The superclass binder runs first at
 * both ends.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class PassengerSourceDetailsActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  /**
   * Holds the activity between binding and unbind, and also marks whether the binding is still
   * live: unbind sets it to null and treats null as already cleared.
   */
  private PassengerSourceDetailsActivity target;

  /**
   * These views are kept only so that unbind can remove their listeners. Each listener captures
   * target, so a view that outlived the activity would otherwise still reach it through its
   * listener.
   */
  private View navigationTvView;
  private View compileTvView;
  private View finishBackImgView;
  private View moreImgView;
  private View writeFollowupLyView;
  private View luPayVisitingView;
  private View comeToVisitView;
  private View useCarLyView;
  private View callLyView;
  private View compileTypeView;
  private View maintenanceRecordTvView;
  private View visitTvView;
  private View userCarTvView;

  @UiThread
  public PassengerSourceDetailsActivity_ViewBinding(PassengerSourceDetailsActivity target) {
    // Uses the window's decor view as the root, so an id anywhere in the window is found. The
    // content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The ids are resolved against source, which is the activity's content view or another root
   * supplied by the caller, so the same binder serves any root holding these ids.
   */
  @UiThread
  public PassengerSourceDetailsActivity_ViewBinding(final PassengerSourceDetailsActivity target, View source) {
    super(target, source);

    // Stored so that unbind can reach the activity later. The listeners below capture the final
    // parameter, not this field, so they keep working until they are detached.
    this.target = target;

    // Reused for every view that gets a listener. After each lookup it is copied into that view's
    // own field before the next lookup overwrites it.
    View view;
    // Superclass bindings run first so that fields declared in SwipeRefreshBaseActivity are
    // set before this class binds its own fields.
    // findRequiredView throws when the id is absent, and the quoted description names the
    // field in that error, so a missing view fails at bind time rather than as a later null
    // dereference.
    target.client_name = Utils.findRequiredViewAsType(source, R.id.client_name, "field 'client_name'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
    target.client_phong = Utils.findRequiredViewAsType(source, R.id.client_phong, "field 'client_phong'", TextView.class);
    // site_ly is requested as a LinearLayout. If the layout puts this id on another view class,
    // the cast fails here and the message names the field, instead of failing later where the
    // field is used.
    target.site_ly = Utils.findRequiredViewAsType(source, R.id.site_ly, "field 'site_ly'", LinearLayout.class);
    target.client_cite = Utils.findRequiredViewAsType(source, R.id.client_cite, "field 'client_cite'", TextView.class);
    // navigation_tv is both a field and a click target, so one untyped lookup serves both uses.
    // Its description names the field and the method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.navigation_tv, "field 'navigation_tv' and method 'onClick'");
    // castView checks that the found view is a TextView. navigationTvView and the listener keep
    // the same view object.
    target.navigation_tv = Utils.castView(view, R.id.navigation_tv, "field 'navigation_tv'", TextView.class);
    navigationTvView = view;
    // The listener captures the final target and calls onClick with the clicked view, so
    // onClick must tell the buttons apart by view id.
    // DebouncingOnClickListener drops further clicks until the current one has been posted
    // back, so a rapid double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.client_rimake = Utils.findRequiredViewAsType(source, R.id.client_rimake, "field 'client_rimake'", TextView.class);
    target.contract_name = Utils.findRequiredViewAsType(source, R.id.contract_name, "field 'contract_name'", TextView.class);
    target.client_time = Utils.findRequiredViewAsType(source, R.id.client_time, "field 'client_time'", TextView.class);
    target.scwh_time_tv = Utils.findRequiredViewAsType(source, R.id.scwh_time_tv, "field 'scwh_time_tv'", TextView.class);
    target.cause_ly = Utils.findRequiredViewAsType(source, R.id.cause_ly, "field 'cause_ly'", LinearLayout.class);
    target.cause_tv = Utils.findRequiredViewAsType(source, R.id.cause_tv, "field 'cause_tv'", TextView.class);
    target.cause_remark_tv = Utils.findRequiredViewAsType(source, R.id.cause_remark_tv, "field 'cause_remark_tv'", TextView.class);
    target.pic_ly = Utils.findRequiredViewAsType(source, R.id.pic_ly, "field 'pic_ly'", LinearLayout.class);
    // pic_lv and the other RecyclerView fields are only located here. This binder sets no adapter
    // or layout manager on them, so the activity must do that before they show anything.
    target.pic_lv = Utils.findRequiredViewAsType(source, R.id.pic_lv, "field 'pic_lv'", RecyclerView.class);
    target.pic_number = Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'pic_number'", TextView.class);
    target.engineering_plan_ly = Utils.findRequiredViewAsType(source, R.id.engineering_plan_ly, "field 'engineering_plan_ly'", LinearLayout.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    // tv1 through tv11 are eleven separate ids, each bound on its own line. Each one has a
    // matching null assignment in unbind that must be kept in step.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.radioBtn_bei = Utils.findRequiredViewAsType(source, R.id.radioBtn_bei, "field 'radioBtn_bei'", RadioButton.class);
    target.current_situation_ly = Utils.findRequiredViewAsType(source, R.id.current_situation_ly, "field 'current_situation_ly'", LinearLayout.class);
    // From here on the field names differ from the ids, for example eastWestSpanTv and
    // eastWestSpan_tv. The description carries the Java field name, so an error points to the
    // field rather than the layout id.
    target.eastWestSpanTv = Utils.findRequiredViewAsType(source, R.id.eastWestSpan_tv, "field 'eastWestSpanTv'", TextView.class);
    target.northSouthSpanTv = Utils.findRequiredViewAsType(source, R.id.northSouthSpan_tv, "field 'northSouthSpanTv'", TextView.class);
    target.totalAreaTv = Utils.findRequiredViewAsType(source, R.id.totalArea_tv, "field 'totalAreaTv'", TextView.class);
    target.houseStateTv = Utils.findRequiredViewAsType(source, R.id.houseState_tv, "field 'houseStateTv'", TextView.class);
    target.northNumTv = Utils.findRequiredViewAsType(source, R.id.northNum_tv, "field 'northNumTv'", TextView.class);
    target.southNumTv = Utils.findRequiredViewAsType(source, R.id.southNum_tv, "field 'southNumTv'", TextView.class);
    target.westNumTv = Utils.findRequiredViewAsType(source, R.id.westNum_tv, "field 'westNumTv'", TextView.class);
    target.eastNumTv = Utils.findRequiredViewAsType(source, R.id.eastNum_tv, "field 'eastNumTv'", TextView.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", TextView.class);
    target.current_situation_pic_ly = Utils.findRequiredViewAsType(source, R.id.current_situation_pic_ly, "field 'current_situation_pic_ly'", LinearLayout.class);
    // current_situation_pic_lv is a second picture list, separate from pic_lv. Each is looked up
    // by its own id, and the activity gets two distinct RecyclerView references.
    target.current_situation_pic_lv = Utils.findRequiredViewAsType(source, R.id.current_situation_pic_lv, "field 'current_situation_pic_lv'", RecyclerView.class);
    target.current_situation_pic_number = Utils.findRequiredViewAsType(source, R.id.current_situation_pic_number, "field 'current_situation_pic_number'", TextView.class);
    target.verbal_quote_ly = Utils.findRequiredViewAsType(source, R.id.verbal_quote_ly, "field 'verbal_quote_ly'", LinearLayout.class);
    target.roughcastHouseTv = Utils.findRequiredViewAsType(source, R.id.roughcastHouse_tv, "field 'roughcastHouseTv'", TextView.class);
    target.cleaningTv = Utils.findRequiredViewAsType(source, R.id.cleaning_tv, "field 'cleaningTv'", TextView.class);
    target.bagCheckTv = Utils.findRequiredViewAsType(source, R.id.bagCheck_tv, "field 'bagCheckTv'", TextView.class);
    target.verbal_quote_remarks = Utils.findRequiredViewAsType(source, R.id.verbal_quote_remarks, "field 'verbal_quote_remarks'", TextView.class);
    // compileTv uses the same two-step lookup as navigation_tv, because it too is both a field and
    // a click target.
    view = Utils.findRequiredView(source, R.id.compile_tv, "field 'compileTv' and method 'onClick'");
    target.compileTv = Utils.castView(view, R.id.compile_tv, "field 'compileTv'", TextView.class);
    compileTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    // The id looked up here is recyclerView2, with a capital V, while the field is recyclerview2.
    // The lookup uses that exact resource name.
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerview2'", RecyclerView.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
    target.recyclerview4 = Utils.findRequiredViewAsType(source, R.id.recyclerview4, "field 'recyclerview4'", RecyclerView.class);
    target.recyclerview5 = Utils.findRequiredViewAsType(source, R.id.recyclerview5, "field 'recyclerview5'", RecyclerView.class);
    target.recyclerview6 = Utils.findRequiredViewAsType(source, R.id.recyclerview6, "field 'recyclerview6'", RecyclerView.class);
    // From here on the views are click targets only. The description names just the method, and
    // the activity gets no field for them, so this binder's private field is the only reference it
    // holds.
    view = Utils.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    finishBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same three steps repeat for each remaining target: find the view, keep it for unbind,
    // and attach a debouncing listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.more_img, "method 'onClick'");
    moreImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_followup_ly, "method 'onClick'");
    writeFollowupLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lu_pay_visiting, "method 'onClick'");
    luPayVisitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.come_to_visit, "method 'onClick'");
    comeToVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_car_ly, "method 'onClick'");
    useCarLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ly, "method 'onClick'");
    callLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // compile_type is a different id from compile_tv above. Both reach onClick, which sees a
    // different view id for each.
    view = Utils.findRequiredView(source, R.id.compile_type, "method 'onClick'");
    compileTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maintenance_record_tv, "method 'onClick'");
    maintenanceRecordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visit_tv, "method 'onClick'");
    visitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // user_car_tv and use_car_ly are separate ids with separate listeners, so a tap on either
    // reaches onClick with its own id.
    view = Utils.findRequiredView(source, R.id.user_car_tv, "method 'onClick'");
    userCarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field this class set so that the activity stops holding view references after
   * unbind, and removes the listeners set on the views.
   */
  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the rest of the method can still reach
    // the activity.
    PassengerSourceDetailsActivity target = this.target;
    // A second unbind finds null here and throws. That also stops the listener removal below from
    // calling methods on view fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The superclass unbinds before these fields are cleared. This mirrors the constructor, where
    // super(target, source) binds first.
    super.unbind();

    // The superclass clears the fields it bound itself; this method clears only the ones set
    // in the constructor above, so each new field needs a matching line here.
    target.client_name = null;
    target.status_tv = null;
    target.number_tv = null;
    target.client_phong = null;
    target.site_ly = null;
    target.client_cite = null;
    target.navigation_tv = null;
    target.client_rimake = null;
    target.contract_name = null;
    target.client_time = null;
    target.scwh_time_tv = null;
    target.cause_ly = null;
    target.cause_tv = null;
    target.cause_remark_tv = null;
    target.pic_ly = null;
    target.pic_lv = null;
    target.pic_number = null;
    target.engineering_plan_ly = null;
    target.radio_group = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.radioBtn_bei = null;
    target.current_situation_ly = null;
    target.eastWestSpanTv = null;
    target.northSouthSpanTv = null;
    target.totalAreaTv = null;
    target.houseStateTv = null;
    target.northNumTv = null;
    target.southNumTv = null;
    target.westNumTv = null;
    target.eastNumTv = null;
    target.remarksTv = null;
    target.current_situation_pic_ly = null;
    target.current_situation_pic_lv = null;
    target.current_situation_pic_number = null;
    target.verbal_quote_ly = null;
    target.roughcastHouseTv = null;
    target.cleaningTv = null;
    target.bagCheckTv = null;
    target.verbal_quote_remarks = null;
    target.compileTv = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
    target.recyclerview4 = null;
    target.recyclerview5 = null;
    target.recyclerview6 = null;

    // Each listener is removed before its view field is dropped. After the null assignment this
    // binder can no longer reach the view to detach anything.
    navigationTvView.setOnClickListener(null);
    navigationTvView = null;
    compileTvView.setOnClickListener(null);
    compileTvView = null;
    finishBackImgView.setOnClickListener(null);
    finishBackImgView = null;
    moreImgView.setOnClickListener(null);
    moreImgView = null;
    writeFollowupLyView.setOnClickListener(null);
    writeFollowupLyView = null;
    luPayVisitingView.setOnClickListener(null);
    luPayVisitingView = null;
    comeToVisitView.setOnClickListener(null);
    comeToVisitView = null;
    useCarLyView.setOnClickListener(null);
    useCarLyView = null;
    callLyView.setOnClickListener(null);
    callLyView = null;
    compileTypeView.setOnClickListener(null);
    compileTypeView = null;
    maintenanceRecordTvView.setOnClickListener(null);
    maintenanceRecordTvView = null;
    visitTvView.setOnClickListener(null);
    visitTvView = null;
    userCarTvView.setOnClickListener(null);
    userCarTvView = null;
  }
}
