/*
 * Binds VillageSourceListActivity's EmptyRecyclerView and turns taps on the ivBack view into calls
 * to its no-argument onViewClicked(), after the superclass binds the inherited views. The back
 * view is kept in a field so unbind can remove its listener before the superclass unbinds.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class VillageSourceListActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
    private VillageSourceListActivity target;

    /**
     * Kept only so unbind can detach the listener that captures the activity.
     */
    private View view7f090567;

    public VillageSourceListActivity_ViewBinding(VillageSourceListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VillageSourceListActivity_ViewBinding(final VillageSourceListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws IllegalStateException if the id is missing or the view is not an
        // EmptyRecyclerView.
        target.eRecycleView = Utils.findRequiredViewAsType(source, R.id.eRecycleView, "field 'eRecycleView'", EmptyRecyclerView.class);

        view7f090567 = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f090567.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no argument, so the clicked view is not passed on; this works
                // only because the handler has a single click source.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VillageSourceListActivity target = this.target;
        // Throws if unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eRecycleView = null;

        view7f090567.setOnClickListener(null);
        view7f090567 = null;

        super.unbind();
    }
}
