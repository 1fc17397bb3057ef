/*
 * Binds views of DetailContractActivity's layout to the activity's fields and routes two click
 * targets to its onViewClicked, using ButterKnife's Utils lookups. The constructor fills the
 * fields from a source view. unbind clears those fields and detaches the listeners. unbind can
 * succeed only once: it nulls target first and throws on any later call. The delete and update
 * views are also kept in this object's own fields, so unbind can still reach them after the
 * activity's fields are cleared.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class DetailContractActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private DetailContractActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View tvDeleteView;
  private View tvUpdateView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * content.
   */
  public DetailContractActivity_ViewBinding(DetailContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup throws if the id is missing from source or the view has another type;
   * the quoted string names the field or method in that error.
   */
  public DetailContractActivity_ViewBinding(final DetailContractActivity target, View source) {
    this.target = target;

    target.rlTopRight = Utils.findRequiredViewAsType(source, R.id.rl_top_right, "field 'rlTopRight'", RelativeLayout.class);
    target.tvContractNumber = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tvContractNumber'", TextView.class);
    target.tvContractPrice = Utils.findRequiredViewAsType(source, R.id.tv_contract_price, "field 'tvContractPrice'", TextView.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    target.tvContractTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_time, "field 'tvContractTime'", TextView.class);
    target.tvHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_number, "field 'tvHouseNumber'", TextView.class);
    target.tvOperateState = Utils.findRequiredViewAsType(source, R.id.tv_operate_state, "field 'tvOperateState'", TextView.class);
    target.tvBelongTo = Utils.findRequiredViewAsType(source, R.id.tv_belong_to, "field 'tvBelongTo'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.llDirector = Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'llDirector'", LinearLayout.class);
    target.tvRentYear = Utils.findRequiredViewAsType(source, R.id.tv_rent_year, "field 'tvRentYear'", TextView.class);
    target.rlRentYear = Utils.findRequiredViewAsType(source, R.id.rl_rent_year, "field 'rlRentYear'", RelativeLayout.class);
    View view;
    // tv_delete and tv_update both call the same onViewClicked, so the activity must tell them
    // apart by view id; DebouncingOnClickListener suppresses rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any view is nulled, so a second call
    // reaches the exception instead of running again.
    DetailContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTopRight = null;
    target.tvContractNumber = null;
    target.tvContractPrice = null;
    target.tvContractType = null;
    target.tvContractTime = null;
    target.tvHouseNumber = null;
    target.tvOperateState = null;
    target.tvBelongTo = null;
    target.tvSale = null;
    target.tvRemark = null;
    target.layoutTop = null;
    target.llDirector = null;
    target.tvRentYear = null;
    target.rlRentYear = null;

    // Removing the listeners drops each anonymous listener's reference to the activity along with
    // the view reference.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
  }
}
