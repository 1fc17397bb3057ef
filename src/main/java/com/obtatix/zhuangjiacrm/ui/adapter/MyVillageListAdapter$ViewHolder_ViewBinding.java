/*
 * Looks up the seven row views of a village-list holder by id and assigns them to its fields.
 * unbind nulls those fields again. unbind must be called at most once, because target is set to
 * null on the first call and a second call throws.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class MyVillageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the bindings are gone.
   */
  private MyVillageListAdapter.ViewHolder target;

  @UiThread
  public MyVillageListAdapter$ViewHolder_ViewBinding(MyVillageListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's type does not match, so the row layout
    // must provide all seven.
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable3, "field 'lable3'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvAtuding = Utils.findRequiredViewAsType(source, R.id.tv_atuding, "field 'tvAtuding'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyVillageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row views.
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.tvIntro = null;
    target.ivImage = null;
    target.tvAtuding = null;
    target.tvTitle = null;
  }
}
