/*
 * Connects SelectContactActivity's fifteen view fields to views found by ID under a source view,
 * and unbind sets them back to null. Each lookup fails with an exception naming the field when its
 * ID is missing or the view has another type, so the layout must hold all fifteen views.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class SelectContactActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
    private SelectContactActivity target;

    /**
     * Uses the activity window's decor view as the search root, so it must run after the layout is
     * set, or the lookups fail.
     */
    public SelectContactActivity_ViewBinding(SelectContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectContactActivity_ViewBinding(SelectContactActivity target, View source) {
        // The base class binds its own fields first.
        super(target, source);
        this.target = target;

        // Lookups run in field order; the first failing one stops binding and leaves the later
        // fields null.
        target.aRl = Utils.findRequiredViewAsType(source, R.id.a_rl, "field 'aRl'", RelativeLayout.class);
        target.bRl = Utils.findRequiredViewAsType(source, R.id.b_rl, "field 'bRl'", RelativeLayout.class);
        target.aselectIma = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'aselectIma'", ImageView.class);
        target.bselectIma = Utils.findRequiredViewAsType(source, R.id.b_select_img, "field 'bselectIma'", ImageView.class);
        target.submitBt = Utils.findRequiredViewAsType(source, R.id.submit_bt, "field 'submitBt'", TextView.class);

        target.drawbackImg = Utils.findRequiredViewAsType(source, R.id.drawback_iv_image, "field 'drawbackImg'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.modleTv = Utils.findRequiredViewAsType(source, R.id.tv_modle, "field 'modleTv'", TextView.class);
        target.lablely = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'lablely'", LinearLayout.class);
        target.isMasterTv = Utils.findRequiredViewAsType(source, R.id.tv_is_master, "field 'isMasterTv'", TextView.class);
        target.label1Tv = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'label1Tv'", TextView.class);
        target.label2Tv = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'label2Tv'", TextView.class);
        target.label3Tv = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'label3Tv'", TextView.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);

    }

    @Override
    public void unbind() {
        SelectContactActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These fields are cleared before super.unbind, the reverse of the order used when
        // binding.
        target.aRl = null;
        target.bRl = null;
        target.aselectIma = null;
        target.bselectIma = null;
        target.submitBt = null;

        target.drawbackImg = null;
        target.titleTv = null;
        target.modleTv = null;
        target.lablely = null;
        target.isMasterTv = null;
        target.label1Tv = null;
        target.label2Tv = null;
        target.label3Tv = null;
        target.numberTv = null;
        target.priceTv = null;
        super.unbind();
    }
}
