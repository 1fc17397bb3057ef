package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * Binds the fragment's views by id and sends each clickable view to the fragment's single onClick,
 * which switches on the view id.
 */
public class HousePlanFragment4$$ViewBinder<T extends HousePlanFragment4> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base fragment's views are bound first, so this binder only handles views declared in
    // HousePlanFragment4.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout, so each id here must exist in
    // fragment_house_plan4.
    view = finder.findRequiredView(source, R.id.deliveryStatus_tv, "field 'deliveryStatus_tv' and method 'onClick'");
    target.deliveryStatus_tv = finder.castView(view, R.id.deliveryStatus_tv, "field 'deliveryStatus_tv'");
    // The debouncing listener drops rapid repeat taps, which keeps a double tap from starting two
    // requests or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainStructure_tv, "field 'mainStructure_tv' and method 'onClick'");
    target.mainStructure_tv = finder.castView(view, R.id.mainStructure_tv, "field 'mainStructure_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floor_tv, "field 'floor_tv' and method 'onClick'");
    target.floor_tv = finder.castView(view, R.id.floor_tv, "field 'floor_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.roomNum_tv, "field 'roomNum_tv' and method 'onClick'");
    target.roomNum_tv = finder.castView(view, R.id.roomNum_tv, "field 'roomNum_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bathroomNum_tv, "field 'bathroomNum_tv' and method 'onClick'");
    target.bathroomNum_tv = finder.castView(view, R.id.bathroomNum_tv, "field 'bathroomNum_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.livingroomNum_tv, "field 'livingroomNum_tv' and method 'onClick'");
    target.livingroomNum_tv = finder.castView(view, R.id.livingroomNum_tv, "field 'livingroomNum_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kitchenNum_tv, "field 'kitchenNum_tv' and method 'onClick'");
    target.kitchenNum_tv = finder.castView(view, R.id.kitchenNum_tv, "field 'kitchenNum_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.studyNum_tv, "field 'studyNum_tv' and method 'onClick'");
    target.studyNum_tv = finder.castView(view, R.id.studyNum_tv, "field 'studyNum_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.multifunctionalNum_tv, "field 'multifunctionalNum_tv' and method 'onClick'");
    target.multifunctionalNum_tv = finder.castView(view, R.id.multifunctionalNum_tv, "field 'multifunctionalNum_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.restaurantLayout_tv, "field 'restaurantLayout_tv' and method 'onClick'");
    target.restaurantLayout_tv = finder.castView(view, R.id.restaurantLayout_tv, "field 'restaurantLayout_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remarks box is bound with no click handler because its text is read only when saving.
    view = finder.findRequiredView(source, R.id.et_input_content, "field 'remarksEt'");
    target.remarksEt = finder.castView(view, R.id.et_input_content, "field 'remarksEt'");
    view = finder.findRequiredView(source, R.id.null_tv1, "field 'noneTv' and method 'onClick'");
    target.noneTv = finder.castView(view, R.id.null_tv1, "field 'noneTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onClick'");
    target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * References are cleared after the base unbind so the fragment does not hold views once they are
   * released; using these fields after this point throws NullPointerException.
   */
  @Override public void unbind(T target) {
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
