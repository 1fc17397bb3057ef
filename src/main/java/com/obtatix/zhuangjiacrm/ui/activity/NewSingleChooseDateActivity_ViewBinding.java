/*
 * Binds the four view fields of NewSingleChooseDateActivity, searching the window's decor view or
 * a given root. It throws IllegalStateException when an id is missing or the view has another
 * type, and it sets no listeners. unbind clears those fields and its reference to the activity; a
 * second call throws because that reference is already null.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class NewSingleChooseDateActivity_ViewBinding implements Unbinder {
    private NewSingleChooseDateActivity target;

    public NewSingleChooseDateActivity_ViewBinding(NewSingleChooseDateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewSingleChooseDateActivity_ViewBinding(NewSingleChooseDateActivity target, View source) {
        this.target = target;

        target.top_right_new = Utils.findRequiredViewAsType(source, R.id.top_right_new, "field 'top_right_new'", TextView.class);
        target.top_center = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'top_center'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", EmptyRecyclerView.class);
        target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", RadiusRelativeLayout.class);

    }

    @Override
    public void unbind() {
        NewSingleChooseDateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top_right_new = null;
        target.top_center = null;
        target.recycleView = null;
        target.btn_back = null;

    }
}
