package com.obtatix.zhuangjiacrm.ui.activity.start;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.RoundProgressBarWidthNumber;

/**
 * Binds the skip view and progress bar. Views found in code, such as the pager, are not handled
 * here.
 */
public class SplashFirsttimeActivity$$ViewBinder<T extends SplashFirsttimeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The skip view is both a field and a click target, routed to onClick.
        view = finder.findRequiredView(source, R.id.rl_skip, "field 'mSkip' and method 'onClick'");
        target.mSkip = finder.castView(view, R.id.rl_skip, "field 'mSkip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.prog = finder.castView(finder.findRequiredView(source, R.id.prog, "field 'prog'"), R.id.prog, "field 'prog'");
    }

    /**
     * Only nulls the two bound fields. The listener stays attached to the view.
     */
    @Override
    public void unbind(T target) {

        target.mSkip = null;
        target.prog = null;
    }
}
