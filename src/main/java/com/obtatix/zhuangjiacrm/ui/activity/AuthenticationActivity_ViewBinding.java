/*
 * Looks up the screen's two text inputs, its agreement image, its confirm button and two layouts
 * inside a root view, and stores them in AuthenticationActivity's fields. Taps on six views are
 * routed to the activity's single onViewClicked method. The base binder runs first with the same
 * target and root; then each id is found, cast and assigned in a fixed order, and a debouncing
 * listener is attached where a click is handled. unbind refuses a second call, lets the base class
 * unbind, nulls the activity's fields and detaches every listener, so nothing may read those
 * fields afterwards.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

/**
 * Binds the six views and the click targets; every id is required, so a layout missing one fails
 * at bind time.
 */
public class AuthenticationActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; setting it to null is what makes a second unbind call throw.
   */
  private AuthenticationActivity target;

  /**
   * One reference per clickable view, kept apart from the activity's fields so unbind can detach
   * listeners even from views the activity never stores, such as bt_confirm_reset.
   */
  private View ivAgreeView;
  private View btConfirmView;
  private View btConfirmResetView;
  private View tvCallView;
  private View tvTiaokuanView;
  private View ivBackXieyiView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // The decor view is searched, so the layout holding these ids must already be in the
    // activity's window; if this runs before that, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    // The base binder runs first, so its views are bound before any listener here is attached.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, throwing IllegalStateException with the
    // quoted description if the id is absent or the view is not an EditText.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    // The view is kept in a local because it serves both the ivAgree field and the click handler;
    // findRequiredView only checks that the view is present, and castView below checks its type.
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onViewClicked'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    ivAgreeView = view;
    // Debouncing listeners drop rapid repeat taps, so a double tap on the checkbox flips isAgree
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the tapped view, so onViewClicked has to branch on its id, because
        // all six bound ids land in that one method.
        target.onViewClicked(p0);
      }
    });
    // If this lookup throws, ivAgree is already assigned and listening, while btConfirm and every
    // later view stay unbound.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
    target.ll_tiaokuan = Utils.findRequiredViewAsType(source, R.id.ll_tiaokuan, "field 'll_tiaokuan'", LinearLayout.class);
    // These views are used only for clicks and keep no field, so unbind only removes their
    // listeners.
    view = Utils.findRequiredView(source, R.id.bt_confirm_reset, "method 'onViewClicked'");
    btConfirmResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiaokuan, "method 'onViewClicked'");
    tvTiaokuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_xieyi, "method 'onViewClicked'");
    ivBackXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fields so the activity no longer holds the views once unbound.
   */
  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of unbind can still reach
    // the activity.
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Here the base class unbinds before this class clears its own fields and listeners.
    super.unbind();

    target.etName = null;
    target.etIdCard = null;
    target.ivAgree = null;
    target.btConfirm = null;
    target.llFail = null;
    target.ll_tiaokuan = null;

    // Listeners are detached through the stored views rather than the activity's fields, which
    // were nulled just above and do not include the four click-only views.
    ivAgreeView.setOnClickListener(null);
    ivAgreeView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    btConfirmResetView.setOnClickListener(null);
    btConfirmResetView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvTiaokuanView.setOnClickListener(null);
    tvTiaokuanView = null;
    ivBackXieyiView.setOnClickListener(null);
    ivBackXieyiView = null;
  }
}
