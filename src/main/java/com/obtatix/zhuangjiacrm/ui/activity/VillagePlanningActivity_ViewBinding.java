/*
 * Binds VillagePlanningActivity's list, top bar, top-right text and SmartRefreshLayout after the
 * superclass has bound the inherited views. On unbind it clears these four before the superclass
 * clears its own. No click handlers are attached here, so any clicks on these views have to be
 * wired by the activity itself.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class VillagePlanningActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
    private VillagePlanningActivity target;

    public VillagePlanningActivity_ViewBinding(VillagePlanningActivity target) {
        // The decor view is the lookup root, so call this only after the content view is in place.
        this(target, target.getWindow().getDecorView());
    }

    public VillagePlanningActivity_ViewBinding(VillagePlanningActivity target, View source) {
        // Runs first, so the inherited fields are bound before this class's fields.
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException when its id is absent or the view's class does
        // not match.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", RelativeLayout.class);
        target.top_right_new = Utils.findRequiredViewAsType(source, R.id.top_right_new, "field 'top_right_new'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VillagePlanningActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.layout_top = null;
        target.top_right_new = null;
        target.smartRefreshLayout = null;

        // Called last, so the base class clears its bindings after this class has released the
        // activity.
        super.unbind();
    }
}
