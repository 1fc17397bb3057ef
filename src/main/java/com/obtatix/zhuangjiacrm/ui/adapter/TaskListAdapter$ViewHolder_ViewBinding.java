/*
 * Binds the eight TextView fields of TaskListAdapter.ViewHolder. The constructor looks up each
 * required view by id in the source view, casts it to TextView and stores it in the matching
 * holder field, so all fields are set once it returns. unbind reverses this by nulling every
 * field.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class TaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskListAdapter.ViewHolder target;

  public TaskListAdapter$ViewHolder_ViewBinding(TaskListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at construction if the id is absent from source or the view is not a
    // TextView, and the message names the field.
    target.tvHouseCollection = Utils.findRequiredViewAsType(source, R.id.tv_house_collection, "field 'tvHouseCollection'", TextView.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    target.tvTaskRent = Utils.findRequiredViewAsType(source, R.id.tv_task_rent, "field 'tvTaskRent'", TextView.class);
    target.tvRentNum = Utils.findRequiredViewAsType(source, R.id.tv_rent_num, "field 'tvRentNum'", TextView.class);
    target.tvRentMoney = Utils.findRequiredViewAsType(source, R.id.tv_rent_money, "field 'tvRentMoney'", TextView.class);
    target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
    target.tvSellMoney = Utils.findRequiredViewAsType(source, R.id.tv_sell_money, "field 'tvSellMoney'", TextView.class);
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first has already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouseCollection = null;
    target.tvLookNum = null;
    target.tvTaskRent = null;
    target.tvRentNum = null;
    target.tvRentMoney = null;
    target.tvSellNum = null;
    target.tvSellMoney = null;
    target.tvSeeMore = null;
  }
}
