package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjiacrm.widget.MyImageView;

public class SeeMorePicFragment$$ViewBinder<T extends SeeMorePicFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    /**
     * The superclass binds its own views first, so inherited fields are ready before this
     * fragment's view is looked up.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when the layout lacks iv_image, so the layout and this binding
        // must change together.
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    }

    /**
     * Clears the reference after the superclass unbinds, so the fragment does not hold the view
     * past its lifetime.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.ivImage = null;
    }
}
