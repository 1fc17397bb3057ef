package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * Binds views and clicks for HousePlanFragment2. Each view must exist in the layout, because
 * findRequiredView fails otherwise. Every field bound here is nulled in unbind.
 */
public class HousePlanFragment2$$ViewBinder<T extends HousePlanFragment2> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.deliveryStatus_tv, "field 'deliveryStatus_tv' and method 'onClick'");
        target.deliveryStatus_tv = finder.castView(view, R.id.deliveryStatus_tv, "field 'deliveryStatus_tv'");
        // The debouncing listener drops a second click that arrives too soon after the first,
        // which limits double opens and double submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mainStructure_tv, "field 'mainStructure_tv' and method 'onClick'");
        target.mainStructure_tv = finder.castView(view, R.id.mainStructure_tv, "field 'mainStructure_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.floor_tv, "field 'floor_tv' and method 'onClick'");
        target.floor_tv = finder.castView(view, R.id.floor_tv, "field 'floor_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.roomNum_tv, "field 'roomNum_tv' and method 'onClick'");
        target.roomNum_tv = finder.castView(view, R.id.roomNum_tv, "field 'roomNum_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bathroomNum_tv, "field 'bathroomNum_tv' and method 'onClick'");
        target.bathroomNum_tv = finder.castView(view, R.id.bathroomNum_tv, "field 'bathroomNum_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.livingroomNum_tv, "field 'livingroomNum_tv' and method 'onClick'");
        target.livingroomNum_tv = finder.castView(view, R.id.livingroomNum_tv, "field 'livingroomNum_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.kitchenNum_tv, "field 'kitchenNum_tv' and method 'onClick'");
        target.kitchenNum_tv = finder.castView(view, R.id.kitchenNum_tv, "field 'kitchenNum_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.studyNum_tv, "field 'studyNum_tv' and method 'onClick'");
        target.studyNum_tv = finder.castView(view, R.id.studyNum_tv, "field 'studyNum_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.multifunctionalNum_tv, "field 'multifunctionalNum_tv' and method 'onClick'");
        target.multifunctionalNum_tv = finder.castView(view, R.id.multifunctionalNum_tv, "field 'multifunctionalNum_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.restaurantLayout_tv, "field 'restaurantLayout_tv' and method 'onClick'");
        target.restaurantLayout_tv = finder.castView(view, R.id.restaurantLayout_tv, "field 'restaurantLayout_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remarks field is bound without a click listener, because the onClick list does not
        // include it.
        view = finder.findRequiredView(source, R.id.et_input_content, "field 'remarksEt'");
        target.remarksEt = finder.castView(view, R.id.et_input_content, "field 'remarksEt'");
        // The null_tv1 view is the "no room" submit, routed to getData1 through onClick.
        view = finder.findRequiredView(source, R.id.null_tv1, "field 'noneTv' and method 'onClick'");
        target.noneTv = finder.castView(view, R.id.null_tv1, "field 'noneTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onClick'");
        target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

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
