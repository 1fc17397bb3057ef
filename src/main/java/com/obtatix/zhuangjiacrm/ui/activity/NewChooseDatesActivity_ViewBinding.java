/*
 * Binds NewChooseDatesActivity's ten views by resource id into its fields, and attaches no click
 * handlers. unbind clears all of them and may run only once per binding.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class NewChooseDatesActivity_ViewBinding implements Unbinder {
  private NewChooseDatesActivity target;

  public NewChooseDatesActivity_ViewBinding(NewChooseDatesActivity target) {
    // Uses the window's decor view as the root, so the ids must exist in the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public NewChooseDatesActivity_ViewBinding(NewChooseDatesActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted description if the id is missing or the view has another
    // type, so a layout mismatch shows up as soon as the screen opens.
    target.top_right_new = Utils.findRequiredViewAsType(source, R.id.top_right_new, "field 'top_right_new'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.top_center = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'top_center'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", EmptyRecyclerView.class);
    target.tab_4 = Utils.findRequiredViewAsType(source, R.id.tab_4, "field 'tab_4'", RadiusRelativeLayout.class);
    target.tab_3 = Utils.findRequiredViewAsType(source, R.id.tab_3, "field 'tab_3'", RadiusRelativeLayout.class);
    target.tab_2 = Utils.findRequiredViewAsType(source, R.id.tab_2, "field 'tab_2'", RadiusRelativeLayout.class);
    target.tab_1 = Utils.findRequiredViewAsType(source, R.id.tab_1, "field 'tab_1'", RadiusRelativeLayout.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", RadiusRelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewChooseDatesActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the activity afterwards.
    this.target = null;

    target.top_right_new = null;
    target.tv_end_date = null;
    target.tv_start_date = null;
    target.top_center = null;
    target.recycleView = null;
    target.tab_4 = null;
    target.tab_3 = null;
    target.tab_2 = null;
    target.tab_1 = null;
    target.btn_back = null;
  }
}
