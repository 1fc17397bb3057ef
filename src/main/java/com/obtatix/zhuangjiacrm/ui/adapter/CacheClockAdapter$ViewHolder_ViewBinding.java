/*
 * Binds the title, address and date text views and the save button of a cached clock-in row into
 * the holder, and releases them on unbind. Each lookup is by resource id and is type-checked.
 * unbind may run only once; afterwards the holder holds no view references.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class CacheClockAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CacheClockAdapter.ViewHolder target;

    public CacheClockAdapter$ViewHolder_ViewBinding(CacheClockAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tvcreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tvcreateDate'", TextView.class);
        // Cast to Button, so the layout element with this id must be a Button or a subclass of it.
        target.tvsave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvsave'", Button.class);
    }

    @Override
    public void unbind() {
        CacheClockAdapter.ViewHolder target = this.target;
        // The first unbind sets the target to null, so a second one fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvtitle = null;
        target.tv_address = null;
        target.tvcreateDate = null;
        target.tvsave = null;
    }
}
