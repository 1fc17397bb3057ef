/*
 * Binds the "my" page's head image, nickname and duty texts, and wires click handling onto the
 * nickname and four row views, after the base binder has bound its own views. Every click listener
 * forwards the clicked view to the fragment's single OnClick method. The binder keeps its own
 * references to the five clickable views so that unbind can detach their listeners. unbind is
 * valid once: a second call throws IllegalStateException.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment_ViewBinding;

public class MyFragment_ViewBinding extends SwipeRefreshBaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private MyFragment target;

  /**
   * These five views are held only so that unbind can remove their listeners.
   */
  private View logTypeView;
  private View rl1View;
  private View rl2View;
  private View rl4View;
  private View rl5View;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHead'", ImageView.class);
    // The log_type view is both the mNickName field and a click target, so it is found once as a
    // plain View and then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.log_type, "field 'mNickName' and method 'OnClick'");
    target.mNickName = Utils.castView(view, R.id.log_type, "field 'mNickName'", TextView.class);
    logTypeView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. p0 is the
    // clicked view, so OnClick gets all five clicks and receives the view for each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.dutyTv = Utils.findRequiredViewAsType(source, R.id.duty_tv, "field 'dutyTv'", TextView.class);
    // The rows are bound only for clicks and have no field in the fragment. The description
    // therefore names just the method.
    view = Utils.findRequiredView(source, R.id.rl_1, "method 'OnClick'");
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "method 'OnClick'");
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_4, "method 'OnClick'");
    rl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_5, "method 'OnClick'");
    rl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    // The field bindings are cleared and the click listeners removed from the views.
    target.mHead = null;
    target.mNickName = null;
    target.dutyTv = null;

    // Each listener is removed before its reference is dropped, so the views keep no listener that
    // calls back into the fragment.
    logTypeView.setOnClickListener(null);
    logTypeView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl4View.setOnClickListener(null);
    rl4View = null;
    rl5View.setOnClickListener(null);
    rl5View = null;
  }
}
