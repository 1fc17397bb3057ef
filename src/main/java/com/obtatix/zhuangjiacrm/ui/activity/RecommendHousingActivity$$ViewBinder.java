/*
 * Binds the activity's views to its fields after the base class binds its own. findRequiredView
 * looks up each id in the source view, and the description string names the field in the error
 * raised when the view is missing. castView then gives the view the field's type. The back and
 * reset views get debouncing click listeners that forward to the activity's onClick. unbind sets
 * the same fields back to null.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Generic over T so that any subclass of the activity can reuse this binder.
 */
public class RecommendHousingActivity$$ViewBinder<T extends RecommendHousingActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class binds first, so its fields are set before this class's own fields.
    super.bind(finder, target, source);

    View view;
    // Each field uses the same two steps: find the view by id, then cast it to the field's type
    // and assign it.
    view = finder.findRequiredView(source, R.id.sort_ly, "field 'sortLy'");
    target.sortLy = finder.castView(view, R.id.sort_ly, "field 'sortLy'");
    view = finder.findRequiredView(source, R.id.edittext_search, "field 'editTextSearch'");
    target.editTextSearch = finder.castView(view, R.id.edittext_search, "field 'editTextSearch'");
    view = finder.findRequiredView(source, R.id.sort_tv, "field 'sortTv'");
    target.sortTv = finder.castView(view, R.id.sort_tv, "field 'sortTv'");
    view = finder.findRequiredView(source, R.id.position_ly, "field 'positionLy'");
    target.positionLy = finder.castView(view, R.id.position_ly, "field 'positionLy'");
    view = finder.findRequiredView(source, R.id.position_tv, "field 'positionTv'");
    target.positionTv = finder.castView(view, R.id.position_tv, "field 'positionTv'");
    view = finder.findRequiredView(source, R.id.price_ly, "field 'priceLy'");
    target.priceLy = finder.castView(view, R.id.price_ly, "field 'priceLy'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.area_ly, "field 'areaLy'");
    target.areaLy = finder.castView(view, R.id.area_ly, "field 'areaLy'");
    view = finder.findRequiredView(source, R.id.area_tv, "field 'areaTv'");
    target.areaTv = finder.castView(view, R.id.area_tv, "field 'areaTv'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.selected_ly, "field 'selectedly'");
    target.selectedly = finder.castView(view, R.id.selected_ly, "field 'selectedly'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
    target.recyclerview2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
    view = finder.findRequiredView(source, R.id.radio_group_one, "field 'radio_group_one'");
    target.radio_group_one = finder.castView(view, R.id.radio_group_one, "field 'radio_group_one'");
    view = finder.findRequiredView(source, R.id.radio_group_two, "field 'radio_group_two'");
    target.radio_group_two = finder.castView(view, R.id.radio_group_two, "field 'radio_group_two'");
    view = finder.findRequiredView(source, R.id.recyclerview3, "field 'recyclerview3'");
    target.recyclerview3 = finder.castView(view, R.id.recyclerview3, "field 'recyclerview3'");
    view = finder.findRequiredView(source, R.id.radioBtn_all2, "field 'radioBtn_all2'");
    target.radioBtn_all2 = finder.castView(view, R.id.radioBtn_all2, "field 'radioBtn_all2'");
    view = finder.findRequiredView(source, R.id.radioBtn_nan, "field 'radioBtn_nan'");
    target.radioBtn_nan = finder.castView(view, R.id.radioBtn_nan, "field 'radioBtn_nan'");
    view = finder.findRequiredView(source, R.id.radioBtn_dong, "field 'radioBtn_dong'");
    target.radioBtn_dong = finder.castView(view, R.id.radioBtn_dong, "field 'radioBtn_dong'");
    view = finder.findRequiredView(source, R.id.radioBtn_xi, "field 'radioBtn_xi'");
    target.radioBtn_xi = finder.castView(view, R.id.radioBtn_xi, "field 'radioBtn_xi'");
    view = finder.findRequiredView(source, R.id.radioBtn_all1, "field 'radioBtn_all1'");
    target.radioBtn_all1 = finder.castView(view, R.id.radioBtn_all1, "field 'radioBtn_all1'");
    view = finder.findRequiredView(source, R.id.radioBtn_yi, "field 'radioBtn_yi'");
    target.radioBtn_yi = finder.castView(view, R.id.radioBtn_yi, "field 'radioBtn_yi'");
    view = finder.findRequiredView(source, R.id.radioBtn_wei, "field 'radioBtn_wei'");
    target.radioBtn_wei = finder.castView(view, R.id.radioBtn_wei, "field 'radioBtn_wei'");
    // The back view has no field. It only receives a listener that calls target.onClick.
    view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Reset forwards to the same onClick, which switches on the view id.
    view = finder.findRequiredView(source, R.id.reset_tv, "method 'onClick'");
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
   * Clears the fields in the same set that bind filled, after the base class clears its own.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.sortLy = null;
    target.editTextSearch = null;
    target.sortTv = null;
    target.positionLy = null;
    target.positionTv = null;
    target.priceLy = null;
    target.priceTv = null;
    target.areaLy = null;
    target.areaTv = null;
    target.recyclerview1 = null;
    target.selectedly = null;
    target.recyclerview2 = null;
    target.radio_group_one = null;
    target.radio_group_two = null;
    target.recyclerview3 = null;
    target.radioBtn_all2 = null;
    target.radioBtn_nan = null;
    target.radioBtn_dong = null;
    target.radioBtn_xi = null;
    target.radioBtn_all1 = null;
    target.radioBtn_yi = null;
    target.radioBtn_wei = null;
  }
}
