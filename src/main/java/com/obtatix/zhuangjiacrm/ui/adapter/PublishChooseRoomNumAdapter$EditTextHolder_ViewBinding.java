/*
 * Binds the four views of a PublishChooseRoomNumAdapter count row into an EditTextHolder by id:
 * the count input, its unit label, the selection icon and the clickable layout. unbind releases
 * them again. Each lookup is checked against the expected widget type, so a layout whose id points
 * at another widget class fails at bind time.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class PublishChooseRoomNumAdapter$EditTextHolder_ViewBinding implements Unbinder {
  private PublishChooseRoomNumAdapter.EditTextHolder target;

  @UiThread
  public PublishChooseRoomNumAdapter$EditTextHolder_ViewBinding(
      PublishChooseRoomNumAdapter.EditTextHolder target, View source) {
    this.target = target;

    target.etYears = Utils.findRequiredViewAsType(source, R.id.et_years, "field 'etYears'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.ivNum = Utils.findRequiredViewAsType(source, R.id.iv_num, "field 'ivNum'", ImageView.class);
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishChooseRoomNumAdapter.EditTextHolder target = this.target;
    // A repeated unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etYears = null;
    target.tvUnit = null;
    target.ivNum = null;
    target.rlNum = null;
  }
}
