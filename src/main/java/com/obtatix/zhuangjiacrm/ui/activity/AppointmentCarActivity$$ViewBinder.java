package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;

/**
 * Binds the activity's views and routes their clicks to onClick; the superclass binds its own
 * views first.
 */
public class AppointmentCarActivity$$ViewBinder<T extends com.obtatix.zhuangjiacrm.ui.activity.AppointmentCarActivity> extends com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.car_name_tv, "field 'car_name_tv'");
    target.car_name_tv = finder.castView(view, R.id.car_name_tv, "field 'car_name_tv'");
    // findRequiredView fails when the id is missing from the layout, so every bound id must exist
    // in activity_appointment_car.
    view = finder.findRequiredView(source, R.id.relevance_client, "field 'relevance_client' and method 'onClick'");
    target.relevance_client = finder.castView(view, R.id.relevance_client, "field 'relevance_client'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.visit_ly, "field 'visitLy'");
    target.visitLy = finder.castView(view, R.id.visit_ly, "field 'visitLy'");
    view = finder.findRequiredView(source, R.id.visit_tv, "field 'visitTv' and method 'onClick'");
    target.visitTv = finder.castView(view, R.id.visit_tv, "field 'visitTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.car_time_tv, "field 'car_timeTv' and method 'onClick'");
    target.car_timeTv = finder.castView(view, R.id.car_time_tv, "field 'car_timeTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.car_long_tv, "field 'car_long_tv' and method 'onClick'");
    target.car_long_tv = finder.castView(view, R.id.car_long_tv, "field 'car_long_tv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_input_content, "field 'inputEt'");
    target.inputEt = finder.castView(view, R.id.et_input_content, "field 'inputEt'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.radio, "field 'radio'");
    target.radio = finder.castView(view, R.id.radio, "field 'radio'");
    // The back image is not stored in a field; only its click is bound.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the view fields after the superclass unbinds. Handlers that touch views must not run
   * after this.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.car_name_tv = null;
    target.relevance_client = null;
    target.visitLy = null;
    target.visitTv = null;
    target.car_timeTv = null;
    target.car_long_tv = null;
    target.inputEt = null;
    target.submitTv = null;
    target.radio = null;
  }
}
