/*
 * Binds the income screen's views (balance, monthly and total income, rule panel, list) into
 * MyIncomeActivity fields and routes clicks from four views to its onViewClicked(View). Each of
 * the four listeners passes the clicked view, so the activity's handler has to branch on the
 * view's id to know which of the back area, rule link, withdrawal button or rule-back row was
 * tapped. Lookups run once in the constructor and throw if any id is absent; unbind undoes them
 * once.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

/**
 * 我的收入
 * */
public class MyIncomeActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private MyIncomeActivity target;

  /**
   * One reference per clickable view, held so unbind can remove each listener; tvTixian and
   * rlRuleBack have no activity field, so these are their only references here.
   */
  private View topLeftView;
  private View tvRuleView;
  private View tvTixianView;
  private View rlRuleBackView;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    // Looks up views under the window's decor view, which requires the content view to be in place
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string is what the thrown error names if top_left is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.top_left, "field 'topLeft' and method 'onViewClicked'");
    target.topLeft = Utils.castView(view, R.id.top_left, "field 'topLeft'", RelativeLayout.class);
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_availableBalance, "field 'tvAvailableBalance'", TextView.class);
    target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
    target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    // Click-only binding: the view is found and given a listener but never stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'onViewClicked'");
    tvTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rule_back, "method 'onViewClicked'");
    rlRuleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a second pass from calling
    // setOnClickListener on the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeft = null;
    target.tvYue = null;
    target.tvRule = null;
    target.tvAvailableBalance = null;
    target.tvMonthIncome = null;
    target.tvTotalIncome = null;
    target.recyclerView = null;
    target.llRule = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // activity.
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvTixianView.setOnClickListener(null);
    tvTixianView = null;
    rlRuleBackView.setOnClickListener(null);
    rlRuleBackView = null;

    // The base binding's fields are released last, after this class's own.
    super.unbind();
  }
}
