/*
 * Butter Knife binding for WriteResultActivity. The constructor finds four views in the source
 * view and assigns them to the activity's package-private fields. It fails if an id is missing or
 * has the wrong type. unbind clears those fields again. The superclass binding runs first when
 * binding and last when unbinding.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class WriteResultActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private WriteResultActivity target;

  @UiThread
  public WriteResultActivity_ViewBinding(WriteResultActivity target) {
    // The window's decor view serves as the source when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteResultActivity_ViewBinding(WriteResultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.examineContractBt = Utils.findRequiredViewAsType(source, R.id.examine_contract_bt, "field 'examineContractBt'", TextView.class);
    target.sponsorSignBt = Utils.findRequiredViewAsType(source, R.id.sponsor_sign_bt, "field 'sponsorSignBt'", TextView.class);
    target.QRcodeLy = Utils.findRequiredViewAsType(source, R.id.qr_code_ly, "field 'QRcodeLy'", LinearLayout.class);
    target.noteLy = Utils.findRequiredViewAsType(source, R.id.note_ly, "field 'noteLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WriteResultActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examineContractBt = null;
    target.sponsorSignBt = null;
    target.QRcodeLy = null;
    target.noteLy = null;

    super.unbind();
  }
}
