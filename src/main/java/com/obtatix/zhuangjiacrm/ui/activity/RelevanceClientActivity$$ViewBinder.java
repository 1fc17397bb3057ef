package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

/**
 * Binds the list and search views after the base class has bound its own.
 */
public class RelevanceClientActivity$$ViewBinder<T extends RelevanceClientActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    public RelevanceClientActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // The required lookup fails at bind time if the layout is missing this id.
        view = (View)finder.findRequiredView(source, R.id.recyclerview, "field \'recyclerView\'");
        target.recyclerView = (EmptyRecyclerView)finder.castView(view, R.id.recyclerview, "field \'recyclerView\'");
        view = (View)finder.findRequiredView(source, R.id.edittext_search, "field \'searchEt\'");
        target.searchEt = (EditText)finder.castView(view, R.id.edittext_search, "field \'searchEt\'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.recyclerView = null;
        target.searchEt = null;
    }
}
