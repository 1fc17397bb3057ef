package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;

/**
 * Binds rl_bg to back and tv_tag to message. findRequiredView fails if the layout lacks either id.
 */
public class HobbiesAdapter$ViewHolder$$ViewBinder<T extends HobbiesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'back'");
    target.back = finder.castView(view, R.id.rl_bg, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'message'");
    target.message = finder.castView(view, R.id.tv_tag, "field 'message'");
  }

  /**
   * Nulls the view fields so the holder no longer refers to the unbound views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.message = null;
  }
}
