package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;

/**
 * Binds tvName from the inflated item view.
 */
public class SelectAreaAdapter1$ViewHolder$$ViewBinder<T extends SelectAreaAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the field drops the view reference when the holder is unbound.
    target.tvName = null;
  }
}
