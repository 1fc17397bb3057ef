/*
 * Connects a PublishClueInfo2 activity to its layout. Nine views are found by resource id and
 * assigned to the activity's fields. Five other views receive debounced click listeners that all
 * call onViewClicked(View). Those clickable views get no activity field, so this class keeps them
 * privately. unbind() uses these references to remove the listeners, then clears the activity's
 * fields and its own target, which makes a second unbind() fail.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class PublishClueInfo2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). The null check in unbind() relies on this.
     */
    private PublishClueInfo2 target;

    private View view2131296558;
    private View view2131296537;
    private View view2131296535;
    private View view2131296536;
    private View view2131296624;

    public PublishClueInfo2_ViewBinding(PublishClueInfo2 target) {
        // The decor view must already contain the inflated layout. Every lookup below is required
        // and throws IllegalStateException when its id is missing.
        this(target, target.getWindow().getDecorView());
    }

    public PublishClueInfo2_ViewBinding(final PublishClueInfo2 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also checks the view's class. For example, changing et_budget to
        // a TextView in the layout would throw here at bind time, with the field named in the
        // message.
        target.etWechatNumber = Utils.findRequiredViewAsType(source, R.id.et_wechat_number, "field 'etWechatNumber'", EditText.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.etBudget = Utils.findRequiredViewAsType(source, R.id.et_budget, "field 'etBudget'", EditText.class);
        target.etPeopleNum = Utils.findRequiredViewAsType(source, R.id.et_people_num, "field 'etPeopleNum'", EditText.class);
        target.tvCustomerPurpose = Utils.findRequiredViewAsType(source, R.id.tv_customerPurpose, "field 'tvCustomerPurpose'", TextView.class);
        target.etAcreageNum = Utils.findRequiredViewAsType(source, R.id.et_acreage_num, "field 'etAcreageNum'", EditText.class);
        target.tvChooseAddress = Utils.findRequiredViewAsType(source, R.id.tv_choose_address, "field 'tvChooseAddress'", TextView.class);
        target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
        target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
        // The four rows and tv_save share one handler, so onViewClicked must branch on v's id. The
        // debouncing listener drops a second tap made before the main thread re-enables clicks.
        view = Utils.findRequiredView(source, R.id.rl_occupation, "method 'onViewClicked'");
        view2131296558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_choose_sex, "method 'onViewClicked'");
        view2131296537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_customerPurpose, "method 'onViewClicked'");
        view2131296535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_choose_address, "method 'onViewClicked'");
        view2131296536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view2131296624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        // Taking and nulling target before anything else makes a repeated call throw
        // IllegalStateException.
        PublishClueInfo2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etWechatNumber = null;
        target.tvSex = null;
        target.etBudget = null;
        target.etPeopleNum = null;
        target.tvCustomerPurpose = null;
        target.etAcreageNum = null;
        target.tvChooseAddress = null;
        target.tvOccupation = null;
        target.etAddressDetail = null;

        // Clearing the listeners releases the anonymous classes holding target, so the views stop
        // referencing the activity.
        view2131296558.setOnClickListener(null);
        view2131296558 = null;
        view2131296537.setOnClickListener(null);
        view2131296537 = null;
        view2131296535.setOnClickListener(null);
        view2131296535 = null;
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
        view2131296624.setOnClickListener(null);
        view2131296624 = null;
    }
}
