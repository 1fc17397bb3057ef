package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Binding helper for EnteringClientActivity: it sets each bound view field and routes the
 * clickable views to onClick, after the base class has bound its own fields.
 */
public class EnteringClientActivity$$ViewBinder<T extends EnteringClientActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base fields must be bound first so subclass bindings rely on an initialised parent.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the layout lacks this id, so every bound id must exist in
    // activity_entering_client.
    view = finder.findRequiredView(source, R.id.client_name, "field 'client_name'");
    target.client_name = finder.castView(view, R.id.client_name, "field 'client_name'");
    view = finder.findRequiredView(source, R.id.client_phone1, "field 'client_phone1'");
    target.client_phone1 = finder.castView(view, R.id.client_phone1, "field 'client_phone1'");
    view = finder.findRequiredView(source, R.id.client_phone2, "field 'client_phone2'");
    target.client_phone2 = finder.castView(view, R.id.client_phone2, "field 'client_phone2'");
    view = finder.findRequiredView(source, R.id.client_wx, "field 'client_wx'");
    target.client_wx = finder.castView(view, R.id.client_wx, "field 'client_wx'");
    view = finder.findRequiredView(source, R.id.site_et, "field 'site_et'");
    target.site_et = finder.castView(view, R.id.site_et, "field 'site_et'");
    view = finder.findRequiredView(source, R.id.et_input_content, "field 'et_input_content'");
    target.et_input_content = finder.castView(view, R.id.et_input_content, "field 'et_input_content'");
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    // DebouncingOnClickListener drops rapid repeat taps, which limits duplicate lookups or submits
    // from double taps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.province_tv, "field 'province_tv' and method 'onClick'");
    target.province_tv = finder.castView(view, R.id.province_tv, "field 'province_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.city_tv, "field 'city_tv' and method 'onClick'");
    target.city_tv = finder.castView(view, R.id.city_tv, "field 'city_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.county_tv, "field 'county_tv' and method 'onClick'");
    target.county_tv = finder.castView(view, R.id.county_tv, "field 'county_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.twon_tv, "field 'twon_tv' and method 'onClick'");
    target.twon_tv = finder.castView(view, R.id.twon_tv, "field 'twon_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.village_tv, "field 'village_tv' and method 'onClick'");
    target.village_tv = finder.castView(view, R.id.village_tv, "field 'village_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onClick'");
    target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the view references after the parent's unbind, so the activity must not touch these
   * fields once unbound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.client_name = null;
    target.client_phone1 = null;
    target.client_phone2 = null;
    target.client_wx = null;
    target.site_et = null;
    target.et_input_content = null;
    target.backImg = null;
    target.province_tv = null;
    target.city_tv = null;
    target.county_tv = null;
    target.twon_tv = null;
    target.village_tv = null;
    target.submit_tv = null;
  }
}
