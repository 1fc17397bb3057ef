/*
 * Looks up five views of ChangePhoneActivity by id after the swipe-refresh base has bound its own,
 * and stores them in the activity's fields. The btn view serves as both field and click source, so
 * it is found once, cast to Button, and also kept in btnView for unbind. Unbinding clears target
 * first, runs the base unbind, then nulls the fields and detaches the listener; a second call
 * throws.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

/**
 * Binds five views; only btn gets a listener here, while get_pawod and back_img are wired in
 * onCreate.
 */
public class ChangePhoneActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private ChangePhoneActivity target;

  private View btnView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    target.getPawod = Utils.findRequiredViewAsType(source, R.id.get_pawod, "field 'getPawod'", TextView.class);
    // The description names both the field and the method, so a missing btn id reports both in the
    // exception, and castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    // Debouncing drops repeat taps so one press sends one update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so the tapped view p0 is not passed on.
        target.onClick();
      }
    });
  }

  /**
   * Nulls the bound fields so the views are not kept after unbind.
   */
  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.tvPhone = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
    target.getPawod = null;
    target.btn = null;

    // Detaching the listener releases the anonymous class that holds the final target reference.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
