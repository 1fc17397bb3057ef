/*
 * Binds the views of PublishTaskActivity's layout to the activity's fields and routes the clicks
 * of three views to its onViewClicked method. The constructor finds each view by id under a source
 * view, assigns the typed ones to the activity, and attaches debouncing click listeners. It keeps
 * its own references to the clickable views so that unbind can detach their listeners later.
 * unbind clears every field it set and can run only once.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class PublishTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so a null value marks a binding that has
   * already been cleared.
   */
  private PublishTaskActivity target;

  /**
   * These references exist only so unbind can remove the click listeners; tvDeleteView and
   * tvUpdateDirectorView have no matching field on the activity.
   */
  private View btConfirmView;
  private View tvDeleteView;
  private View tvUpdateDirectorView;

  /**
   * Resolves views under the window's decor view, so the activity's layout must already be set; a
   * required id absent from it makes the lookup fail.
   */
  public PublishTaskActivity_ViewBinding(PublishTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishTaskActivity_ViewBinding(final PublishTaskActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the same found view is needed both for the field
    // cast and for the listener.
    View view;
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    target.etCollectionRentNum = Utils.findRequiredViewAsType(source, R.id.et_collection_rent_num, "field 'etCollectionRentNum'", EditText.class);
    target.etCollectionSellNum = Utils.findRequiredViewAsType(source, R.id.et_collection_sell_num, "field 'etCollectionSellNum'", EditText.class);
    target.etLookNum = Utils.findRequiredViewAsType(source, R.id.et_look_num, "field 'etLookNum'", EditText.class);
    target.etRentNum = Utils.findRequiredViewAsType(source, R.id.et_rent_num, "field 'etRentNum'", EditText.class);
    target.etRentMoney = Utils.findRequiredViewAsType(source, R.id.et_rent_money, "field 'etRentMoney'", EditText.class);
    target.etSellNum = Utils.findRequiredViewAsType(source, R.id.et_sell_num, "field 'etSellNum'", EditText.class);
    target.etSellMoney = Utils.findRequiredViewAsType(source, R.id.et_sell_money, "field 'etSellMoney'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The description string names both the field and the method so a lookup failure says which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    // The DebouncingOnClickListener suppresses rapid repeat clicks before passing the clicked view
    // on, so onViewClicked can tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDirector = Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'llDirector'", LinearLayout.class);
    // tv_delete is bound only for its click; no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_director, "method 'onViewClicked'");
    tvUpdateDirectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishTaskActivity target = this.target;
    // A second call reaches here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCenter = null;
    target.etCollectionRentNum = null;
    target.etCollectionSellNum = null;
    target.etLookNum = null;
    target.etRentNum = null;
    target.etRentMoney = null;
    target.etSellNum = null;
    target.etSellMoney = null;
    target.etRemark = null;
    target.btConfirm = null;
    target.llDirector = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvUpdateDirectorView.setOnClickListener(null);
    tvUpdateDirectorView = null;
  }
}
