package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Wires the fields and click handlers of the activity onto its inflated views. The base class
 * binder runs first.
 */
public class AlreadyComeToVisitActivity$$ViewBinder<T extends AlreadyComeToVisitActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder goes first so that fields declared in the base activity are set before
    // this screen's own.
    super.bind(finder, target, source);

    View view;
    // A required lookup fails at bind time if the layout lacks the id, so a missing view surfaces
    // immediately instead of as a later null field.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.contract_name, "field 'contract_name'");
    target.contract_name = finder.castView(view, R.id.contract_name, "field 'contract_name'");
    view = finder.findRequiredView(source, R.id.client_phong, "field 'client_phong'");
    target.client_phong = finder.castView(view, R.id.client_phong, "field 'client_phong'");
    view = finder.findRequiredView(source, R.id.navigation_tv, "field 'navigationTv' and method 'onClick'");
    target.navigationTv = finder.castView(view, R.id.navigation_tv, "field 'navigationTv'");
    // The debouncing wrapper drops repeated clicks in quick succession, so a double tap does not
    // open two map dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.client_time, "field 'client_time'");
    target.client_time = finder.castView(view, R.id.client_time, "field 'client_time'");
    view = finder.findRequiredView(source, R.id.site_ly, "field 'site_ly'");
    target.site_ly = finder.castView(view, R.id.site_ly, "field 'site_ly'");
    view = finder.findRequiredView(source, R.id.type_status, "field 'type_status'");
    target.type_status = finder.castView(view, R.id.type_status, "field 'type_status'");
    view = finder.findRequiredView(source, R.id.client_cite, "field 'client_cite'");
    target.client_cite = finder.castView(view, R.id.client_cite, "field 'client_cite'");
    view = finder.findRequiredView(source, R.id.client_rimake, "field 'client_rimake'");
    target.client_rimake = finder.castView(view, R.id.client_rimake, "field 'client_rimake'");
    view = finder.findRequiredView(source, R.id.current_time, "field 'current_time'");
    target.current_time = finder.castView(view, R.id.current_time, "field 'current_time'");
    view = finder.findRequiredView(source, R.id.location_tv, "field 'location_tv'");
    target.location_tv = finder.castView(view, R.id.location_tv, "field 'location_tv'");
    view = finder.findRequiredView(source, R.id.pic_ly, "field 'pic_ly'");
    target.pic_ly = finder.castView(view, R.id.pic_ly, "field 'pic_ly'");
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_lv, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.pic_number, "field 'pic_number'");
    target.pic_number = finder.castView(view, R.id.pic_number, "field 'pic_number'");
    view = finder.findRequiredView(source, R.id.market_theory, "field 'market_theory'");
    target.market_theory = finder.castView(view, R.id.market_theory, "field 'market_theory'");
    // This view is both bound to a field and given a click handler, so hiding it in onCreate also
    // removes its click path.
    view = finder.findRequiredView(source, R.id.input_actuality, "field 'input_actuality' and method 'onClick'");
    target.input_actuality = finder.castView(view, R.id.input_actuality, "field 'input_actuality'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The back and call views are bound only for clicks and have no field, which is why unbind
    // does not clear them.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing every bound field lets the destroyed views be released. The base unbind handles the
   * parent's fields.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleTv = null;
    target.contract_name = null;
    target.client_phong = null;
    target.navigationTv = null;
    target.client_time = null;
    target.site_ly = null;
    target.type_status = null;
    target.client_cite = null;
    target.client_rimake = null;
    target.current_time = null;
    target.location_tv = null;
    target.pic_ly = null;
    target.picLv = null;
    target.pic_number = null;
    target.market_theory = null;
    target.input_actuality = null;
  }
}
