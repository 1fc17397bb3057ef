package com.obtatix.zhuangjiacrm.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;

public class CardDialog$$ViewBinder<T extends CardDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout. The string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.dialog_album, "field 'mdialog_album'");
    target.mdialog_album = finder.castView(view, R.id.dialog_album, "field 'mdialog_album'");
    view = finder.findRequiredView(source, R.id.dialog_photo, "field 'mdialog_photo'");
    target.mdialog_photo = finder.castView(view, R.id.dialog_photo, "field 'mdialog_photo'");
    view = finder.findRequiredView(source, R.id.picdialog_cancelbtn, "field 'mpicdialog_cancelbtn'");
    target.mpicdialog_cancelbtn = finder.castView(view, R.id.picdialog_cancelbtn, "field 'mpicdialog_cancelbtn'");
  }

  /**
   * Clears the bound references so the views can be released.
   */
  @Override public void unbind(T target) {
    target.mdialog_album = null;
    target.mdialog_photo = null;
    target.mpicdialog_cancelbtn = null;
  }
}
