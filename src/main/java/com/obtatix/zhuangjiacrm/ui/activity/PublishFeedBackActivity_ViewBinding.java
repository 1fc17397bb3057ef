/*
 * Binds a PublishFeedBackActivity to its layout. Two views are looked up into the activity's
 * fields, and tv_submit gets a debounced listener that calls the no-argument onViewClicked().
 * unbind() detaches that listener and clears the fields.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class PublishFeedBackActivity_ViewBinding implements Unbinder {
    private PublishFeedBackActivity target;

    private View view2131297252;

    public PublishFeedBackActivity_ViewBinding(PublishFeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublishFeedBackActivity_ViewBinding(final PublishFeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.tvHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_number, "field 'tvHouseNumber'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // Only one view is clickable, so the handler takes no View. A repeat tap made before the
        // main thread re-enables clicks is dropped.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view2131297252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

    }

    @Override
    public void unbind() {
        // Nulling target first makes a repeated unbind() throw IllegalStateException.
        PublishFeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHouseNumber = null;
        target.etRemark = null;

        view2131297252.setOnClickListener(null);
        view2131297252 = null;
    }
}
