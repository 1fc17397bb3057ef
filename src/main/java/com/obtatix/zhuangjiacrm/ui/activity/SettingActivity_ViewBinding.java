package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Wires SettingActivity's four clickable views to onViewClicked. Debounced listeners drop rapid
 * repeat taps across all of them.
 */
public class SettingActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
    private SettingActivity target;

    /**
     * These references are kept only so unbind can detach the listeners; target alone does not
     * reach them.
     */
    private View settingBackView;
    private View agreementView;
    private View privacyPolicyView;
    private View feedbackView;
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The "method 'onViewClicked'" text is the description used in the error if the view is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.setting_back_img, "method 'onViewClicked'");
        settingBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement_tv, "method 'onViewClicked'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_policy_tv, "method 'onViewClicked'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }
    @Override
    public void unbind() {
        // Unlike SelectContactActivity_ViewBinding, nothing here nulls out target fields; only the
        // listeners this class set are removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listeners are removed so the views no longer hold the activity through their click
        // callbacks after unbinding.
        settingBackView.setOnClickListener(null);
        settingBackView = null;

        agreementView.setOnClickListener(null);
        agreementView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;

        super.unbind();
    }
}
