/*
 * Binds the views of EnteringVisitActivity for ButterKnife. bind lets the parent binder fill its
 * fields first, then looks up each id in source and assigns the cast view to the matching field.
 * unbind nulls those fields after the parent's unbind.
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

public class EnteringVisitActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private EnteringVisitActivity target;

  @UiThread
  public EnteringVisitActivity_ViewBinding(EnteringVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnteringVisitActivity_ViewBinding(EnteringVisitActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is absent from source; the quoted field name is used in
    // that error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_name_tv, "field 'dateTv'", TextView.class);
    target.dateLv = Utils.findRequiredViewAsType(source, R.id.date_lv, "field 'dateLv'", RecyclerView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_name_tv, "field 'timeTv'", TextView.class);
    target.timeLv = Utils.findRequiredViewAsType(source, R.id.time_lv, "field 'timeLv'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInput'", EditText.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EnteringVisitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    // Dropping the references lets the views be collected once the activity is unbound.
    target.titleTv = null;
    target.dateTv = null;
    target.dateLv = null;
    target.timeTv = null;
    target.timeLv = null;
    target.etInput = null;
    target.submitTv = null;
  }
}
