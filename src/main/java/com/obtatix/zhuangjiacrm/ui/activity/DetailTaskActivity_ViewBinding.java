/*
 * Connects DetailTaskActivity's annotated fields and its click handler to views in the inflated
 * layout, and removes those links again in unbind. Both clickable views forward to onViewClicked
 * through a DebouncingOnClickListener, and the handler tells them apart by view id. Each view that
 * got a listener is kept here so unbind can detach it.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class DetailTaskActivity_ViewBinding implements Unbinder {
  private DetailTaskActivity target;

  private View topRightView;
  private View btnSeeView;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public DetailTaskActivity_ViewBinding(DetailTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailTaskActivity_ViewBinding(final DetailTaskActivity target, View source) {
    this.target = target;

    View view;
    // top_right_tv is both a bound field and a click target, so the view is kept in topRightView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'topRightTv' and method 'onViewClicked'");
    target.topRightTv = Utils.castView(view, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    topRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup fails if the id is missing or the view is not a TextView, so the layout must
    // contain all these views.
    target.tvHouseCollection = Utils.findRequiredViewAsType(source, R.id.tv_house_collection, "field 'tvHouseCollection'", TextView.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    target.tvRentNum = Utils.findRequiredViewAsType(source, R.id.tv_rent_num, "field 'tvRentNum'", TextView.class);
    target.tvRentMoney = Utils.findRequiredViewAsType(source, R.id.tv_rent_money, "field 'tvRentMoney'", TextView.class);
    target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
    target.tvSellMoney = Utils.findRequiredViewAsType(source, R.id.tv_sell_money, "field 'tvSellMoney'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // btn_see has no field on the activity; it is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.btn_see, "method 'onViewClicked'");
    btnSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailTaskActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRightTv = null;
    target.tvHouseCollection = null;
    target.tvLookNum = null;
    target.tvRentNum = null;
    target.tvRentMoney = null;
    target.tvSellNum = null;
    target.tvSellMoney = null;
    target.tvRemark = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind.
    topRightView.setOnClickListener(null);
    topRightView = null;
    btnSeeView.setOnClickListener(null);
    btnSeeView = null;
  }
}
