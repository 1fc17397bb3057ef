package com.obtatix.zhuangjiacrm.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

/**
 * Binds the three views that UseCarFragment reads; the bound types must match the classes the
 * layout declares.
 */
public class UseCarFragment$$ViewBinder<T extends UseCarFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Each findRequiredView call fails fast when its id is missing from the layout.
        view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
        target.recyclerview1 = (RecyclerView) finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
        view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
        target.recyclerview2 = (EmptyRecyclerView) finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
        view = finder.findRequiredView(source, R.id.see_more_ly, "field 'see_more_ly'");
        target.see_more_ly = (LinearLayout) finder.castView(view, R.id.see_more_ly, "field 'see_more_ly'");
    }

    /**
     * Clearing the fields after the superclass unbinds drops view references, so the fragment does
     * not keep its views alive.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.recyclerview1 = null;
        target.recyclerview2 = null;
        target.see_more_ly = null;
    }
}
