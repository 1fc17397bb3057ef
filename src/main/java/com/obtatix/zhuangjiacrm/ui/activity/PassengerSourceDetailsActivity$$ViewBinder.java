package com.obtatix.zhuangjiacrm.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Binds the views of PassengerSourceDetailsActivity by resource id and wires its click handlers;
 * every lookup is required, so the layout must contain each id listed here.
 */
public class PassengerSourceDetailsActivity$$ViewBinder<T extends PassengerSourceDetailsActivity>
        extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    public PassengerSourceDetailsActivity$$ViewBinder() {
    }

    /**
     * The finder resolves ids against source, which is the activity's content view or another root
     * supplied by the caller, so the same binder serves any root holding these ids.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Superclass bindings run first so that fields declared in SwipeRefreshBaseActivity are
        // set before this class binds its own fields.
        super.bind(finder, target, source);
        // findRequiredView throws when the id is absent, and the quoted description names the
        // field in that error, so a missing view fails at bind time rather than as a later null
        // dereference.
        View view = (View) finder.findRequiredView(source, R.id.client_name, "field \'client_name\'");
        // castView checks the runtime type, so changing the view's class in the layout without
        // changing the field type fails here with the field name in the message.
        target.client_name = (TextView) finder.castView(view, R.id.client_name, "field \'client_name\'");
        view = (View) finder.findRequiredView(source, R.id.status_tv, "field \'status_tv\'");
        target.status_tv = (TextView) finder.castView(view, R.id.status_tv, "field \'status_tv\'");
        view = (View) finder.findRequiredView(source, R.id.number_tv, "field \'number_tv\'");
        target.number_tv = (TextView) finder.castView(view, R.id.number_tv, "field \'number_tv\'");
        view = (View) finder.findRequiredView(source, R.id.client_phong, "field \'client_phong\'");
        target.client_phong = (TextView) finder.castView(view, R.id.client_phong, "field \'client_phong\'");
        view = (View) finder.findRequiredView(source, R.id.site_ly, "field \'site_ly\'");
        target.site_ly = (LinearLayout) finder.castView(view, R.id.site_ly, "field \'site_ly\'");
        view = (View) finder.findRequiredView(source, R.id.client_cite, "field \'client_cite\'");
        target.client_cite = (TextView) finder.castView(view, R.id.client_cite, "field \'client_cite\'");
        // This id is bound twice: once as a field and once as a click source, which is why the
        // description mentions both the field and the method.
        view = (View) finder.findRequiredView(source, R.id.navigation_tv, "field \'navigation_tv\' and method \'onClick\'");
        target.navigation_tv = (TextView) finder.castView(view, R.id.navigation_tv, "field \'navigation_tv\'");
        // The listener captures the final target and calls onClick with the clicked view, so
        // onClick must tell the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener drops further clicks until the current one has been posted
            // back, so a rapid double tap triggers onClick only once.
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.client_rimake, "field \'client_rimake\'");
        target.client_rimake = (TextView) finder.castView(view, R.id.client_rimake, "field \'client_rimake\'");
        view = (View) finder.findRequiredView(source, R.id.contract_name, "field \'contract_name\'");
        target.contract_name = (TextView) finder.castView(view, R.id.contract_name, "field \'contract_name\'");
        view = (View) finder.findRequiredView(source, R.id.client_time, "field \'client_time\'");
        target.client_time = (TextView) finder.castView(view, R.id.client_time, "field \'client_time\'");
        view = (View) finder.findRequiredView(source, R.id.scwh_time_tv, "field \'scwh_time_tv\'");
        target.scwh_time_tv = (TextView) finder.castView(view, R.id.scwh_time_tv, "field \'scwh_time_tv\'");
        view = (View) finder.findRequiredView(source, R.id.cause_ly, "field \'cause_ly\'");
        target.cause_ly = (LinearLayout) finder.castView(view, R.id.cause_ly, "field \'cause_ly\'");
        view = (View) finder.findRequiredView(source, R.id.cause_tv, "field \'cause_tv\'");
        target.cause_tv = (TextView) finder.castView(view, R.id.cause_tv, "field \'cause_tv\'");
        view = (View) finder.findRequiredView(source, R.id.cause_remark_tv, "field \'cause_remark_tv\'");
        target.cause_remark_tv = (TextView) finder.castView(view, R.id.cause_remark_tv, "field \'cause_remark_tv\'");
        view = (View) finder.findRequiredView(source, R.id.pic_ly, "field \'pic_ly\'");
        target.pic_ly = (LinearLayout) finder.castView(view, R.id.pic_ly, "field \'pic_ly\'");
        view = (View) finder.findRequiredView(source, R.id.pic_lv, "field \'pic_lv\'");
        target.pic_lv = (RecyclerView) finder.castView(view, R.id.pic_lv, "field \'pic_lv\'");
        view = (View) finder.findRequiredView(source, R.id.pic_number, "field \'pic_number\'");
        target.pic_number = (TextView) finder.castView(view, R.id.pic_number, "field \'pic_number\'");
        view = (View) finder.findRequiredView(source, R.id.engineering_plan_ly, "field \'engineering_plan_ly\'");
        target.engineering_plan_ly = (LinearLayout) finder.castView(view, R.id.engineering_plan_ly, "field \'engineering_plan_ly\'");
        view = (View) finder.findRequiredView(source, R.id.radio_group, "field \'radio_group\'");
        target.radio_group = (RadioGroup) finder.castView(view, R.id.radio_group, "field \'radio_group\'");
        view = (View) finder.findRequiredView(source, R.id.tv1, "field \'tv1\'");
        target.tv1 = (TextView) finder.castView(view, R.id.tv1, "field \'tv1\'");
        view = (View) finder.findRequiredView(source, R.id.tv2, "field \'tv2\'");
        target.tv2 = (TextView) finder.castView(view, R.id.tv2, "field \'tv2\'");
        view = (View) finder.findRequiredView(source, R.id.tv3, "field \'tv3\'");
        target.tv3 = (TextView) finder.castView(view, R.id.tv3, "field \'tv3\'");
        view = (View) finder.findRequiredView(source, R.id.tv4, "field \'tv4\'");
        target.tv4 = (TextView) finder.castView(view, R.id.tv4, "field \'tv4\'");
        view = (View) finder.findRequiredView(source, R.id.tv5, "field \'tv5\'");
        target.tv5 = (TextView) finder.castView(view, R.id.tv5, "field \'tv5\'");
        view = (View) finder.findRequiredView(source, R.id.tv6, "field \'tv6\'");
        target.tv6 = (TextView) finder.castView(view, R.id.tv6, "field \'tv6\'");
        view = (View) finder.findRequiredView(source, R.id.tv7, "field \'tv7\'");
        target.tv7 = (TextView) finder.castView(view, R.id.tv7, "field \'tv7\'");
        view = (View) finder.findRequiredView(source, R.id.tv8, "field \'tv8\'");
        target.tv8 = (TextView) finder.castView(view, R.id.tv8, "field \'tv8\'");
        view = (View) finder.findRequiredView(source, R.id.tv9, "field \'tv9\'");
        target.tv9 = (TextView) finder.castView(view, R.id.tv9, "field \'tv9\'");
        view = (View) finder.findRequiredView(source, R.id.tv10, "field \'tv10\'");
        target.tv10 = (TextView) finder.castView(view, R.id.tv10, "field \'tv10\'");
        view = (View) finder.findRequiredView(source, R.id.tv11, "field \'tv11\'");
        target.tv11 = (TextView) finder.castView(view, R.id.tv11, "field \'tv11\'");
        view = (View) finder.findRequiredView(source, R.id.radioBtn_bei, "field \'radioBtn_bei\'");
        target.radioBtn_bei = (RadioButton) finder.castView(view, R.id.radioBtn_bei, "field \'radioBtn_bei\'");
        view = (View) finder.findRequiredView(source, R.id.current_situation_ly, "field \'current_situation_ly\'");
        target.current_situation_ly = (LinearLayout) finder.castView(view, R.id.current_situation_ly, "field \'current_situation_ly\'");
        // The field name and the resource id differ here (eastWestSpanTv against eastWestSpan_tv),
        // so renaming one does not rename the other.
        view = (View) finder.findRequiredView(source, R.id.eastWestSpan_tv, "field \'eastWestSpanTv\'");
        target.eastWestSpanTv = (TextView) finder.castView(view, R.id.eastWestSpan_tv, "field \'eastWestSpanTv\'");
        view = (View) finder.findRequiredView(source, R.id.northSouthSpan_tv, "field \'northSouthSpanTv\'");
        target.northSouthSpanTv = (TextView) finder.castView(view, R.id.northSouthSpan_tv, "field \'northSouthSpanTv\'");
        view = (View) finder.findRequiredView(source, R.id.totalArea_tv, "field \'totalAreaTv\'");
        target.totalAreaTv = (TextView) finder.castView(view, R.id.totalArea_tv, "field \'totalAreaTv\'");
        view = (View) finder.findRequiredView(source, R.id.houseState_tv, "field \'houseStateTv\'");
        target.houseStateTv = (TextView) finder.castView(view, R.id.houseState_tv, "field \'houseStateTv\'");
        view = (View) finder.findRequiredView(source, R.id.northNum_tv, "field \'northNumTv\'");
        target.northNumTv = (TextView) finder.castView(view, R.id.northNum_tv, "field \'northNumTv\'");
        view = (View) finder.findRequiredView(source, R.id.southNum_tv, "field \'southNumTv\'");
        target.southNumTv = (TextView) finder.castView(view, R.id.southNum_tv, "field \'southNumTv\'");
        view = (View) finder.findRequiredView(source, R.id.westNum_tv, "field \'westNumTv\'");
        target.westNumTv = (TextView) finder.castView(view, R.id.westNum_tv, "field \'westNumTv\'");
        view = (View) finder.findRequiredView(source, R.id.eastNum_tv, "field \'eastNumTv\'");
        target.eastNumTv = (TextView) finder.castView(view, R.id.eastNum_tv, "field \'eastNumTv\'");
        view = (View) finder.findRequiredView(source, R.id.remarks_tv, "field \'remarksTv\'");
        target.remarksTv = (TextView) finder.castView(view, R.id.remarks_tv, "field \'remarksTv\'");
        view = (View) finder.findRequiredView(source, R.id.current_situation_pic_ly, "field \'current_situation_pic_ly\'");
        target.current_situation_pic_ly = (LinearLayout) finder.castView(view, R.id.current_situation_pic_ly, "field \'current_situation_pic_ly\'");
        view = (View) finder.findRequiredView(source, R.id.current_situation_pic_lv, "field \'current_situation_pic_lv\'");
        target.current_situation_pic_lv = (RecyclerView) finder.castView(view, R.id.current_situation_pic_lv, "field \'current_situation_pic_lv\'");
        view = (View) finder.findRequiredView(source, R.id.current_situation_pic_number, "field \'current_situation_pic_number\'");
        target.current_situation_pic_number = (TextView) finder.castView(view, R.id.current_situation_pic_number, "field \'current_situation_pic_number\'");
        view = (View) finder.findRequiredView(source, R.id.verbal_quote_ly, "field \'verbal_quote_ly\'");
        target.verbal_quote_ly = (LinearLayout) finder.castView(view, R.id.verbal_quote_ly, "field \'verbal_quote_ly\'");
        view = (View) finder.findRequiredView(source, R.id.roughcastHouse_tv, "field \'roughcastHouseTv\'");
        target.roughcastHouseTv = (TextView) finder.castView(view, R.id.roughcastHouse_tv, "field \'roughcastHouseTv\'");
        view = (View) finder.findRequiredView(source, R.id.cleaning_tv, "field \'cleaningTv\'");
        target.cleaningTv = (TextView) finder.castView(view, R.id.cleaning_tv, "field \'cleaningTv\'");
        view = (View) finder.findRequiredView(source, R.id.bagCheck_tv, "field \'bagCheckTv\'");
        target.bagCheckTv = (TextView) finder.castView(view, R.id.bagCheck_tv, "field \'bagCheckTv\'");
        view = (View) finder.findRequiredView(source, R.id.verbal_quote_remarks, "field \'verbal_quote_remarks\'");
        target.verbal_quote_remarks = (TextView) finder.castView(view, R.id.verbal_quote_remarks, "field \'verbal_quote_remarks\'");
        // compile_tv is another view that is both a stored field and a click source.
        view = (View) finder.findRequiredView(source, R.id.compile_tv, "field \'compileTv\' and method \'onClick\'");
        target.compileTv = (TextView) finder.castView(view, R.id.compile_tv, "field \'compileTv\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.recyclerview1, "field \'recyclerview1\'");
        target.recyclerview1 = (RecyclerView) finder.castView(view, R.id.recyclerview1, "field \'recyclerview1\'");
        // The resource id is recyclerView2 with a capital V while the field is recyclerview2; the
        // id must keep that spelling to resolve.
        view = (View) finder.findRequiredView(source, R.id.recyclerView2, "field \'recyclerview2\'");
        target.recyclerview2 = (RecyclerView) finder.castView(view, R.id.recyclerView2, "field \'recyclerview2\'");
        view = (View) finder.findRequiredView(source, R.id.recyclerview3, "field \'recyclerview3\'");
        target.recyclerview3 = (RecyclerView) finder.castView(view, R.id.recyclerview3, "field \'recyclerview3\'");
        view = (View) finder.findRequiredView(source, R.id.recyclerview4, "field \'recyclerview4\'");
        target.recyclerview4 = (RecyclerView) finder.castView(view, R.id.recyclerview4, "field \'recyclerview4\'");
        view = (View) finder.findRequiredView(source, R.id.recyclerview5, "field \'recyclerview5\'");
        target.recyclerview5 = (RecyclerView) finder.castView(view, R.id.recyclerview5, "field \'recyclerview5\'");
        view = (View) finder.findRequiredView(source, R.id.recyclerview6, "field \'recyclerview6\'");
        target.recyclerview6 = (RecyclerView) finder.castView(view, R.id.recyclerview6, "field \'recyclerview6\'");
        // From here on, views are only click sources and no field keeps them; they are still
        // required, so each id must exist in the layout.
        view = (View) finder.findRequiredView(source, R.id.finish_back_img, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.more_img, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.write_followup_ly, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lu_pay_visiting, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.come_to_visit, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.use_car_ly, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.call_ly, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // compile_type shares the single onClick handler, separate from compile_tv bound above.
        view = (View) finder.findRequiredView(source, R.id.compile_type, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.maintenance_record_tv, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.visit_tv, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.user_car_tv, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears every field this class set so that the activity stops holding view references after
     * unbind; listeners set on the views are not removed here.
     */
    @Override
    public void unbind(T target) {
        // The superclass clears the fields it bound itself; this method clears only the ones set
        // in bind above, so each new field needs a matching line here.
        super.unbind(target);
        target.client_name = null;
        target.status_tv = null;
        target.number_tv = null;
        target.client_phong = null;
        target.site_ly = null;
        target.client_cite = null;
        target.navigation_tv = null;
        target.client_rimake = null;
        target.contract_name = null;
        target.client_time = null;
        target.scwh_time_tv = null;
        target.cause_ly = null;
        target.cause_tv = null;
        target.cause_remark_tv = null;
        target.pic_ly = null;
        target.pic_lv = null;
        target.pic_number = null;
        target.engineering_plan_ly = null;
        target.radio_group = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tv9 = null;
        target.tv10 = null;
        target.tv11 = null;
        target.radioBtn_bei = null;
        target.current_situation_ly = null;
        target.eastWestSpanTv = null;
        target.northSouthSpanTv = null;
        target.totalAreaTv = null;
        target.houseStateTv = null;
        target.northNumTv = null;
        target.southNumTv = null;
        target.westNumTv = null;
        target.eastNumTv = null;
        target.remarksTv = null;
        target.current_situation_pic_ly = null;
        target.current_situation_pic_lv = null;
        target.current_situation_pic_number = null;
        target.verbal_quote_ly = null;
        target.roughcastHouseTv = null;
        target.cleaningTv = null;
        target.bagCheckTv = null;
        target.verbal_quote_remarks = null;
        target.compileTv = null;
        target.recyclerview1 = null;
        target.recyclerview2 = null;
        target.recyclerview3 = null;
        target.recyclerview4 = null;
        target.recyclerview5 = null;
        target.recyclerview6 = null;
    }
}
