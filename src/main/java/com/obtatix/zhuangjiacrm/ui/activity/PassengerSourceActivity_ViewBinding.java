/*
 * Binds eight view fields of PassengerSourceActivity after the base binder, and nulls them on
 * unbind. The fields are a back image, text views, a search box, an add image, a FlowTagLayout and
 * two lists.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;

public class PassengerSourceActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private PassengerSourceActivity target;

  @UiThread
  public PassengerSourceActivity_ViewBinding(PassengerSourceActivity target) {
    // Searches the window's decor view, because no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassengerSourceActivity_ViewBinding(PassengerSourceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.finish_back_img, "field 'backImg'", ImageView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'etSearch'", EditText.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'allTv'", TextView.class);
    target.add_client = Utils.findRequiredViewAsType(source, R.id.add_client, "field 'add_client'", ImageView.class);
    // ftl_history must inflate to FlowTagLayout, or the cast throws IllegalStateException naming
    // ftlHistory.
    target.ftlHistory = Utils.findRequiredViewAsType(source, R.id.ftl_history, "field 'ftlHistory'", FlowTagLayout.class);
    // The names cross here: recyclerView2 comes from recyclerView_2, and the field recyclerView
    // comes from recyclerview1. recyclerview1 must be an EmptyRecyclerView, since that is its cast
    // type.
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerView'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    PassengerSourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the base unbind, so a second call throws even if the base
    // unbind fails partway.
    this.target = null;

    super.unbind();

    // The local target still refers to the activity, so its fields stay reachable after
    // this.target was nulled.
    target.backImg = null;
    target.numberTv = null;
    target.etSearch = null;
    target.allTv = null;
    target.add_client = null;
    target.ftlHistory = null;
    target.recyclerView2 = null;
    target.recyclerView = null;
  }
}
