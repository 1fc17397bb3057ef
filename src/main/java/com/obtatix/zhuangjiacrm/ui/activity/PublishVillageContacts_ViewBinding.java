// Binds PublishVillageContacts's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

/**
 * Implements Unbinder directly with no base binding. Unlike the other listener views, rl_belong_to
 * is both a target field and a click source.
 */
public class PublishVillageContacts_ViewBinding implements Unbinder {
  private PublishVillageContacts target;

  private View rlBelongToView;
  private View rlContactListView;
  private View rlPostView;
  private View tvSubmitView;

  @UiThread
  public PublishVillageContacts_ViewBinding(PublishVillageContacts target) {
    // Searches from the decor view, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishVillageContacts_ViewBinding(final PublishVillageContacts target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view class throws with the quoted field name, and the fields after
    // that point stay null.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvBelongTo = Utils.findRequiredViewAsType(source, R.id.tv_belong_to, "field 'tvBelongTo'", TextView.class);
    // The description names both the field and the method, so an error message covers both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.rl_belong_to, "field 'rlBelongTo' and method 'onClick'");
    // castView checks that the found view is a RelativeLayout before assigning it to
    // target.rlBelongTo. The same view is also kept in rlBelongToView so unbind can remove its
    // listener.
    target.rlBelongTo = Utils.castView(view, R.id.rl_belong_to, "field 'rlBelongTo'", RelativeLayout.class);
    rlBelongToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // rl_contact_list, rl_post and tv_submit have no fields and only route clicks to the shared
    // target.onClick, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.rl_contact_list, "method 'onClick'");
    rlContactListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_post, "method 'onClick'");
    rlPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishVillageContacts target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvPost = null;
    target.tvBelongTo = null;
    // Only the field is cleared here. The listener on the same view is removed below through
    // rlBelongToView.
    target.rlBelongTo = null;
    target.etRemark = null;

    // Each stored view has its listener cleared before the reference is dropped, so the views no
    // longer point back to the activity.
    rlBelongToView.setOnClickListener(null);
    rlBelongToView = null;
    rlContactListView.setOnClickListener(null);
    rlContactListView = null;
    rlPostView.setOnClickListener(null);
    rlPostView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
