/*
 * Binds ResetVillageMessage's title, introduction input and count text, and routes taps on the
 * back control and confirm button to onViewClicked with the tapped view. It extends the
 * smart-refresh base binding, so the base's views are bound before these and released after them.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class ResetVillageMessage_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private ResetVillageMessage target;

  /**
   * Neither clickable view is an activity field; these references exist only so unbind can remove
   * their listeners.
   */
  private View topLeftView;

  private View btConfirmView;

  public ResetVillageMessage_ViewBinding(ResetVillageMessage target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetVillageMessage_ViewBinding(final ResetVillageMessage target, View source) {
    super(target, source);

    this.target = target;

    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    // etIntroduce and tvNum are bound independently, and nothing here links the text in one to the
    // other.
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    topLeftView = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    btConfirmView = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    btConfirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResetVillageMessage target = this.target;
    // A second unbind throws here, before any field or the base binding is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCenter = null;
    target.etIntroduce = null;
    target.tvNum = null;

    topLeftView.setOnClickListener(null);
    topLeftView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;

    super.unbind();
  }
}
