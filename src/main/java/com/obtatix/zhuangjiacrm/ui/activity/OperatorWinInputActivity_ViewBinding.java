/*
 * Butter Knife binding for OperatorWinInputActivity: it finds the seven views under a root view,
 * stores them in the activity's fields, and sends clicks on tv_input and tv_time to onViewClicked.
 * unbind undoes all of it and can be called only once.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class OperatorWinInputActivity_ViewBinding implements Unbinder {
  private OperatorWinInputActivity target;

  private View tvInputView;

  private View tvTimeView;

  public OperatorWinInputActivity_ViewBinding(OperatorWinInputActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OperatorWinInputActivity_ViewBinding(final OperatorWinInputActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'onViewClicked'");
    target.tvInput = Utils.castView(view, R.id.tv_input, "field 'tvInput'", TextView.class);
    // Kept so that unbind can remove the click listener.
    tvInputView = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together, so a rapid double
    // tap on submit yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five input fields are bound without listeners; a view of the wrong type makes
    // findRequiredViewAsType throw.
    target.etIncomingCall = Utils.findRequiredViewAsType(source, R.id.et_incomingCall, "field 'etIncomingCall'", EditText.class);
    target.etAdvertisingClues = Utils.findRequiredViewAsType(source, R.id.et_advertisingClues, "field 'etAdvertisingClues'", EditText.class);
    target.etWeChat = Utils.findRequiredViewAsType(source, R.id.et_weChat, "field 'etWeChat'", EditText.class);
    target.etIntentionalCustomer = Utils.findRequiredViewAsType(source, R.id.et_intentionalCustomer, "field 'etIntentionalCustomer'", EditText.class);
    target.etHighBudgetCustomer = Utils.findRequiredViewAsType(source, R.id.et_highBudgetCustomer, "field 'etHighBudgetCustomer'", EditText.class);
  }

  @Override
  public void unbind() {
    OperatorWinInputActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInput = null;
    target.tv_time = null;
    target.etIncomingCall = null;
    target.etAdvertisingClues = null;
    target.etWeChat = null;
    target.etIntentionalCustomer = null;
    target.etHighBudgetCustomer = null;

    // Listeners are cleared so the views no longer reference the activity.
    tvInputView.setOnClickListener(null);
    tvInputView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
