/*
 * Assigns the fragment's twelve bound view fields from the inflated layout and clears them again,
 * after first letting the base binder handle the fields it owns. Each lookup goes through
 * findRequiredView, so a layout lacking one of these ids fails binding instead of leaving a null
 * field. castView then converts the found view to the field's type.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * The type parameter lets the same binder fill any subclass of AddDeliveryFragment2, writing
 * straight to its package-visible fields.
 */
public class AddDeliveryFragment2$$ViewBinder<T extends AddDeliveryFragment2> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base fields are bound first, so the parent's views are set before these assignments.
        super.bind(finder, target, source);
        View view;
        // The description string is what the binding error names when the id is absent or the view
        // has the wrong type.
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
        target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
        // The order here differs from the fragment's field order. This does not matter, since each
        // id maps to exactly one field.
        view = finder.findRequiredView(source, R.id.bed_recycler, "field 'bedRecycler'");
        target.bedRecycler = finder.castView(view, R.id.bed_recycler, "field 'bedRecycler'");
        view = finder.findRequiredView(source, R.id.kt_recycler, "field 'ktRecycler'");
        target.ktRecycler = finder.castView(view, R.id.kt_recycler, "field 'ktRecycler'");
        view = finder.findRequiredView(source, R.id.yg_recycler, "field 'ygRecycler'");
        target.ygRecycler = finder.castView(view, R.id.yg_recycler, "field 'ygRecycler'");
        view = finder.findRequiredView(source, R.id.xyj_recycler, "field 'xyjRecycler'");
        target.xyjRecycler = finder.castView(view, R.id.xyj_recycler, "field 'xyjRecycler'");
        view = finder.findRequiredView(source, R.id.yyj_recycler, "field 'yyjRecycler'");
        target.yyjRecycler = finder.castView(view, R.id.yyj_recycler, "field 'yyjRecycler'");
        view = finder.findRequiredView(source, R.id.dsj_recycler, "field 'dsjRecycler'");
        target.dsjRecycler = finder.castView(view, R.id.dsj_recycler, "field 'dsjRecycler'");
        view = finder.findRequiredView(source, R.id.rsq_recycler, "field 'rsqRecycler'");
        target.rsqRecycler = finder.castView(view, R.id.rsq_recycler, "field 'rsqRecycler'");
        view = finder.findRequiredView(source, R.id.czy_recycler, "field 'czyRecycler'");
        target.czyRecycler = finder.castView(view, R.id.czy_recycler, "field 'czyRecycler'");
        view = finder.findRequiredView(source, R.id.sf_recycler, "field 'sfRecycler'");
        target.sfRecycler = finder.castView(view, R.id.sf_recycler, "field 'sfRecycler'");
        view = finder.findRequiredView(source, R.id.cg_recycler, "field 'cgRecycler'");
        target.cgRecycler = finder.castView(view, R.id.cg_recycler, "field 'cgRecycler'");
        view = finder.findRequiredView(source, R.id.order_recycler, "field 'orderRecycler'");
        target.orderRecycler = finder.castView(view, R.id.order_recycler, "field 'orderRecycler'");
    }

    @Override
    public void unbind(T target) {
        // Unbinding mirrors bind: base first, then every field set to null, so the fragment keeps
        // no references to these views once unbound.
        super.unbind(target);
        target.submitTv = null;
        target.bedRecycler = null;
        target.ktRecycler = null;
        target.ygRecycler = null;
        target.xyjRecycler = null;
        target.yyjRecycler = null;
        target.dsjRecycler = null;
        target.rsqRecycler = null;
        target.czyRecycler = null;
        target.sfRecycler = null;
        target.cgRecycler = null;
        target.orderRecycler = null;
    }
}
