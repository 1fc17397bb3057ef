/*
 * Generated ButterKnife binding for the activity. It first lets the base binding bind its own
 * views, then looks up rv and top_center. The one-argument constructor binds against the window's
 * decor view. unbind clears these fields before the base unbind runs, and a second call throws
 * IllegalStateException.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class MyReleaseVillageActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private MyReleaseVillageActivity target;

  public MyReleaseVillageActivity_ViewBinding(MyReleaseVillageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyReleaseVillageActivity_ViewBinding(MyReleaseVillageActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", EmptyRecyclerView.class);
    target.top_center = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'top_center'", TextView.class);
  }

  @Override
  public void unbind() {
    MyReleaseVillageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.top_center = null;

    super.unbind();
  }
}
