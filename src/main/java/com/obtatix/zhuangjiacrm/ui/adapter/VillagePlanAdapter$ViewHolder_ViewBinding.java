/*
 * Binds the child views of one village-plan row to a VillagePlanAdapter.ViewHolder and later
 * releases them. The constructor looks up each view by resource id inside the row view `source`,
 * checks its class and stores it in the matching holder field. unbind then nulls the same fields
 * and the stored target. The constructor must finish before the holder's fields are read, and
 * unbind works only once per binding object.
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

public class VillagePlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; null here marks the binding as already released.
   */
  private VillagePlanAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. A missing id, or a view whose class differs from the one given,
   * makes findRequiredViewAsType throw an exception whose message carries the quoted field
   * description.
   */
  @UiThread
  public VillagePlanAdapter$ViewHolder_ViewBinding(VillagePlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This row root is requested as RadiusRelativeLayout, so the layout must declare that widget
    // type here, not a plain RelativeLayout, or the lookup fails.
    target.vp_home = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vp_home'", RadiusRelativeLayout.class);
    target.vp_v_detail = Utils.findRequiredViewAsType(source, R.id.vp_v_detail, "field 'vp_v_detail'", RelativeLayout.class);
    target.vp_v_name_rl = Utils.findRequiredViewAsType(source, R.id.vp_v_name_rl, "field 'vp_v_name_rl'", RelativeLayout.class);
    target.vp_v_name_bf = Utils.findRequiredViewAsType(source, R.id.vp_v_name_bf, "field 'vp_v_name_bf'", TextView.class);
    target.vp_v_name_af = Utils.findRequiredViewAsType(source, R.id.vp_v_name_af, "field 'vp_v_name_af'", TextView.class);
    target.vp_v_addr_rl = Utils.findRequiredViewAsType(source, R.id.vp_v_addr_rl, "field 'vp_v_addr_rl'", RelativeLayout.class);
    target.vp_v_addr_bf = Utils.findRequiredViewAsType(source, R.id.vp_v_addr_bf, "field 'vp_v_addr_bf'", TextView.class);
    target.vp_v_addr_af = Utils.findRequiredViewAsType(source, R.id.vp_v_addr_af, "field 'vp_v_addr_af'", TextView.class);
    target.vp_v_level_rl = Utils.findRequiredViewAsType(source, R.id.vp_v_level_rl, "field 'vp_v_level_rl'", RelativeLayout.class);
    target.vp_v_level_bf = Utils.findRequiredViewAsType(source, R.id.vp_v_level_bf, "field 'vp_v_level_bf'", TextView.class);
    target.vp_v_level_af = Utils.findRequiredViewAsType(source, R.id.vp_v_level_af, "field 'vp_v_level_af'", TextView.class);
    // info_bottom and info_down are the two alternating blocks the adapter shows or hides,
    // depending on whether a record has planning data.
    target.info_bottom = Utils.findRequiredViewAsType(source, R.id.info_bottom, "field 'info_bottom'", RelativeLayout.class);
    target.info_down = Utils.findRequiredViewAsType(source, R.id.info_down, "field 'info_down'", RelativeLayout.class);
    target.vp_v_grade_rl = Utils.findRequiredViewAsType(source, R.id.vp_v_grade_rl, "field 'vp_v_grade_rl'", RelativeLayout.class);
    target.vp_v_grade_bf = Utils.findRequiredViewAsType(source, R.id.vp_v_grade_bf, "field 'vp_v_grade_bf'", TextView.class);
    target.vp_v_grade_af = Utils.findRequiredViewAsType(source, R.id.vp_v_grade_af, "field 'vp_v_grade_af'", TextView.class);
    target.vp_v_grade_ih = Utils.findRequiredViewAsType(source, R.id.vp_v_grade_ih, "field 'vp_v_grade_ih'", RelativeLayout.class);
    target.vp_v_grade_tv = Utils.findRequiredViewAsType(source, R.id.vp_v_grade_tv, "field 'vp_v_grade_tv'", TextView.class);
    target.vp_v_remark_rl = Utils.findRequiredViewAsType(source, R.id.vp_v_remark_rl, "field 'vp_v_remark_rl'", RelativeLayout.class);
    target.vp_v_remark_bf = Utils.findRequiredViewAsType(source, R.id.vp_v_remark_bf, "field 'vp_v_remark_bf'", TextView.class);
    target.vp_v_remark_af = Utils.findRequiredViewAsType(source, R.id.vp_v_remark_af, "field 'vp_v_remark_af'", TextView.class);
    target.vp_v_sgst_rl = Utils.findRequiredViewAsType(source, R.id.vp_v_sgst_rl, "field 'vp_v_sgst_rl'", RelativeLayout.class);
    target.vp_v_sgst_bf = Utils.findRequiredViewAsType(source, R.id.vp_v_sgst_bf, "field 'vp_v_sgst_bf'", TextView.class);
    target.vp_v_sgst_af = Utils.findRequiredViewAsType(source, R.id.vp_v_sgst_af, "field 'vp_v_sgst_af'", TextView.class);
    target.vp_v_intro_rl = Utils.findRequiredViewAsType(source, R.id.vp_v_intro_rl, "field 'vp_v_intro_rl'", RelativeLayout.class);
    target.vp_v_intro_bf = Utils.findRequiredViewAsType(source, R.id.vp_v_intro_bf, "field 'vp_v_intro_bf'", TextView.class);
    target.vp_v_intro_af = Utils.findRequiredViewAsType(source, R.id.vp_v_intro_af, "field 'vp_v_intro_af'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VillagePlanAdapter.ViewHolder target = this.target;
    // The target is read and checked before anything is cleared, so a second call fails here
    // instead of touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here must match the ones set in the constructor one for one; a field left
    // out would keep its view referenced after unbinding.
    target.vp_home = null;
    target.vp_v_detail = null;
    target.vp_v_name_rl = null;
    target.vp_v_name_bf = null;
    target.vp_v_name_af = null;
    target.vp_v_addr_rl = null;
    target.vp_v_addr_bf = null;
    target.vp_v_addr_af = null;
    target.vp_v_level_rl = null;
    target.vp_v_level_bf = null;
    target.vp_v_level_af = null;
    target.info_bottom = null;
    target.info_down = null;
    target.vp_v_grade_rl = null;
    target.vp_v_grade_bf = null;
    target.vp_v_grade_af = null;
    target.vp_v_grade_ih = null;
    target.vp_v_grade_tv = null;
    target.vp_v_remark_rl = null;
    target.vp_v_remark_bf = null;
    target.vp_v_remark_af = null;
    target.vp_v_sgst_rl = null;
    target.vp_v_sgst_bf = null;
    target.vp_v_sgst_af = null;
    target.vp_v_intro_rl = null;
    target.vp_v_intro_bf = null;
    target.vp_v_intro_af = null;
  }
}
