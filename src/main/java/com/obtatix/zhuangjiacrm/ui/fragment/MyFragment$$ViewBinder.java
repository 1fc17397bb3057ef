package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class MyFragment$$ViewBinder<T extends com.obtatix.zhuangjiacrm.ui.fragment.MyFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.head_img, "field 'mHead'");
    target.mHead = finder.castView(view, R.id.head_img, "field 'mHead'");
    // log_type is bound as both the name field and a click target; both parts are required views.
    view = finder.findRequiredView(source, R.id.log_type, "field 'mNickName' and method 'OnClick'");
    target.mNickName = finder.castView(view, R.id.log_type, "field 'mNickName'");
    // DebouncingOnClickListener lets a click through only after the previous one has finished, so
    // a fast double tap does not launch the activity twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          final View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.duty_tv, "field 'dutyTv'");
    target.dutyTv = finder.castView(view, R.id.duty_tv, "field 'dutyTv'");
    // These rows are bound only for clicks and all route to the same OnClick switch by view id.
    view = finder.findRequiredView(source, R.id.rl_1, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          final View p0
        ) {
          target.OnClick(p0);
        }
      });
    // Like the other click targets, a layout without this id fails at bind time.
    view = finder.findRequiredView(source, R.id.rl_2, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          final View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_4, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          final View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_5, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          final View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field bindings are cleared; the click listeners stay on the views.
    target.mHead = null;
    target.mNickName = null;
    target.dutyTv = null;
  }
}
