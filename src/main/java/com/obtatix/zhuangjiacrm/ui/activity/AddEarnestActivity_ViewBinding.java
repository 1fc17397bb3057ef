/*
 * Binds ten required views of the activity's layout after the parent SwipeRefreshBaseActivity
 * binder has bound its own fields: it finds each view by id, casts it to its field type and stores
 * it on the activity. No click listeners are set here, so the activity must wire its own handlers.
 * unbind undoes this in the same order: it refuses a second call, lets the parent clear first,
 * then nulls each field.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class AddEarnestActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private AddEarnestActivity target;

  @UiThread
  public AddEarnestActivity_ViewBinding(AddEarnestActivity target) {
    // This form binds against the window's decor view, so the content view must already be set
    // when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEarnestActivity_ViewBinding(AddEarnestActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout lacks the id and names the quoted field in the message, so
    // the ids here and in the layout must match.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.finish_back_img, "field 'backImg'", ImageView.class);
    target.client_name = Utils.findRequiredViewAsType(source, R.id.client_name, "field 'client_name'", TextView.class);
    target.client_phone1 = Utils.findRequiredViewAsType(source, R.id.client_phone1, "field 'client_phone1'", TextView.class);
    target.client_phone2 = Utils.findRequiredViewAsType(source, R.id.client_phone2, "field 'client_phone2'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.et_input_content = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'et_input_content'", EditText.class);
    target.picLv = Utils.findRequiredViewAsType(source, R.id.pic_rlv, "field 'picLv'", RecyclerView.class);
    target.remark_title_tv = Utils.findRequiredViewAsType(source, R.id.remark_title_tv, "field 'remark_title_tv'", TextView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
  }

  /**
   * Clears every view reference bound above so the activity no longer holds views after unbinding;
   * a field added to the constructor must also be cleared here.
   */
  @Override
  public void unbind() {
    AddEarnestActivity target = this.target;
    // A second unbind throws here, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.titleTv = null;
    target.backImg = null;
    target.client_name = null;
    target.client_phone1 = null;
    target.client_phone2 = null;
    target.addressTv = null;
    target.et_input_content = null;
    target.picLv = null;
    target.remark_title_tv = null;
    target.submitTv = null;
  }
}
