/*
 * Connects WritePipeActivity1's position text, back area, done text and location input to its
 * fields after the base binding, and clears them on unbind.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class WritePipeActivity1_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private WritePipeActivity1 target;

  @UiThread
  public WritePipeActivity1_ViewBinding(WritePipeActivity1 target) {
    // Binds against the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WritePipeActivity1_ViewBinding(WritePipeActivity1 target, View source) {
    super(target, source);

    this.target = target;

    target.postionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'postionTv'", TextView.class);
    // The id finish_back_img must be a RelativeLayout here; the field type decides the cast that
    // findRequiredViewAsType checks.
    target.back = Utils.findRequiredViewAsType(source, R.id.finish_back_img, "field 'back'", RelativeLayout.class);
    target.accomplishTv = Utils.findRequiredViewAsType(source, R.id.accomplish_tv, "field 'accomplishTv'", TextView.class);
    target.etalocation = Utils.findRequiredViewAsType(source, R.id.et_alocation, "field 'etalocation'", EditText.class);
  }

  @Override
  public void unbind() {
    WritePipeActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target means unbind already ran; the check turns a second call into an
    // IllegalStateException.
    this.target = null;

    super.unbind();

    target.postionTv = null;
    target.back = null;
    target.accomplishTv = null;
    target.etalocation = null;
  }
}
