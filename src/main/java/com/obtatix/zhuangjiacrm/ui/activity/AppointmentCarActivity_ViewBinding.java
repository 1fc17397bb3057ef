/*
 * Wires the car appointment form to its activity. The constructor lets the parent binder run, then
 * looks up each required view by id and assigns it to its activity field. Six of those views get a
 * debouncing listener that forwards to the activity's single onClick(View), and they are also kept
 * in private fields so their listeners can be detached later. unbind may run only once after
 * binding: it clears the nine activity fields after the parent unbind, then removes the six
 * listeners.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

/**
 * Binds the activity's views and routes their clicks to onClick; the superclass binds its own
 * views first.
 */
public class AppointmentCarActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private AppointmentCarActivity target;

  /**
   * Kept only so unbind can detach their listeners.
   */
  private View relevanceClientView;
  private View visitTvView;
  private View carTimeTvView;
  private View carLongTvView;
  private View submitTvView;
  private View finishBackImgView;

  @UiThread
  public AppointmentCarActivity_ViewBinding(AppointmentCarActivity target) {
    // Binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentCarActivity_ViewBinding(final AppointmentCarActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.car_name_tv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'car_name_tv'", TextView.class);
    // findRequiredView fails when the id is missing from the layout, so every bound id must exist
    // in activity_appointment_car.
    view = Utils.findRequiredView(source, R.id.relevance_client, "field 'relevance_client' and method 'onClick'");
    // The same found view fills the field and receives the listener; castView throws if it is not
    // a TextView.
    target.relevance_client = Utils.castView(view, R.id.relevance_client, "field 'relevance_client'", TextView.class);
    relevanceClientView = view;
    // A second tap that arrives before the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler forwards p0 to the one onClick(View), which must tell the views apart by
        // id.
        target.onClick(p0);
      }
    });
    target.visitLy = Utils.findRequiredViewAsType(source, R.id.visit_ly, "field 'visitLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.visit_tv, "field 'visitTv' and method 'onClick'");
    target.visitTv = Utils.castView(view, R.id.visit_tv, "field 'visitTv'", TextView.class);
    visitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field car_timeTv is bound to id car_time_tv; the description string carries the field name
    // for error messages.
    view = Utils.findRequiredView(source, R.id.car_time_tv, "field 'car_timeTv' and method 'onClick'");
    target.car_timeTv = Utils.castView(view, R.id.car_time_tv, "field 'car_timeTv'", TextView.class);
    carTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_long_tv, "field 'car_long_tv' and method 'onClick'");
    target.car_long_tv = Utils.castView(view, R.id.car_long_tv, "field 'car_long_tv'", TextView.class);
    carLongTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The EditText field inputEt comes from id et_input_content.
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'inputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // radio is bound as a field only, with no click handler.
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    // The back image is not stored in a field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    finishBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the view fields after the superclass unbinds. Handlers that touch views must not run
   * after this.
   */
  @Override
  public void unbind() {
    AppointmentCarActivity target = this.target;
    // Throws on a repeat unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Parent fields are released before this screen's own.
    super.unbind();

    target.car_name_tv = null;
    target.relevance_client = null;
    target.visitLy = null;
    target.visitTv = null;
    target.car_timeTv = null;
    target.car_long_tv = null;
    target.inputEt = null;
    target.submitTv = null;
    target.radio = null;

    // Detaching the listeners lets the views drop the handlers that hold the activity.
    relevanceClientView.setOnClickListener(null);
    relevanceClientView = null;
    visitTvView.setOnClickListener(null);
    visitTvView = null;
    carTimeTvView.setOnClickListener(null);
    carTimeTvView = null;
    carLongTvView.setOnClickListener(null);
    carLongTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    finishBackImgView.setOnClickListener(null);
    finishBackImgView = null;
  }
}
