/*
 * Binds a PublishClueInfo1 activity to its layout. The constructor finds nine views by resource id
 * and stores them in the activity's fields. It attaches debounced click listeners to six views,
 * every one calling the activity's onClick(View). Five of those clickable views are stored only in
 * private fields, not in the activity. unbind() uses these private fields to detach the listeners,
 * then clears the activity's fields and its own reference.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

public class PublishClueInfo1_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(). A null value means the bindings were already released.
     */
    private PublishClueInfo1 target;

    private View view2131296638;
    private View view2131296538;
    private View view2131296557;
    private View view2131296560;
    private View view2131296559;
    private View view2131296625;

    public PublishClueInfo1_ViewBinding(PublishClueInfo1 target) {
        // Searches from the window's decor view, so the activity's content must be inflated first.
        // Otherwise the first lookup throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    public PublishClueInfo1_ViewBinding(final PublishClueInfo1 target, View source) {
        this.target = target;

        View view;
        // top_right_tv is both an activity field and a click target. It is looked up once, and the
        // same instance goes to topRightTv and to the private field that unbind() uses.
        view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'topRightTv' and method 'onClick'");
        target.topRightTv = Utils.castView(view, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each findRequiredViewAsType call throws IllegalStateException, quoting the field
        // description, if the id is missing from the layout or the view has another type.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvIntentArea = Utils.findRequiredViewAsType(source, R.id.tv_intent_area, "field 'tvIntentArea'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvCustomerSource = Utils.findRequiredViewAsType(source, R.id.tv_customer_source, "field 'tvCustomerSource'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
        target.tvIntent = Utils.findRequiredViewAsType(source, R.id.tv_intent, "field 'tvIntent'", TextView.class);
        // The remaining rows and the submit button get only a listener, so onClick must switch on
        // v's id to tell them apart. Debouncing drops a repeat tap made before the main thread
        // re-enables clicks.
        view = Utils.findRequiredView(source, R.id.rl_guest_source, "method 'onClick'");
        view2131296557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_contact_list, "method 'onClick'");
        view2131296538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_intent, "method 'onClick'");
        view2131296560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_intent_area, "method 'onClick'");
        view2131296559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view2131296625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        // Reading and then nulling target first makes a second unbind() throw instead of touching
        // a released activity.
        PublishClueInfo1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topRightTv = null;
        target.etName = null;
        target.etPhone = null;
        target.tvIntentArea = null;
        target.recyclerView = null;
        target.etRemark = null;
        target.tvCustomerSource = null;
        target.ratingBar = null;
        target.tvIntent = null;

        // Detaching the listeners removes the anonymous classes that capture target, so no view
        // keeps the activity reachable.
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131296557.setOnClickListener(null);
        view2131296557 = null;
        view2131296538.setOnClickListener(null);
        view2131296538 = null;
        view2131296560.setOnClickListener(null);
        view2131296560 = null;
        view2131296559.setOnClickListener(null);
        view2131296559 = null;
        view2131296625.setOnClickListener(null);
        view2131296625 = null;
    }
}
