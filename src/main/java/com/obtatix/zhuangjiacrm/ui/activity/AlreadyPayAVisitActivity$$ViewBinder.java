/*
 * Connects AlreadyPayAVisitActivity's nine annotated view fields to its layout through
 * ButterKnife. bind lets the base binder handle the base class's fields first. It then calls
 * findRequiredView and castView for each id, passing a field description that appears in error
 * messages. unbind runs the base unbind and then clears the same fields in the same order.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AlreadyPayAVisitActivity$$ViewBinder<T extends AlreadyPayAVisitActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.contract_name, "field 'contract_name'");
        target.contract_name = finder.castView(view, R.id.contract_name, "field 'contract_name'");
        view = finder.findRequiredView(source, R.id.client_phong, "field 'client_phong'");
        target.client_phong = finder.castView(view, R.id.client_phong, "field 'client_phong'");
        view = finder.findRequiredView(source, R.id.client_rimake, "field 'client_rimake'");
        target.client_rimake = finder.castView(view, R.id.client_rimake, "field 'client_rimake'");
        view = finder.findRequiredView(source, R.id.current_time, "field 'current_time'");
        target.current_time = finder.castView(view, R.id.current_time, "field 'current_time'");
        view = finder.findRequiredView(source, R.id.location_tv, "field 'location_tv'");
        target.location_tv = finder.castView(view, R.id.location_tv, "field 'location_tv'");
        view = finder.findRequiredView(source, R.id.pic_ly, "field 'pic_ly'");
        target.pic_ly = finder.castView(view, R.id.pic_ly, "field 'pic_ly'");
        // The field name picLv differs from its id pic_lv; the description string uses the field
        // name.
        view = finder.findRequiredView(source, R.id.pic_lv, "field 'picLv'");
        target.picLv = finder.castView(view, R.id.pic_lv, "field 'picLv'");
        view = finder.findRequiredView(source, R.id.pic_number, "field 'pic_number'");
        target.pic_number = finder.castView(view, R.id.pic_number, "field 'pic_number'");
        view = finder.findRequiredView(source, R.id.market_theory, "field 'market_theory'");
        target.market_theory = finder.castView(view, R.id.market_theory, "field 'market_theory'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.contract_name = null;
        target.client_phong = null;
        target.client_rimake = null;
        target.current_time = null;
        target.location_tv = null;
        target.pic_ly = null;
        target.picLv = null;
        target.pic_number = null;
        target.market_theory = null;
    }
}
