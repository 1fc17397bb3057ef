/*
 * Binds AccountsAndSecurityActivity for ButterKnife on top of the parent binder. phone_tv becomes
 * the phoneTv field, and it and four other views send clicks to the activity's Onclick through
 * debouncing listeners. The five clicked views are kept in fields so unbind can detach their
 * listeners. unbind throws if called twice, releases the parent bindings first, then nulls phoneTv
 * and clears each listener.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

public class AccountsAndSecurityActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private AccountsAndSecurityActivity target;

  private View phoneTvView;
  private View personalDataTvView;
  private View finishBackImgView;
  private View modificationTvView;
  private View logOutTvView;

  @UiThread
  public AccountsAndSecurityActivity_ViewBinding(AccountsAndSecurityActivity target) {
    // The window's decor view is the search root, so all five ids must be present in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountsAndSecurityActivity_ViewBinding(final AccountsAndSecurityActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // phone_tv is the only view here bound both as a field and as a click source. The other four
    // have no field on the activity and are reachable only through the references kept in this
    // binder.
    view = Utils.findRequiredView(source, R.id.phone_tv, "field 'phoneTv' and method 'Onclick'");
    target.phoneTv = Utils.castView(view, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    phoneTvView = view;
    // Every listener forwards to the same Onclick, which has to branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data_tv, "method 'Onclick'");
    personalDataTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_back_img, "method 'Onclick'");
    finishBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modification_tv, "method 'Onclick'");
    modificationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out_tv, "method 'Onclick'");
    logOutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountsAndSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.phoneTv = null;

    // Detaching each listener releases the anonymous listener, and with it the captured activity.
    phoneTvView.setOnClickListener(null);
    phoneTvView = null;
    personalDataTvView.setOnClickListener(null);
    personalDataTvView = null;
    finishBackImgView.setOnClickListener(null);
    finishBackImgView = null;
    modificationTvView.setOnClickListener(null);
    modificationTvView = null;
    logOutTvView.setOnClickListener(null);
    logOutTvView = null;
  }
}
