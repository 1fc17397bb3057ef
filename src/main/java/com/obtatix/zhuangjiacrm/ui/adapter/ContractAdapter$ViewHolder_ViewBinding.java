/*
 * Looks up seventeen TextViews of a ContractAdapter row by their ids and stores them in the
 * holder's matching fields. Unbind later sets those same fields back to null so the holder no
 * longer refers to the row's views. Binding happens once per holder, in the holder's constructor
 * through ButterKnife. Unbinding is allowed once.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class ContractAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContractAdapter.ViewHolder target;

  public ContractAdapter$ViewHolder_ViewBinding(ContractAdapter.ViewHolder target, View source) {
    // Target is stored first so that unbind can later find the holder whose fields it has to
    // clear.
    this.target = target;

    // The quoted field name goes into the exception message if the id is absent from the item
    // layout or the view found is not a TextView. Binding then stops at the first failing lookup.
    target.tvaduitStatus = Utils.findRequiredViewAsType(source, R.id.tv_aduitStatus, "field 'tvaduitStatus'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    target.tv_number_brfore = Utils.findRequiredViewAsType(source, R.id.tv_number_brfore, "field 'tv_number_brfore'", TextView.class);
    target.tv_price_before = Utils.findRequiredViewAsType(source, R.id.tv_price_before, "field 'tv_price_before'", TextView.class);
    target.tv_amount_before = Utils.findRequiredViewAsType(source, R.id.tv_amount_before, "field 'tv_amount_before'", TextView.class);
    target.tv_contract_type_before = Utils.findRequiredViewAsType(source, R.id.tv_contract_type_before, "field 'tv_contract_type_before'", TextView.class);
    target.tvBelongTo = Utils.findRequiredViewAsType(source, R.id.tv_belong_to, "field 'tvBelongTo'", TextView.class);
    target.tvMaintainDate = Utils.findRequiredViewAsType(source, R.id.tv_maintain_date, "field 'tvMaintainDate'", TextView.class);
    target.tv_maintain_date_before = Utils.findRequiredViewAsType(source, R.id.tv_maintain_date_before, "field 'tv_maintain_date_before'", TextView.class);
    target.tv_fylr = Utils.findRequiredViewAsType(source, R.id.tv_fylr, "field 'tv_fylr'", TextView.class);
    target.tv_kylr = Utils.findRequiredViewAsType(source, R.id.tv_kylr, "field 'tv_kylr'", TextView.class);
    target.tv_fylr_before = Utils.findRequiredViewAsType(source, R.id.tv_fylr_before, "field 'tv_fylr_before'", TextView.class);
    target.tv_kylr_before = Utils.findRequiredViewAsType(source, R.id.tv_kylr_before, "field 'tv_kylr_before'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target. Callers must therefore
    // unbind each binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set here in the constructor is cleared here, so adding a view to the holder means
    // adding a line in both places.
    target.tvaduitStatus = null;
    target.tvCustomerName = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tv_amount = null;
    target.tvContractType = null;
    target.tv_number_brfore = null;
    target.tv_price_before = null;
    target.tv_amount_before = null;
    target.tv_contract_type_before = null;
    target.tvBelongTo = null;
    target.tvMaintainDate = null;
    target.tv_maintain_date_before = null;
    target.tv_fylr = null;
    target.tv_kylr = null;
    target.tv_fylr_before = null;
    target.tv_kylr_before = null;
  }
}
