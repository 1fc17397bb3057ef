package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * Binds every annotated view of HousePlanFragment1 and routes clicks to onClick. The parent
 * binder's views are bound first.
 */
public class HousePlanFragment1$$ViewBinder<T extends HousePlanFragment1> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and the description
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.deliveryStatus_tv, "field 'deliveryStatus_tv' and method 'onClick'");
    target.deliveryStatus_tv = finder.castView(view, R.id.deliveryStatus_tv, "field 'deliveryStatus_tv'");
    // DebouncingOnClickListener drops a click that arrives while the previous click is still being
    // dispatched, so a quick double tap opens only one dialog or sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {target.onClick(p0);}
    });
    view = finder.findRequiredView(source, R.id.mainStructure_tv, "field 'mainStructure_tv' and method 'onClick'");
    target.mainStructure_tv = finder.castView(view, R.id.mainStructure_tv, "field 'mainStructure_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {target.onClick(p0);}
    });
    view = finder.findRequiredView(source, R.id.floor_tv, "field 'floor_tv' and method 'onClick'");
    target.floor_tv = finder.castView(view, R.id.floor_tv, "field 'floor_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {target.onClick(p0);}
    });
    view = finder.findRequiredView(source, R.id.roomNum_tv, "field 'roomNum_tv' and method 'onClick'");
    target.roomNum_tv = finder.castView(view, R.id.roomNum_tv, "field 'roomNum_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {target.onClick(p0);}
    });
    view = finder.findRequiredView(source, R.id.bathroomNum_tv, "field 'bathroomNum_tv' and method 'onClick'");
    target.bathroomNum_tv = finder.castView(view, R.id.bathroomNum_tv, "field 'bathroomNum_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {target.onClick(p0);}
    });
    view = finder.findRequiredView(source, R.id.livingroomNum_tv, "field 'livingroomNum_tv' and method 'onClick'");
    target.livingroomNum_tv = finder.castView(view, R.id.livingroomNum_tv, "field 'livingroomNum_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {target.onClick(p0);}
    });
    view = finder.findRequiredView(source, R.id.kitchenNum_tv, "field 'kitchenNum_tv' and method 'onClick'");
    target.kitchenNum_tv = finder.castView(view, R.id.kitchenNum_tv, "field 'kitchenNum_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {target.onClick(p0);}
    });
    view = finder.findRequiredView(source, R.id.studyNum_tv, "field 'studyNum_tv' and method 'onClick'");
    target.studyNum_tv = finder.castView(view, R.id.studyNum_tv, "field 'studyNum_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {target.onClick(p0);}
    });
    view = finder.findRequiredView(source, R.id.multifunctionalNum_tv, "field 'multifunctionalNum_tv' and method 'onClick'");
    target.multifunctionalNum_tv = finder.castView(view, R.id.multifunctionalNum_tv, "field 'multifunctionalNum_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {target.onClick(p0);}
    });
    view = finder.findRequiredView(source, R.id.restaurantLayout_tv, "field 'restaurantLayout_tv' and method 'onClick'");
    target.restaurantLayout_tv = finder.castView(view, R.id.restaurantLayout_tv, "field 'restaurantLayout_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {target.onClick(p0);}
    });
    // The remarks field gets no click listener, matching its absence from the @OnClick id list.
    view = finder.findRequiredView(source, R.id.et_input_content, "field 'remarksEt'");
    target.remarksEt = finder.castView(view, R.id.et_input_content, "field 'remarksEt'");
    view = finder.findRequiredView(source, R.id.null_tv1, "field 'noneTv' and method 'onClick'");
    target.noneTv = finder.castView(view, R.id.null_tv1, "field 'noneTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {target.onClick(p0);}
    });
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onClick'");
    target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {target.onClick(p0);}
    });
  }

  /**
   * The views are cleared after the parent unbinds, so the fragment holds no dead views. A network
   * callback that arrives after unbind and touches these fields will hit null.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.deliveryStatus_tv = null;
    target.mainStructure_tv = null;
    target.floor_tv = null;
    target.roomNum_tv = null;
    target.bathroomNum_tv = null;
    target.livingroomNum_tv = null;
    target.kitchenNum_tv = null;
    target.studyNum_tv = null;
    target.multifunctionalNum_tv = null;
    target.restaurantLayout_tv = null;
    target.remarksEt = null;
    target.noneTv = null;
    target.submit_tv = null;
  }
}
