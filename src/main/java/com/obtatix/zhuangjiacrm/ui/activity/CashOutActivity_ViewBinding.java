// Binds CashOutActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * The two clickable views are kept in fields only so unbind can detach their listeners; the text
 * and edit fields live on the activity itself.
 */
public class CashOutActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private CashOutActivity target;

  private View topLeftView;
  private View btConfirmView;

  @UiThread
  public CashOutActivity_ViewBinding(CashOutActivity target) {
    // Binds against the whole window's decor view, which only works after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.etTixianMoney = Utils.findRequiredViewAsType(source, R.id.et_tixian_money, "field 'etTixianMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
    // Both buttons forward the tapped view to the same onViewClicked, so one handler receives
    // top_left and bt_confirm taps alike; ButterKnife's debounce flag is static and shared by
    // every DebouncingOnClickListener, so a tap here also blocks a tap on the other button until
    // the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashOutActivity target = this.target;
    // A repeated unbind throws here, before it can reach the listener fields, which are already
    // null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalMoney = null;
    target.etTixianMoney = null;

    // Removing each listener drops the anonymous class holding the final target, so the views stop
    // keeping the activity reachable.
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;

    super.unbind();
  }
}
