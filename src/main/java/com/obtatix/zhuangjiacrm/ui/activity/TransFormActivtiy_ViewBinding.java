/*
 * Binds TransFormActivtiy's title text, right-hand text and DropDownMenu to its fields, and clears
 * them on unbind. It implements Unbinder directly, so no superclass bindings run and no click
 * listeners are attached.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

public class TransFormActivtiy_ViewBinding implements Unbinder {
    private TransFormActivtiy target;

    /**
     * Searches from the decor view, so it is valid only after the content view is set.
     */
    public TransFormActivtiy_ViewBinding(TransFormActivtiy target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransFormActivtiy_ViewBinding(TransFormActivtiy target, View source) {
        this.target = target;

        // Any of the three lookups throws IllegalStateException if its id is missing or the view
        // has another class.
        target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
        target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        TransFormActivtiy target = this.target;
        // Fails on a second unbind instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topCenter = null;
        target.topRightTv = null;
        target.dropDownMenu = null;
    }
}
