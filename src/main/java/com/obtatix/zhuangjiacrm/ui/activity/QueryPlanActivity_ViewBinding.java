/*
 * Butter Knife binding for QueryPlanActivity. After the base class binds its own views, it looks
 * up five views by id under a root view and stores them in the activity's fields. unbind nulls
 * those fields and then lets the base class clear its own.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class QueryPlanActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
    private QueryPlanActivity target;

    @UiThread
    public QueryPlanActivity_ViewBinding(QueryPlanActivity target) {
        // With no explicit root, the window's decor view is searched, so every id must exist in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QueryPlanActivity_ViewBinding(QueryPlanActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is absent or
        // the view is not of the given class, so a layout change surfaces here at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", RelativeLayout.class);
        target.cxgj_tv_home = Utils.findRequiredViewAsType(source, R.id.cxgj_tv_home, "field 'cxgj_tv_home'", RelativeLayout.class);
        target.cxgj_tv_name = Utils.findRequiredViewAsType(source, R.id.cxgj_tv_name, "field 'cxgj_tv_name'", TextView.class);
        target.bottom_rl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottom_rl'", RadiusRelativeLayout.class);
    }

    @Override
    public void unbind() {
        QueryPlanActivity target = this.target;
        // A second unbind throws, because target was nulled by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.layout_top = null;
        target.cxgj_tv_home = null;
        target.cxgj_tv_name = null;
        target.bottom_rl = null;

        // The subclass clears its fields before delegating, mirroring the constructor, where super
        // binds first.
        super.unbind();
    }
}
