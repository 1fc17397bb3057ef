/*
 * Binds and releases the six TextView fields of NoPayAVisitActivity that carry @Bind, after the
 * base binder has handled the inherited ones. bind finds each id in the source and casts it to the
 * field type; unbind lets the base clear its fields and then nulls these six so the activity no
 * longer holds the views.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class NoPayAVisitActivity$$ViewBinder<T extends NoPayAVisitActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when the layout lacks the id, and the description string names
        // the field so that failure can point at it.
        view = (View) finder.findRequiredView(source, R.id.contract_name, "field 'contract_name'");
        target.contract_name = (TextView) finder.castView(view, R.id.contract_name, "field 'contract_name'");
        view = (View) finder.findRequiredView(source, R.id.client_phong, "field 'client_phong'");
        target.client_phong = (TextView) finder.castView(view, R.id.client_phong, "field 'client_phong'");
        view = (View) finder.findRequiredView(source, R.id.client_time, "field 'client_time'");
        target.client_time = (TextView) finder.castView(view, R.id.client_time, "field 'client_time'");
        view = (View) finder.findRequiredView(source, R.id.client_rimake, "field 'client_rimake'");
        target.client_rimake = (TextView) finder.castView(view, R.id.client_rimake, "field 'client_rimake'");
        view = (View) finder.findRequiredView(source, R.id.current_time, "field 'current_time'");
        target.current_time = (TextView) finder.castView(view, R.id.current_time, "field 'current_time'");
        view = (View) finder.findRequiredView(source, R.id.location_tv, "field 'location_tv'");
        target.location_tv = (TextView) finder.castView(view, R.id.location_tv, "field 'location_tv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling only after super.unbind keeps the same order as bind, base first and then this
        // class.
        target.contract_name = null;
        target.client_phong = null;
        target.client_time = null;
        target.client_rimake = null;
        target.current_time = null;
        target.location_tv = null;
    }
}
