/*
 * Binds the twelve views of a business-list row into the holder's fields, and clears them again,
 * through ButterKnife's Unbinder contract. The constructor looks up each view by its resource id
 * in the row's root view and casts it to the field's type. unbind then drops every reference so
 * the holder no longer keeps the views alive. The two steps must run in that order, and unbind
 * succeeds only once.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

public class BusinessNoContactsFlagActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; unbind sets it to null to mark the bindings as cleared.
     */
    private BusinessNoContactsFlagActivityAdapter.ViewHolder target;

    public BusinessNoContactsFlagActivityAdapter$ViewHolder_ViewBinding(BusinessNoContactsFlagActivityAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field given in the quoted text, if the id is
        // missing from the layout or the view has another type. A layout change therefore fails
        // here, when the holder is created, rather than as a null later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
        target.tvMaintainDate = Utils.findRequiredViewAsType(source, R.id.tv_maintain_date, "field 'tvMaintainDate'", TextView.class);
        target.mobilePhone = Utils.findRequiredViewAsType(source, R.id.mobilePhone, "field 'mobilePhone'", TextView.class);
        target.mobilePhoneBak = Utils.findRequiredViewAsType(source, R.id.mobilePhoneBak, "field 'mobilePhoneBak'", TextView.class);
        target.sourceCode = Utils.findRequiredViewAsType(source, R.id.sourceCode, "field 'sourceCode'", TextView.class);
        target.depositFlag = Utils.findRequiredViewAsType(source, R.id.depositFlag, "field 'depositFlag'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
    }

    @Override
    public void unbind() {
        BusinessNoContactsFlagActivityAdapter.ViewHolder target = this.target;
        // A second unbind fails here because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvStatue = null;
        target.tvMoney = null;
        target.tvCustomerName = null;
        target.tvTime = null;
        target.tvOwner = null;
        target.tvMaintainDate = null;
        target.mobilePhone = null;
        target.mobilePhoneBak = null;
        target.sourceCode = null;
        target.depositFlag = null;
        target.ratingBar = null;
    }
}
