/*
 * Binds CardDialog's two TextViews and one Button to their layout ids by writing straight into the
 * dialog's fields, and nulls those fields again on unbind. The one-argument constructor searches
 * the dialog window's decor view, so the dialog's content must already be set. unbind works once;
 * after that, target is null and a second call throws IllegalStateException.
 */
package com.obtatix.zhuangjiacrm.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class CardDialog_ViewBinding implements Unbinder {
  private CardDialog target;

  @UiThread
  public CardDialog_ViewBinding(CardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardDialog_ViewBinding(CardDialog target, View source) {
    this.target = target;

    target.mdialog_album = Utils.findRequiredViewAsType(source, R.id.dialog_album, "field 'mdialog_album'", TextView.class);
    target.mdialog_photo = Utils.findRequiredViewAsType(source, R.id.dialog_photo, "field 'mdialog_photo'", TextView.class);
    target.mpicdialog_cancelbtn = Utils.findRequiredViewAsType(source, R.id.picdialog_cancelbtn, "field 'mpicdialog_cancelbtn'", Button.class);
  }

  @Override
  public void unbind() {
    CardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mdialog_album = null;
    target.mdialog_photo = null;
    target.mpicdialog_cancelbtn = null;
  }
}
