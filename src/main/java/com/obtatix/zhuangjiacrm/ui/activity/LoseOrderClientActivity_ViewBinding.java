/*
 * Binds four required views of LoseOrderClientActivity after the swipe-refresh base binding has
 * bound its own, and nulls them again in unbind. The one-argument constructor uses the activity
 * window's decor view as the root to search. unbind may run only once: the first call nulls
 * target, and a second call throws IllegalStateException.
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

public class LoseOrderClientActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private LoseOrderClientActivity target;

  @UiThread
  public LoseOrderClientActivity_ViewBinding(LoseOrderClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoseOrderClientActivity_ViewBinding(LoseOrderClientActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails with the quoted field name if the layout lacks this id.
    target.et_input_content = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'et_input_content'", EditText.class);
    // The field picLv is bound to the id pic_rlv; the names differ, so renaming one does not
    // rename the other.
    target.picLv = Utils.findRequiredViewAsType(source, R.id.pic_rlv, "field 'picLv'", RecyclerView.class);
    target.lose_tv1 = Utils.findRequiredViewAsType(source, R.id.lose_tv1, "field 'lose_tv1'", TextView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
  }

  /**
   * Clears the bound view references so the activity no longer holds its views once unbound.
   */
  @Override
  public void unbind() {
    LoseOrderClientActivity target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.et_input_content = null;
    target.picLv = null;
    target.lose_tv1 = null;
    target.submitTv = null;
  }
}
