package com.obtatix.zhuangjiacrm.ui.activity.start;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Binds the views and click handlers of RegisterActivity. It runs after the base class binding,
 * and every view must exist in the layout.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
        target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
        view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
        target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
        view = finder.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onClick'");
        target.mTvGetCode = finder.castView(view, R.id.tv_get_code, "field 'mTvGetCode'");
        // The tv_get_code click routes to onClick here, but initInput later replaces this
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The checkbox is bound as a field only, with no click handler.
        target.checkbox = finder.castView(finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'"), R.id.checkbox, "field 'checkbox'");
        view = finder.findRequiredView(source, R.id.log_top_left, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.account_password_login, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.login_phone_btn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_policy, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears only the fields this class bound. The base class clears its own fields.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.mEtPhone = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.checkbox = null;
    }
}
