/*
 * Binds a PublishCooperateActivity to its layout by finding six views and storing them in the
 * activity's fields. Three views (rl_belong_to, tv_submit, rl_status) get debounced click
 * listeners that call onViewClicked(View). These three clickable views are kept in private fields,
 * so unbind() can detach their listeners before nulling the activity's fields.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class PublishCooperateActivity_ViewBinding implements Unbinder {
    private PublishCooperateActivity target;

    private View view2131297252;
    private View view2131297262;
    private View view2131297250;

    public PublishCooperateActivity_ViewBinding(PublishCooperateActivity target) {
        // Uses the window's decor view as the root, so the layout must be set first. Any missing
        // id throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    public PublishCooperateActivity_ViewBinding(final PublishCooperateActivity target, View source) {
        this.target = target;

        View view;
        // rl_belong_to is looked up once and stored both in the activity and privately. unbind()
        // therefore detaches the listener from the same instance.
        view = Utils.findRequiredView(source, R.id.rl_belong_to, "field 'rlBelongTo' and method 'onViewClicked'");
        target.rlBelongTo = Utils.castView(view, R.id.rl_belong_to, "field 'rlBelongTo'", RelativeLayout.class);
        view2131297262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
        target.tvBelongTo = Utils.findRequiredViewAsType(source, R.id.tv_belong_to, "field 'tvBelongTo'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // tv_submit and rl_status get listeners but no activity field. onViewClicked tells all
        // three sources apart by v's id.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view2131297252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_status, "method 'onViewClicked'");
        view2131297250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind() throw rather than clear an already released
        // activity.
        PublishCooperateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBelongTo = null;
        target.etName = null;
        target.etAmount = null;
        target.tvBelongTo = null;
        target.tvStatus = null;
        target.etRemark = null;

        // Removing the listeners drops the anonymous classes capturing target, so the views no
        // longer keep the activity reachable.
        view2131297262.setOnClickListener(null);
        view2131297262 = null;
        view2131297252.setOnClickListener(null);
        view2131297252 = null;
        view2131297250.setOnClickListener(null);
        view2131297250 = null;
    }
}
