/*
 * Binds the role-detail screen's views and click handlers into a DetailRoleInfoActivity, on top of
 * the base refresh bindings that the superclass constructor sets up first. The constructor finds
 * each view by id under the source view and stores it in the activity's fields. It also wires
 * three views so their clicks call the activity's onViewClicked with the clicked view. unbind may
 * run once: it clears the activity's fields, then the listeners, then the base binding.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class DetailRoleInfoActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private DetailRoleInfoActivity target;

  /**
   * Held here only so unbind can remove this view's listener. The activity gets its own reference
   * through tvTopRight.
   */
  private View tvTopRightView;

  private View topLeftView;

  private View tvExchangeView;

  /**
   * Searches the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public DetailRoleInfoActivity_ViewBinding(DetailRoleInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailRoleInfoActivity_ViewBinding(final DetailRoleInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // One lookup serves both the field and the listener. castView then checks the type, so a view
    // with this id that is not a TextView fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    tvTopRightView = view;
    // The listener captures target, so this view keeps the activity reachable until unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both phone views must be EditText or a subclass in the layout; the other text views here
    // only need to be TextView.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvPhoneBak = Utils.findRequiredViewAsType(source, R.id.tv_phone_bak, "field 'tvPhoneBak'", EditText.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    // top_left and tv_exchange have no activity field and only route clicks. All three listeners
    // call the same onViewClicked, so the handler tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onViewClicked'");
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DetailRoleInfoActivity target = this.target;
    // A second unbind fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTopRight = null;
    target.tvPhone = null;
    target.tvPhoneBak = null;
    target.tvIdCard = null;
    target.tvType = null;
    target.tvBankName = null;
    target.tvBankNo = null;

    // Clearing each listener drops the view's link to the captured activity.
    tvTopRightView.setOnClickListener(null);
    tvTopRightView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
