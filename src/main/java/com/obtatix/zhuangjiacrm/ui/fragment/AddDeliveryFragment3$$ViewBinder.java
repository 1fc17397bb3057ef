/*
 * Binds the fragment's submit button and five image grids to their layout ids after the base
 * fragment's own views are bound. findRequiredView is used, so a missing id fails the bind instead
 * of leaving a field null. unbind calls the base unbind and then clears the same six fields, so
 * the fragment keeps no views after teardown.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class AddDeliveryFragment3$$ViewBinder<T extends AddDeliveryFragment3> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
        target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
        view = finder.findRequiredView(source, R.id.key_recycler, "field 'keyRecycler'");
        target.keyRecycler = finder.castView(view, R.id.key_recycler, "field 'keyRecycler'");
        view = finder.findRequiredView(source, R.id.sk_recycler, "field 'skRecycler'");
        target.skRecycler = finder.castView(view, R.id.sk_recycler, "field 'skRecycler'");
        view = finder.findRequiredView(source, R.id.dk_recycler, "field 'dkRecycler'");
        target.dkRecycler = finder.castView(view, R.id.dk_recycler, "field 'dkRecycler'");
        view = finder.findRequiredView(source, R.id.rqk_recycler, "field 'rqkRecycler'");
        target.rqkRecycler = finder.castView(view, R.id.rqk_recycler, "field 'rqkRecycler'");
        view = finder.findRequiredView(source, R.id.order_recycler, "field 'orderRecycler'");
        target.orderRecycler = finder.castView(view, R.id.order_recycler, "field 'orderRecycler'");
    }

    /**
     * Clears exactly the fields set in bind; any field added there must also be cleared here.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.submitTv = null;
        target.keyRecycler = null;
        target.skRecycler = null;
        target.dkRecycler = null;
        target.rqkRecycler = null;
        target.orderRecycler = null;
    }
}
