/*
 * Binds OperatorWinActivity's title, list, start and end time fields and top-right text, and sends
 * taps on the start time, end time and input button to onViewClicked(View). This binding
 * implements Unbinder directly, so it has no base binding to call and unbind clears only what this
 * class set. Each view comes from a single lookup in the constructor, which throws if an id is
 * absent.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

/**
 * Implements Unbinder itself, so the constructor makes no super call and unbind ends without one.
 */
public class OperatorWinActivity_ViewBinding implements Unbinder {
  private OperatorWinActivity target;

  private View tvStartTimeView;
  private View tvEndTimeView;
  private View btInputView;

  public OperatorWinActivity_ViewBinding(OperatorWinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperatorWinActivity_ViewBinding(final OperatorWinActivity target, View source) {
    this.target = target;

    View view;
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    // Uses the plain RecyclerView type, so any RecyclerView subclass under this id passes the
    // cast.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The same view instance becomes both tvStartTime and the listener host stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    // Click-only binding for the input button; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.bt_input, "method 'onViewClicked'");
    btInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OperatorWinActivity target = this.target;
    // Stops a second unbind from calling methods on the nulled listener holders below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCenter = null;
    target.recyclerView = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.topRightTv = null;

    // Removing the listeners releases their captured activity reference.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btInputView.setOnClickListener(null);
    btInputView = null;
  }
}
