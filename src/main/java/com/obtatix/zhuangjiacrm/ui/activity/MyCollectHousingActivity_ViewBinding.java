/*
 * Connects MyCollectHousingActivity's view fields to the views in its layout and later clears
 * them, on top of the base binding class. Construction first lets
 * BaseSmartRefreshActivity_ViewBinding bind its own views, then looks up ten views by id and casts
 * each one to its field's type. unbind reverses this, clearing this class's fields before handing
 * over to the superclass.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.loading.LoadingView;

public class MyCollectHousingActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private MyCollectHousingActivity target;

  public MyCollectHousingActivity_ViewBinding(MyCollectHousingActivity target) {
    // With no root view given, the activity window's decor view is used as the root for the
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectHousingActivity_ViewBinding(MyCollectHousingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; the quoted
    // field name appears in the error ButterKnife raises if a view is missing.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topBack'", RelativeLayout.class);
    target.compileTv = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'compileTv'", TextView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'deleteTv'", TextView.class);
    target.numberRoomTv = Utils.findRequiredViewAsType(source, R.id.number_room, "field 'numberRoomTv'", TextView.class);
    target.selectLy = Utils.findRequiredViewAsType(source, R.id.select_ly, "field 'selectLy'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.empty_recycleview, "field 'recyclerView'", EmptyRecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingView.class);
    target.rlChooseAll = Utils.findRequiredViewAsType(source, R.id.rl_choose_all, "field 'rlChooseAll'", RelativeLayout.class);
    target.ivIsChoose = Utils.findRequiredViewAsType(source, R.id.iv_is_choose, "field 'ivIsChoose'", ImageView.class);
    target.tvChooseAll = Utils.findRequiredViewAsType(source, R.id.tv_choose_all, "field 'tvChooseAll'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCollectHousingActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; super.unbind then clears
    // the base class's bindings.
    target.topBack = null;
    target.compileTv = null;
    target.deleteTv = null;
    target.numberRoomTv = null;
    target.selectLy = null;
    target.recyclerView = null;
    target.loading = null;
    target.rlChooseAll = null;
    target.ivIsChoose = null;
    target.tvChooseAll = null;

    super.unbind();
  }
}
