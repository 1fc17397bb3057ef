/*
 * Connects LookHouseActivity's view fields to its layout. bind first lets the base binder fill its
 * own fields, then for each id looks up the view in source, requires it to exist, casts it to the
 * field's type and stores it on target. The quoted field names appear in the error raised when a
 * view is missing or of the wrong type. unbind clears every field after the base unbind, so the
 * activity no longer holds those views.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class LookHouseActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private LookHouseActivity target;

  @UiThread
  public LookHouseActivity_ViewBinding(LookHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookHouseActivity_ViewBinding(LookHouseActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws when the id is absent instead of returning null, so every field
    // assigned here is non-null once bind returns.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.sourceCodeTv = Utils.findRequiredViewAsType(source, R.id.sourceCode_tv, "field 'sourceCodeTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_name_tv, "field 'dateTv'", TextView.class);
    target.select_houseLv = Utils.findRequiredViewAsType(source, R.id.select_house_lv, "field 'select_houseLv'", RecyclerView.class);
    target.dateLv = Utils.findRequiredViewAsType(source, R.id.date_lv, "field 'dateLv'", RecyclerView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_name_tv, "field 'timeTv'", TextView.class);
    target.timeLv = Utils.findRequiredViewAsType(source, R.id.time_lv, "field 'timeLv'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInput'", EditText.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LookHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    // The base fields are cleared before this class's own; the order mirrors bind, where the base
    // runs first.
    target.titleTv = null;
    target.sourceCodeTv = null;
    target.dateTv = null;
    target.select_houseLv = null;
    target.dateLv = null;
    target.timeTv = null;
    target.timeLv = null;
    target.etInput = null;
    target.submitTv = null;
  }
}
