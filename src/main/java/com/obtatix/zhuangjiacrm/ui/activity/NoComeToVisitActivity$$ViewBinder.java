package com.obtatix.zhuangjiacrm.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Binds every annotated view and click handler of the activity. Each view is required, so a layout
 * missing any of these ids fails here.
 */
public class NoComeToVisitActivity$$ViewBinder<T extends com.obtatix.zhuangjiacrm.ui.activity.NoComeToVisitActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.contract_name, "field 'contract_name'");
    target.contract_name = finder.castView(view, R.id.contract_name, "field 'contract_name'");
    view = finder.findRequiredView(source, R.id.client_phong, "field 'client_phong'");
    target.client_phong = finder.castView(view, R.id.client_phong, "field 'client_phong'");
    view = finder.findRequiredView(source, R.id.client_time, "field 'client_time'");
    target.client_time = finder.castView(view, R.id.client_time, "field 'client_time'");
    view = finder.findRequiredView(source, R.id.site_ly, "field 'site_ly'");
    target.site_ly = finder.castView(view, R.id.site_ly, "field 'site_ly'");
    view = finder.findRequiredView(source, R.id.sign_ly, "field 'sign_ly'");
    target.sign_ly = finder.castView(view, R.id.sign_ly, "field 'sign_ly'");
    view = finder.findRequiredView(source, R.id.client_cite, "field 'client_cite'");
    target.client_cite = finder.castView(view, R.id.client_cite, "field 'client_cite'");
    view = finder.findRequiredView(source, R.id.client_rimake, "field 'client_rimake'");
    target.client_rimake = finder.castView(view, R.id.client_rimake, "field 'client_rimake'");
    view = finder.findRequiredView(source, R.id.current_time, "field 'current_time'");
    target.current_time = finder.castView(view, R.id.current_time, "field 'current_time'");
    view = finder.findRequiredView(source, R.id.location_tv, "field 'location_tv'");
    target.location_tv = finder.castView(view, R.id.location_tv, "field 'location_tv'");
    view = finder.findRequiredView(source, R.id.yes_ly, "field 'yes_ly'");
    target.yes_ly = finder.castView(view, R.id.yes_ly, "field 'yes_ly'");
    view = finder.findRequiredView(source, R.id.current_time1, "field 'current_time1'");
    target.current_time1 = finder.castView(view, R.id.current_time1, "field 'current_time1'");
    view = finder.findRequiredView(source, R.id.location_tv1, "field 'location_tv1'");
    target.location_tv1 = finder.castView(view, R.id.location_tv1, "field 'location_tv1'");
    view = finder.findRequiredView(source, R.id.pic_ly, "field 'pic_ly'");
    target.pic_ly = finder.castView(view, R.id.pic_ly, "field 'pic_ly'");
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_lv, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.pic_number, "field 'pic_number'");
    target.pic_number = finder.castView(view, R.id.pic_number, "field 'pic_number'");
    view = finder.findRequiredView(source, R.id.market_theory, "field 'market_theory'");
    target.market_theory = finder.castView(view, R.id.market_theory, "field 'market_theory'");
    // input_actuality and navigation_tv are both fields and click targets, so they get a field
    // assignment and a listener.
    view = finder.findRequiredView(source, R.id.input_actuality, "field 'input_actuality' and method 'onClick'");
    target.input_actuality = finder.castView(view, R.id.input_actuality, "field 'input_actuality'");
    // Debouncing drops a repeated tap that comes before the current click has been handled, which
    // stops duplicate screens from starting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.navigation_tv, "field 'navigationTv' and method 'onClick'");
    target.navigationTv = finder.castView(view, R.id.navigation_tv, "field 'navigationTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.time_status, "field 'time_status'");
    target.time_status = finder.castView(view, R.id.time_status, "field 'time_status'");
    // sign_img, finish_back_img and tv_call are listener-only and keep no field on the activity.
    view = finder.findRequiredView(source, R.id.sign_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every bound field so that released views are not held. Click listeners stay on the
   * views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleTv = null;
    target.contract_name = null;
    target.client_phong = null;
    target.client_time = null;
    target.site_ly = null;
    target.sign_ly = null;
    target.client_cite = null;
    target.client_rimake = null;
    target.current_time = null;
    target.location_tv = null;
    target.yes_ly = null;
    target.current_time1 = null;
    target.location_tv1 = null;
    target.pic_ly = null;
    target.picLv = null;
    target.pic_number = null;
    target.market_theory = null;
    target.input_actuality = null;
    target.navigationTv = null;
    target.time_status = null;
  }
}
