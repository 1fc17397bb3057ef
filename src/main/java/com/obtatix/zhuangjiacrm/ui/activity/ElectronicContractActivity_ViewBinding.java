/*
 * Binds the contract screen's views from a source view tree into fields of
 * ElectronicContractActivity, then clears them again on unbind. The constructor first lets the
 * base binding fill the inherited fields, then looks up each id and casts it to the declared
 * widget type. unbind may run once per binding: it nulls every field it set here, then hands off
 * to the base unbind. The layout groups views into a plain prompt block and a parallel wechat
 * prompt block, each with client and landlord rows, check images, a submit text and a close image.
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

public class ElectronicContractActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private ElectronicContractActivity target;

  public ElectronicContractActivity_ViewBinding(ElectronicContractActivity target) {
    // The decor view only holds these ids after the activity has set its content view, so this
    // constructor must run after that.
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicContractActivity_ViewBinding(ElectronicContractActivity target, View source) {
    // The base binding fills the inherited fields first, so the lookups below add to them rather
    // than replace them.
    super(target, source);

    // Kept so unbind can reach the activity, and so a repeated unbind can be detected once this is
    // null.
    this.target = target;

    // Each lookup throws if the id is absent from the source tree or the view cannot be cast to
    // the given class; the quoted text names the field in that error.
    target.examineTv = Utils.findRequiredViewAsType(source, R.id.examine_tv, "field 'examineTv'", TextView.class);
    target.signPersonLy = Utils.findRequiredViewAsType(source, R.id.sign_person_ly, "field 'signPersonLy'", LinearLayout.class);
    target.clientNameTv = Utils.findRequiredViewAsType(source, R.id.client_name_tv, "field 'clientNameTv'", TextView.class);
    target.clientSignType = Utils.findRequiredViewAsType(source, R.id.client_signtype_tv, "field 'clientSignType'", TextView.class);
    target.clientAttestationTv = Utils.findRequiredViewAsType(source, R.id.client_attestation_tv, "field 'clientAttestationTv'", TextView.class);
    // This field is filled from the redact_tv id, so renaming or removing redact_tv in the layout
    // breaks this binding.
    target.doublordTv = Utils.findRequiredViewAsType(source, R.id.redact_tv, "field 'doublordTv'", TextView.class);
    target.shareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'shareTv'", TextView.class);
    target.landLordNameTv = Utils.findRequiredViewAsType(source, R.id.landlord_name_tv, "field 'landLordNameTv'", TextView.class);
    target.landLordSignType = Utils.findRequiredViewAsType(source, R.id.landlord_signtype_tv, "field 'landLordSignType'", TextView.class);
    target.landLordAttestation = Utils.findRequiredViewAsType(source, R.id.landlord_attestation_tv, "field 'landLordAttestation'", TextView.class);
    target.shareSignType = Utils.findRequiredViewAsType(source, R.id.share_signtype_tv, "field 'shareSignType'", TextView.class);
    target.alllyForSingAtureLy = Utils.findRequiredViewAsType(source, R.id.apply_for_signature_ly, "field 'alllyForSingAtureLy'", LinearLayout.class);
    target.alllyForSingAtureTv = Utils.findRequiredViewAsType(source, R.id.apply_for_signature_tv, "field 'alllyForSingAtureTv'", TextView.class);
    target.wechatLy = Utils.findRequiredViewAsType(source, R.id.wechat_ly, "field 'wechatLy'", LinearLayout.class);
    target.noteLy = Utils.findRequiredViewAsType(source, R.id.note_ly, "field 'noteLy'", LinearLayout.class);
    // The plain prompt block: this container, the client and landlord rows with their check
    // images, a submit text and a close image.
    target.warm_prompt_rl = Utils.findRequiredViewAsType(source, R.id.warm_prompt_rl, "field 'warm_prompt_rl'", RelativeLayout.class);
    target.clientLy = Utils.findRequiredViewAsType(source, R.id.client_ly, "field 'clientLy'", LinearLayout.class);
    target.ischeck_img = Utils.findRequiredViewAsType(source, R.id.ischeck_img, "field 'ischeck_img'", ImageView.class);
    target.landlord_ly = Utils.findRequiredViewAsType(source, R.id.landlord_ly, "field 'landlord_ly'", LinearLayout.class);
    target.istcheck_img = Utils.findRequiredViewAsType(source, R.id.istcheck_img, "field 'istcheck_img'", ImageView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    // The wechat prompt block mirrors the plain one with its own ids, so both blocks must stay in
    // the layout for binding to succeed.
    target.warm_prompt_wechat_rl = Utils.findRequiredViewAsType(source, R.id.warm_prompt_wechat_rl, "field 'warm_prompt_wechat_rl'", RelativeLayout.class);
    target.clientwechat_Ly = Utils.findRequiredViewAsType(source, R.id.client_wechat_ly, "field 'clientwechat_Ly'", LinearLayout.class);
    target.ischeck_wechat_img = Utils.findRequiredViewAsType(source, R.id.ischeck_wechat_img, "field 'ischeck_wechat_img'", ImageView.class);
    target.landlord_wechat_ly = Utils.findRequiredViewAsType(source, R.id.landlord_wechat_ly, "field 'landlord_wechat_ly'", LinearLayout.class);
    target.istcheck_wechat_img = Utils.findRequiredViewAsType(source, R.id.istcheck_wechat_img, "field 'istcheck_wechat_img'", ImageView.class);
    target.submitwechat_Tv = Utils.findRequiredViewAsType(source, R.id.submit_wechat_tv, "field 'submitwechat_Tv'", TextView.class);
    target.img_wechat_close = Utils.findRequiredViewAsType(source, R.id.img_wechat_close, "field 'img_wechat_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a second
    // call hits the check and throws instead of clearing twice.
    ElectronicContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding on to the detached view tree once
    // it is unbound.
    target.examineTv = null;
    target.signPersonLy = null;
    target.clientNameTv = null;
    target.clientSignType = null;
    target.clientAttestationTv = null;
    target.doublordTv = null;
    target.shareTv = null;
    target.landLordNameTv = null;
    target.landLordSignType = null;
    target.landLordAttestation = null;
    target.shareSignType = null;
    target.alllyForSingAtureLy = null;
    target.alllyForSingAtureTv = null;
    target.wechatLy = null;
    target.noteLy = null;
    target.warm_prompt_rl = null;
    target.clientLy = null;
    target.ischeck_img = null;
    target.landlord_ly = null;
    target.istcheck_img = null;
    target.submitTv = null;
    target.img_close = null;
    target.warm_prompt_wechat_rl = null;
    target.clientwechat_Ly = null;
    target.ischeck_wechat_img = null;
    target.landlord_wechat_ly = null;
    target.istcheck_wechat_img = null;
    target.submitwechat_Tv = null;
    target.img_wechat_close = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
