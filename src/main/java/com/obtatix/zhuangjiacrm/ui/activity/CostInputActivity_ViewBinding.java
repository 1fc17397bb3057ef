// Binds CostInputActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

/**
 * Implements Unbinder directly; it binds a list, seven EditText inputs, two LinearLayout
 * containers and five click targets, all of which call onViewClicked.
 */
public class CostInputActivity_ViewBinding implements Unbinder {
  private CostInputActivity target;

  /**
   * Five saved views, one per listener; tvInputView has no activity field, so it exists only here.
   */
  private View tvBasicView;
  private View tvSubmitView;
  private View tvWholeView;
  private View tvTimeView;
  private View tvInputView;

  /**
   * Searches the decor view, so all fifteen required ids must already be in the activity's layout.
   */
  @UiThread
  public CostInputActivity_ViewBinding(CostInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostInputActivity_ViewBinding(final CostInputActivity target, View source) {
    this.target = target;

    View view;
    // The lookup accepts any RecyclerView subclass for recycleView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // Each cost input must be an EditText or subclass, otherwise castView throws with the quoted
    // field name.
    target.etLaborCost = Utils.findRequiredViewAsType(source, R.id.et_laborCost, "field 'etLaborCost'", EditText.class);
    target.etBannerCost = Utils.findRequiredViewAsType(source, R.id.et_bannerCost, "field 'etBannerCost'", EditText.class);
    target.etCarCost = Utils.findRequiredViewAsType(source, R.id.et_carCost, "field 'etCarCost'", EditText.class);
    target.etHouseFee = Utils.findRequiredViewAsType(source, R.id.et_houseFee, "field 'etHouseFee'", EditText.class);
    target.etHouseDevelopPay = Utils.findRequiredViewAsType(source, R.id.et_houseDevelopPay, "field 'etHouseDevelopPay'", EditText.class);
    target.etLookHouseFee = Utils.findRequiredViewAsType(source, R.id.et_lookHouseFee, "field 'etLookHouseFee'", EditText.class);
    target.etProfitRate = Utils.findRequiredViewAsType(source, R.id.et_profitRate, "field 'etProfitRate'", EditText.class);
    // tv_basic is both a field and a click target, looked up once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_basic, "field 'tvBasic' and method 'onViewClicked'");
    target.tvBasic = Utils.castView(view, R.id.tv_basic, "field 'tvBasic'", TextView.class);
    tvBasicView = view;
    // All five listeners forward to the one onViewClicked, which must branch on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_basic and ll_whole are bound as fields only and receive no listener here.
    target.llBasic = Utils.findRequiredViewAsType(source, R.id.ll_basic, "field 'llBasic'", LinearLayout.class);
    target.llWhole = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'llWhole'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_whole, "field 'tvWhole' and method 'onViewClicked'");
    target.tvWhole = Utils.castView(view, R.id.tv_whole, "field 'tvWhole'", TextView.class);
    tvWholeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field keeps the underscored name tv_time, and the description uses it too, so an error
    // message names 'tv_time'.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_input is bound only for its click and is never cast, so only the listener and the saved
    // view exist.
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
    tvInputView = view;
    // A click within the debounce window of any other debounced click is ignored, since the flag
    // is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CostInputActivity target = this.target;
    // A repeat unbind throws instead of returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any activity code that reads these fields after unbind gets null.
    target.recycleView = null;
    target.etLaborCost = null;
    target.etBannerCost = null;
    target.etCarCost = null;
    target.etHouseFee = null;
    target.etHouseDevelopPay = null;
    target.etLookHouseFee = null;
    target.etProfitRate = null;
    target.tvBasic = null;
    target.llBasic = null;
    target.llWhole = null;
    target.tvSubmit = null;
    target.tvWhole = null;
    target.tv_time = null;

    // Listener removal relies on the saved views, so it still works after the fields above are
    // cleared.
    tvBasicView.setOnClickListener(null);
    tvBasicView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvWholeView.setOnClickListener(null);
    tvWholeView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    // tv_input is detached last even though it has no field to null.
    tvInputView.setOnClickListener(null);
    tvInputView = null;
  }
}
