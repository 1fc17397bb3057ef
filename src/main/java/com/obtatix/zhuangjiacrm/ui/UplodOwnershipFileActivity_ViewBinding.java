// Binds UplodOwnershipFileActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * The parent binder runs first. The constructor then fills the activity's view fields and routes
 * clicks on twelve views to one onClick handler, and unbind undoes both.
 */
public class UplodOwnershipFileActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value marks this binder as already
   * released.
   */
  private UplodOwnershipFileActivity target;

  /**
   * The views that received listeners are kept here so unbind can still detach their listeners
   * after the activity's own fields have been nulled.
   */
  private View qrCodeTvView;
  private View messageTvView;
  private View confirmTvView;
  private View pjsxOneImgView;
  private View pjsxTwoImgView;
  private View pjsxThreeImgView;
  private View zjdzmOneImgView;
  private View zjdzmTwoImgView;
  private View zjdzmThreeImgView;
  private View cwhzmOneImgView;
  private View cwhzmTwoImgView;
  private View cwhzmThreeImgView;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's window.
   */
  @UiThread
  public UplodOwnershipFileActivity_ViewBinding(UplodOwnershipFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it to forward clicks.
   */
  @UiThread
  public UplodOwnershipFileActivity_ViewBinding(final UplodOwnershipFileActivity target, View source) {
    // Base-class fields are bound before this class's own.
    super(target, source);

    this.target = target;

    // One local variable is reused for each clicked view in turn.
    View view;
    // A view bound only as a field gets no listener. A missing id, or a view of another type,
    // stops binding with an IllegalStateException that quotes the field description.
    target.ownership_img = Utils.findRequiredViewAsType(source, R.id.ownership_img, "field 'ownership_img'", ImageView.class);
    target.deal_img = Utils.findRequiredViewAsType(source, R.id.deal_img, "field 'deal_img'", ImageView.class);
    target.ownershipname = Utils.findRequiredViewAsType(source, R.id.ownershipname, "field 'ownershipname'", TextView.class);
    target.dealname = Utils.findRequiredViewAsType(source, R.id.dealname, "field 'dealname'", TextView.class);
    target.enclosureLy = Utils.findRequiredViewAsType(source, R.id.enclosure_ly, "field 'enclosureLy'", LinearLayout.class);
    target.enclosureType_tv = Utils.findRequiredViewAsType(source, R.id.enclosureType_tv, "field 'enclosureType_tv'", TextView.class);
    target.deal_ly = Utils.findRequiredViewAsType(source, R.id.deal_ly, "field 'deal_ly'", LinearLayout.class);
    // Lookup and cast are split so the same view object can be stored in the activity's field and
    // also remembered here for listener removal.
    view = Utils.findRequiredView(source, R.id.qr_code_tv, "field 'qr_code_tv' and method 'onClick'");
    target.qr_code_tv = Utils.castView(view, R.id.qr_code_tv, "field 'qr_code_tv'", TextView.class);
    qrCodeTvView = view;
    // All twelve listeners forward to the same target.onClick, which has to tell the views apart
    // by the clicked view. The debouncing base class ignores a click that comes before the
    // previous click's posted re-enable step has run, across every debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_tv, "field 'message_tv' and method 'onClick'");
    target.message_tv = Utils.castView(view, R.id.message_tv, "field 'message_tv'", TextView.class);
    messageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'onClick'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pjsx, zjdzm and cwhzm groups each bind three image slots the same way, and all of them
    // reach the same onClick.
    view = Utils.findRequiredView(source, R.id.pjsx_one_img, "field 'pjsx_one_img' and method 'onClick'");
    target.pjsx_one_img = Utils.castView(view, R.id.pjsx_one_img, "field 'pjsx_one_img'", ImageView.class);
    pjsxOneImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pjsx_two_img, "field 'pjsx_two_img' and method 'onClick'");
    target.pjsx_two_img = Utils.castView(view, R.id.pjsx_two_img, "field 'pjsx_two_img'", ImageView.class);
    pjsxTwoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pjsx_three_img, "field 'pjsx_three_img' and method 'onClick'");
    target.pjsx_three_img = Utils.castView(view, R.id.pjsx_three_img, "field 'pjsx_three_img'", ImageView.class);
    pjsxThreeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zjdzm_one_img, "field 'zjdzm_one_img' and method 'onClick'");
    target.zjdzm_one_img = Utils.castView(view, R.id.zjdzm_one_img, "field 'zjdzm_one_img'", ImageView.class);
    zjdzmOneImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zjdzm_two_img, "field 'zjdzm_two_img' and method 'onClick'");
    target.zjdzm_two_img = Utils.castView(view, R.id.zjdzm_two_img, "field 'zjdzm_two_img'", ImageView.class);
    zjdzmTwoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zjdzm_three_img, "field 'zjdzm_three_img' and method 'onClick'");
    target.zjdzm_three_img = Utils.castView(view, R.id.zjdzm_three_img, "field 'zjdzm_three_img'", ImageView.class);
    zjdzmThreeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cwhzm_one_img, "field 'cwhzm_one_img' and method 'onClick'");
    target.cwhzm_one_img = Utils.castView(view, R.id.cwhzm_one_img, "field 'cwhzm_one_img'", ImageView.class);
    cwhzmOneImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cwhzm_two_img, "field 'cwhzm_two_img' and method 'onClick'");
    target.cwhzm_two_img = Utils.castView(view, R.id.cwhzm_two_img, "field 'cwhzm_two_img'", ImageView.class);
    cwhzmTwoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cwhzm_three_img, "field 'cwhzm_three_img' and method 'onClick'");
    target.cwhzm_three_img = Utils.castView(view, R.id.cwhzm_three_img, "field 'cwhzm_three_img'", ImageView.class);
    cwhzmThreeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // checkAgreementtv is a field only, with no click listener.
    target.checkAgreementtv = Utils.findRequiredViewAsType(source, R.id.check_agreementtv, "field 'checkAgreementtv'", TextView.class);
  }

  @Override
  public void unbind() {
    UplodOwnershipFileActivity target = this.target;
    // A second call throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a failure later in unbind still leaves this
    // binder marked as released.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added there must be added
    // here too, or the activity keeps holding that view.
    target.ownership_img = null;
    target.deal_img = null;
    target.ownershipname = null;
    target.dealname = null;
    target.enclosureLy = null;
    target.enclosureType_tv = null;
    target.deal_ly = null;
    target.qr_code_tv = null;
    target.message_tv = null;
    target.confirm_tv = null;
    target.pjsx_one_img = null;
    target.pjsx_two_img = null;
    target.pjsx_three_img = null;
    target.zjdzm_one_img = null;
    target.zjdzm_two_img = null;
    target.zjdzm_three_img = null;
    target.cwhzm_one_img = null;
    target.cwhzm_two_img = null;
    target.cwhzm_three_img = null;
    target.checkAgreementtv = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity through its captured target.
    qrCodeTvView.setOnClickListener(null);
    qrCodeTvView = null;
    messageTvView.setOnClickListener(null);
    messageTvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    pjsxOneImgView.setOnClickListener(null);
    pjsxOneImgView = null;
    pjsxTwoImgView.setOnClickListener(null);
    pjsxTwoImgView = null;
    pjsxThreeImgView.setOnClickListener(null);
    pjsxThreeImgView = null;
    zjdzmOneImgView.setOnClickListener(null);
    zjdzmOneImgView = null;
    zjdzmTwoImgView.setOnClickListener(null);
    zjdzmTwoImgView = null;
    zjdzmThreeImgView.setOnClickListener(null);
    zjdzmThreeImgView = null;
    cwhzmOneImgView.setOnClickListener(null);
    cwhzmOneImgView = null;
    cwhzmTwoImgView.setOnClickListener(null);
    cwhzmTwoImgView = null;
    cwhzmThreeImgView.setOnClickListener(null);
    cwhzmThreeImgView = null;

    // Here the parent's bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
