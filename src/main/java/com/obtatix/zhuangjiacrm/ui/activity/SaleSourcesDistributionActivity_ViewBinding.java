/*
 * Attaches the activity's title, date-button and list fields to the views with matching ids in its
 * layout, after the base class binds its own, and detaches them again on unbind. The one-argument
 * constructor searches from the window's decor view.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class SaleSourcesDistributionActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
    private SaleSourcesDistributionActivity target;

    public SaleSourcesDistributionActivity_ViewBinding(SaleSourcesDistributionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaleSourcesDistributionActivity_ViewBinding(SaleSourcesDistributionActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: a missing id or a view of another type ends in an exception
        // that names the field.
        target.top_center = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'top_center'", TextView.class);
        target.top_right_new = Utils.findRequiredViewAsType(source, R.id.top_right_new, "field 'top_right_new'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleView'", EmptyRecyclerView.class);
    }

    @Override
    public void unbind() {
        SaleSourcesDistributionActivity target = this.target;
        // A second unbind throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top_center = null;
        target.top_right_new = null;
        target.recycleView = null;

        // These fields are nulled before the base class clears its own.
        super.unbind();
    }
}
