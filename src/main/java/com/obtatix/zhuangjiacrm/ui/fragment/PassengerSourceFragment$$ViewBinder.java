package com.obtatix.zhuangjiacrm.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;

/**
 * Binds each annotated view of the fragment by resource id after the base class fields are bound.
 */
public class PassengerSourceFragment$$ViewBinder<T extends PassengerSourceFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The superclass binds its own fields first, so the base refresh views are bound before
        // these.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails if the id is missing from the layout. The field text names the
        // target in that failure.
        view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
        target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
        view = finder.findRequiredView(source, R.id.edittext_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.edittext_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.all_tv, "field 'allTv'");
        target.allTv = finder.castView(view, R.id.all_tv, "field 'allTv'");
        view = finder.findRequiredView(source, R.id.add_client, "field 'add_client'");
        target.add_client = finder.castView(view, R.id.add_client, "field 'add_client'");
        view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
        target.ftlHistory = finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
        view = finder.findRequiredView(source, R.id.recyclerView_2, "field 'recyclerView2'");
        target.recyclerView2 = finder.castView(view, R.id.recyclerView_2, "field 'recyclerView2'");
        view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerview1, "field 'recyclerView'");
    }

    @Override public void unbind(T target) {
        // Null every bound view after the base unbind, so the fragment keeps no references to the
        // destroyed views.
        super.unbind(target);

        target.numberTv = null;
        target.etSearch = null;
        target.allTv = null;
        target.add_client = null;
        target.ftlHistory = null;
        target.recyclerView2 = null;
        target.recyclerView = null;
    }
}
