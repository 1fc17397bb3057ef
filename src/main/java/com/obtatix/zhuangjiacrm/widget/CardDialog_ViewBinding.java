package com.obtatix.zhuangjiacrm.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class CardDialog_ViewBinding implements Unbinder {
  private CardDialog target;

  public CardDialog_ViewBinding(CardDialog target) {
    // This binds against the decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CardDialog_ViewBinding(CardDialog target, View source) {
    this.target = target;

    // These lookups throw if a view is missing or has another type.
    target.picdialogCancelbtn = Utils.findRequiredViewAsType(source, R.id.picdialog_cancelbtn, "field 'picdialogCancelbtn'", Button.class);
    target.dialogPhoto = Utils.findRequiredViewAsType(source, R.id.dialog_photo, "field 'dialogPhoto'", TextView.class);
    target.dialogAlbum = Utils.findRequiredViewAsType(source, R.id.dialog_album, "field 'dialogAlbum'", TextView.class);
  }

  @Override
  public void unbind() {
    CardDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picdialogCancelbtn = null;
    target.dialogPhoto = null;
    target.dialogAlbum = null;
  }
}
