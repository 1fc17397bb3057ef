/*
 * Binds every view field of HouseInfoAdapter.ViewHolder to the matching view inside one inflated
 * row, and later releases them. The constructor fills the fields in a single pass.
 * Utils.findRequiredViewAsType looks each id up under the row view and fails with an exception if
 * the view is absent or has another type. The quoted description names the Java field in that
 * message. unbind clears the holder reference and then every field. It may run only once per
 * binding object, because the cleared reference is what marks the bindings as gone.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

/**
 * Implements Unbinder so that one object can release all of this holder's view references at once.
 */
public class HouseInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set in the constructor and becomes null in unbind, which
   * is how a second unbind is detected.
   */
  private HouseInfoAdapter.ViewHolder target;

  /**
   * Must run on the UI thread with a source view that contains every id below. One missing id
   * stops the binding with an exception, so layout ids and this list must change together.
   */
  @UiThread
  public HouseInfoAdapter$ViewHolder_ViewBinding(HouseInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Bound as RadiusRelativeLayout rather than a plain RelativeLayout, because the adapter calls
    // setCornerRadius on this root view.
    target.fy_home = Utils.findRequiredViewAsType(source, R.id.fy_home, "field 'fy_home'", RadiusRelativeLayout.class);
    target.fy_v_detail = Utils.findRequiredViewAsType(source, R.id.fy_v_detail, "field 'fy_v_detail'", RelativeLayout.class);
    target.fy_v_code_rl = Utils.findRequiredViewAsType(source, R.id.fy_v_code_rl, "field 'fy_v_code_rl'", RelativeLayout.class);
    target.fy_v_code_bf = Utils.findRequiredViewAsType(source, R.id.fy_v_code_bf, "field 'fy_v_code_bf'", TextView.class);
    target.fy_v_code_af = Utils.findRequiredViewAsType(source, R.id.fy_v_code_af, "field 'fy_v_code_af'", TextView.class);
    // The field name auditremake differs from the id audit_remake. The description string uses the
    // field name, so an error points at the Java field, not the XML id.
    target.auditremake = Utils.findRequiredViewAsType(source, R.id.audit_remake, "field 'auditremake'", TextView.class);
    target.fd_v_name_rl = Utils.findRequiredViewAsType(source, R.id.fd_v_name_rl, "field 'fd_v_name_rl'", RelativeLayout.class);
    target.fd_v_name_bf = Utils.findRequiredViewAsType(source, R.id.fd_v_name_bf, "field 'fd_v_name_bf'", TextView.class);
    target.fd_v_name_af = Utils.findRequiredViewAsType(source, R.id.fd_v_name_af, "field 'fd_v_name_af'", TextView.class);
    target.info_down = Utils.findRequiredViewAsType(source, R.id.info_down, "field 'info_down'", RelativeLayout.class);
    target.fd_v_phone_rl = Utils.findRequiredViewAsType(source, R.id.fd_v_phone_rl, "field 'fd_v_phone_rl'", RelativeLayout.class);
    target.fd_v_phone_bf = Utils.findRequiredViewAsType(source, R.id.fd_v_phone_bf, "field 'fd_v_phone_bf'", TextView.class);
    target.fd_v_phone_af = Utils.findRequiredViewAsType(source, R.id.fd_v_phone_af, "field 'fd_v_phone_af'", TextView.class);
    // The phone-call trigger is a RelativeLayout. The adapter attaches its click listener to this
    // whole layout, not to a button.
    target.fd_v_phone_call = Utils.findRequiredViewAsType(source, R.id.fd_v_phone_call, "field 'fd_v_phone_call'", RelativeLayout.class);
    target.iv_map = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'iv_map'", RelativeLayout.class);
    target.fy_v_addr_rl = Utils.findRequiredViewAsType(source, R.id.fy_v_addr_rl, "field 'fy_v_addr_rl'", RelativeLayout.class);
    target.fy_v_addr_bf = Utils.findRequiredViewAsType(source, R.id.fy_v_addr_bf, "field 'fy_v_addr_bf'", TextView.class);
    target.fy_v_addr_af = Utils.findRequiredViewAsType(source, R.id.fy_v_addr_af, "field 'fy_v_addr_af'", TextView.class);
    target.up_v_time_rl = Utils.findRequiredViewAsType(source, R.id.up_v_time_rl, "field 'up_v_time_rl'", RelativeLayout.class);
    target.up_v_time_bf = Utils.findRequiredViewAsType(source, R.id.up_v_time_bf, "field 'up_v_time_bf'", TextView.class);
    target.up_v_time_af = Utils.findRequiredViewAsType(source, R.id.up_v_time_af, "field 'up_v_time_af'", TextView.class);
    target.fy_v_level_rl = Utils.findRequiredViewAsType(source, R.id.fy_v_level_rl, "field 'fy_v_level_rl'", RelativeLayout.class);
    target.fy_v_level_bf = Utils.findRequiredViewAsType(source, R.id.fy_v_level_bf, "field 'fy_v_level_bf'", TextView.class);
    target.fy_v_level_af = Utils.findRequiredViewAsType(source, R.id.fy_v_level_af, "field 'fy_v_level_af'", TextView.class);
    target.fy_v_grade_rl = Utils.findRequiredViewAsType(source, R.id.fy_v_grade_rl, "field 'fy_v_grade_rl'", RelativeLayout.class);
    target.fy_v_grade_bf = Utils.findRequiredViewAsType(source, R.id.fy_v_grade_bf, "field 'fy_v_grade_bf'", TextView.class);
    target.fy_v_grade_af = Utils.findRequiredViewAsType(source, R.id.fy_v_grade_af, "field 'fy_v_grade_af'", TextView.class);
    // fy_v_grade_ih is a RelativeLayout whose background drawable the adapter swaps by grade, and
    // fy_v_grade_tv on the next line shows the grade letter over it.
    target.fy_v_grade_ih = Utils.findRequiredViewAsType(source, R.id.fy_v_grade_ih, "field 'fy_v_grade_ih'", RelativeLayout.class);
    target.fy_v_grade_tv = Utils.findRequiredViewAsType(source, R.id.fy_v_grade_tv, "field 'fy_v_grade_tv'", TextView.class);
    target.fy_v_remark_rl = Utils.findRequiredViewAsType(source, R.id.fy_v_remark_rl, "field 'fy_v_remark_rl'", RelativeLayout.class);
    target.fy_v_remark_bf = Utils.findRequiredViewAsType(source, R.id.fy_v_remark_bf, "field 'fy_v_remark_bf'", TextView.class);
    target.fy_v_remark_af = Utils.findRequiredViewAsType(source, R.id.fy_v_remark_af, "field 'fy_v_remark_af'", TextView.class);
    target.fy_v_sgst_rl = Utils.findRequiredViewAsType(source, R.id.fy_v_sgst_rl, "field 'fy_v_sgst_rl'", RelativeLayout.class);
    target.fy_v_sgst_bf = Utils.findRequiredViewAsType(source, R.id.fy_v_sgst_bf, "field 'fy_v_sgst_bf'", TextView.class);
    target.fy_v_sgst_af = Utils.findRequiredViewAsType(source, R.id.fy_v_sgst_af, "field 'fy_v_sgst_af'", TextView.class);
    target.fy_v_risk_rl = Utils.findRequiredViewAsType(source, R.id.fy_v_risk_rl, "field 'fy_v_risk_rl'", RelativeLayout.class);
    target.fy_v_risk_bf = Utils.findRequiredViewAsType(source, R.id.fy_v_risk_bf, "field 'fy_v_risk_bf'", TextView.class);
    target.fy_v_risk_af = Utils.findRequiredViewAsType(source, R.id.fy_v_risk_af, "field 'fy_v_risk_af'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseInfoAdapter.ViewHolder target = this.target;
    // A second call fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding object no longer
    // points at the holder once unbind starts.
    this.target = null;

    // Every field bound in the constructor is nulled here. A field added above also needs a line
    // in this list.
    target.fy_home = null;
    target.fy_v_detail = null;
    target.fy_v_code_rl = null;
    target.fy_v_code_bf = null;
    target.fy_v_code_af = null;
    target.auditremake = null;
    target.fd_v_name_rl = null;
    target.fd_v_name_bf = null;
    target.fd_v_name_af = null;
    target.info_down = null;
    target.fd_v_phone_rl = null;
    target.fd_v_phone_bf = null;
    target.fd_v_phone_af = null;
    target.fd_v_phone_call = null;
    target.iv_map = null;
    target.fy_v_addr_rl = null;
    target.fy_v_addr_bf = null;
    target.fy_v_addr_af = null;
    target.up_v_time_rl = null;
    target.up_v_time_bf = null;
    target.up_v_time_af = null;
    target.fy_v_level_rl = null;
    target.fy_v_level_bf = null;
    target.fy_v_level_af = null;
    target.fy_v_grade_rl = null;
    target.fy_v_grade_bf = null;
    target.fy_v_grade_af = null;
    target.fy_v_grade_ih = null;
    target.fy_v_grade_tv = null;
    target.fy_v_remark_rl = null;
    target.fy_v_remark_bf = null;
    target.fy_v_remark_af = null;
    target.fy_v_sgst_rl = null;
    target.fy_v_sgst_bf = null;
    target.fy_v_sgst_af = null;
    target.fy_v_risk_rl = null;
    target.fy_v_risk_bf = null;
    target.fy_v_risk_af = null;
  }
}
