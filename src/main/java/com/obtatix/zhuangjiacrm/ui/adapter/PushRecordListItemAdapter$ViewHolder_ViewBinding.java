/*
 * Looks up the picture and source-code views of a push-record row by id and stores them in
 * PushRecordListItemAdapter.ViewHolder, then sets them back to null on unbind. tvmainPic is looked
 * up as an ImageView, and findRequiredViewAsType throws if either id is missing or has the wrong
 * type.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class PushRecordListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PushRecordListItemAdapter.ViewHolder target;

  @UiThread
  public PushRecordListItemAdapter$ViewHolder_ViewBinding(PushRecordListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvmainPic = Utils.findRequiredViewAsType(source, R.id.tv_mainPic, "field 'tvmainPic'", ImageView.class);
    target.tvsourceCode = Utils.findRequiredViewAsType(source, R.id.tv_sourceCode, "field 'tvsourceCode'", TextView.class);
  }

  @Override
  public void unbind() {
    PushRecordListItemAdapter.ViewHolder target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvmainPic = null;
    target.tvsourceCode = null;
  }
}
