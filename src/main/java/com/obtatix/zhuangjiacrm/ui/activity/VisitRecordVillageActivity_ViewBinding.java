/*
 * Binds VisitRecordVillageActivity's search box, staff row, staff label and DropDownMenu, and
 * routes clicks on the staff row and the back view to its onClick(View). Inherited views are bound
 * by the superclass constructor before this class's lookups. The rl_staff view is looked up once
 * and stored both as the rlStaff field and as the first click target. unbind must be called at
 * most once; it clears fields, removes both listeners and then calls the superclass.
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

public class VisitRecordVillageActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
    private VisitRecordVillageActivity target;

    private View view7f090488;
    private View view7f0903e9;

    public VisitRecordVillageActivity_ViewBinding(VisitRecordVillageActivity target) {
        // The decor view serves as root, so the activity's layout must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public VisitRecordVillageActivity_ViewBinding(final VisitRecordVillageActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws IllegalStateException if et_search is missing or not a CancelEditTextView.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);

        view7f090488 = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onClick'");
        // castView verifies the shared view is a RelativeLayout and throws IllegalStateException
        // with the field description otherwise.
        target.rlStaff = Utils.castView(view7f090488, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
        // Debounced, so repeated taps before the posted re-enable runs reach onClick only once.
        view7f090488.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);

        // Shares onClick with the staff row, so the handler tells the two apart by view id.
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
        VisitRecordVillageActivity target = this.target;
        // Rejects a repeated unbind with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rlStaff = null;
        target.tvStaff = null;
        target.dropDownMenu = null;

        // Removing the listeners releases the activity they capture.
        view7f090488.setOnClickListener(null);
        view7f090488 = null;
        view7f0903e9.setOnClickListener(null);
        view7f0903e9 = null;

        // The superclass unbinds after this class, the reverse of the binding order.
        super.unbind();
    }
}
