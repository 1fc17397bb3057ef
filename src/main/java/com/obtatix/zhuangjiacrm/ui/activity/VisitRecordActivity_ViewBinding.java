/*
 * Binds VisitRecordActivity's search box, staff row, staff label and DropDownMenu, and sends
 * clicks on the staff row and the back view to its onClick(View). The superclass constructor binds
 * the inherited views first. The staff row is fetched once and used both as the rlStaff field and
 * as a click target. unbind clears this class's fields, detaches both listeners, then lets the
 * superclass unbind, and it throws if called twice.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

public class VisitRecordActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
    private VisitRecordActivity target;

    private View view7f090488;
    private View view7f0903e9;

    public VisitRecordActivity_ViewBinding(VisitRecordActivity target) {
        // Uses the decor view as root, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public VisitRecordActivity_ViewBinding(final VisitRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);

        // castView checks that the one looked-up view is a RelativeLayout, and throws
        // IllegalStateException with the field description if it is not, so the field and the
        // listener share one instance.
        view7f090488 = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onClick'");
        target.rlStaff = Utils.castView(view7f090488, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
        // Debounced: a second tap that arrives before the first debounced click is re-enabled is
        // ignored.
        view7f090488.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);

        // Back and staff share onClick, which must branch on the view's id.
        view7f0903e9 = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view7f0903e9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VisitRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rlStaff = null;
        target.tvStaff = null;
        target.dropDownMenu = null;

        // Detaching removes each listener's captured reference to the activity before the view
        // fields are cleared.
        view7f090488.setOnClickListener(null);
        view7f090488 = null;
        view7f0903e9.setOnClickListener(null);
        view7f0903e9 = null;

        // Runs last, mirroring the constructor's superclass-first binding.
        super.unbind();
    }
}
