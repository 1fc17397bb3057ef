/*
 * Binds the fragment's submit button and four image grids to its fields by view id, after the base
 * class binds its own views. bind finds each id as a required view and casts it to the field's
 * type; unbind clears the same fields so the fragment no longer holds those views once they are
 * gone.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class AddDeliveryFragment1$$ViewBinder<T extends AddDeliveryFragment1> extends SwipeRefreshBaseFragment$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so the fields inherited from SwipeRefreshBaseFragment are set
        // before these.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
        target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
        view = finder.findRequiredView(source, R.id.df_recycler, "field 'dfRecycler'");
        target.dfRecycler = finder.castView(view, R.id.df_recycler, "field 'dfRecycler'");
        view = finder.findRequiredView(source, R.id.sf_recycler, "field 'sfRecycler'");
        target.sfRecycler = finder.castView(view, R.id.sf_recycler, "field 'sfRecycler'");
        view = finder.findRequiredView(source, R.id.rqf_recycler, "field 'rqfRecycler'");
        target.rqfRecycler = finder.castView(view, R.id.rqf_recycler, "field 'rqfRecycler'");
        view = finder.findRequiredView(source, R.id.order_recycler, "field 'orderRecycler'");
        target.orderRecycler = finder.castView(view, R.id.order_recycler, "field 'orderRecycler'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same five fields bind set, after the base class clears its own.
        super.unbind(target);
        target.submitTv = null;
        target.dfRecycler = null;
        target.sfRecycler = null;
        target.rqfRecycler = null;
        target.orderRecycler = null;
    }

}
