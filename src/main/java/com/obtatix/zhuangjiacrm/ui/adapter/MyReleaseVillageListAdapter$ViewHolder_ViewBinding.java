/*
 * Looks up the seven views of a release-village row by id, stores them in the holder's fields, and
 * clears them again on unbind. The constructor fills every field at once from the given root view.
 * unbind may run only once, because the first call sets target to null and a second call throws.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class MyReleaseVillageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, and that null is what marks the
   * binding as cleared.
   */
  private MyReleaseVillageListAdapter.ViewHolder target;

  @UiThread
  public MyReleaseVillageListAdapter$ViewHolder_ViewBinding(MyReleaseVillageListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the row view or
    // the view is not of the stated type. The row layout must therefore contain all seven ids with
    // these view types.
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
    MyReleaseVillageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.tvIntro = null;
    target.ivImage = null;
    target.tvAtuding = null;
    target.tvTitle = null;
  }
}
