package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;

/**
 * Binds iv and ivDelete from the inflated item view.
 */
public class PublishOptionalAdapter1$ViewHolder$$ViewBinder<T extends PublishOptionalAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the view references when the holder is unbound.
    target.iv = null;
    target.ivDelete = null;
  }
}
