/*
 * Looks up the number and price EditTexts, the yuan label and the add and minus icons of a
 * ContractMoreAdapter row and stores them in its holder, then unbind clears them. Each lookup
 * fails, naming the field, if its id is missing or the view has another type.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class ContractMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContractMoreAdapter.ViewHolder target;

  public ContractMoreAdapter$ViewHolder_ViewBinding(ContractMoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.etContractNumber = Utils.findRequiredViewAsType(source, R.id.et_contract_number, "field 'etContractNumber'", EditText.class);
    target.etContractPrice = Utils.findRequiredViewAsType(source, R.id.et_contract_price, "field 'etContractPrice'", EditText.class);
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContractMoreAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds, because target is nulled right after this check and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContractNumber = null;
    target.etContractPrice = null;
    target.tvYuan = null;
    target.ivAdd = null;
    target.ivMinus = null;
  }
}
