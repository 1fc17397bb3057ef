/*
 * Looks up eleven views of PersonalDataActivity in the given root and writes them into the
 * activity's fields, after the superclass binding has done the same for its own views. unbind
 * reverses this, and a binding can be unbound only once.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class PersonalDataActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private PersonalDataActivity target;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // With no root given, the window's decor view is used, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target, View source) {
    // Runs first, so the base-class views are in place before any field below is assigned.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing from the root or the view there is not of
    // the given class; here img_back must be a LinearLayout.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleTv'", TextView.class);
    target.compileTv = Utils.findRequiredViewAsType(source, R.id.compile_tv, "field 'compileTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'nameTv'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'genderTv'", TextView.class);
  }

  /**
   * Clears the same fields that the constructor set, after the base class unbinds. Views used after this
   * point are null.
   */
  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    // Because target is nulled just after this check, a second unbind call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.imgBack = null;
    target.titleTv = null;
    target.compileTv = null;
    target.nameTv = null;
    target.headImg = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.genderTv = null;
  }
}
