/*
 * Binds the activity's views to its fields after the base class binds its own. findRequiredView
 * looks up each id in the source view, and the description string names the field in the error
 * raised when the view is missing. castView then gives the view the field's type. The back and
 * reset views get debouncing click listeners that forward to the activity's onClick. unbind sets
 * the same fields back to null.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class RecommendHousingActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private RecommendHousingActivity target;

  private View backImgView;
  private View resetTvView;

  @UiThread
  public RecommendHousingActivity_ViewBinding(RecommendHousingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendHousingActivity_ViewBinding(final RecommendHousingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The base class binds first, so its fields are set before this class's own fields.
    // Each field uses the same two steps: find the view by id, then cast it to the field's type
    // and assign it.
    target.sortLy = Utils.findRequiredViewAsType(source, R.id.sort_ly, "field 'sortLy'", LinearLayout.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'editTextSearch'", EditText.class);
    target.sortTv = Utils.findRequiredViewAsType(source, R.id.sort_tv, "field 'sortTv'", TextView.class);
    target.positionLy = Utils.findRequiredViewAsType(source, R.id.position_ly, "field 'positionLy'", LinearLayout.class);
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'positionTv'", TextView.class);
    target.priceLy = Utils.findRequiredViewAsType(source, R.id.price_ly, "field 'priceLy'", LinearLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.areaLy = Utils.findRequiredViewAsType(source, R.id.area_ly, "field 'areaLy'", LinearLayout.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.selectedly = Utils.findRequiredViewAsType(source, R.id.selected_ly, "field 'selectedly'", LinearLayout.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.radio_group_one = Utils.findRequiredViewAsType(source, R.id.radio_group_one, "field 'radio_group_one'", RadioGroup.class);
    target.radio_group_two = Utils.findRequiredViewAsType(source, R.id.radio_group_two, "field 'radio_group_two'", RadioGroup.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", EmptyRecyclerView.class);
    target.radioBtn_all2 = Utils.findRequiredViewAsType(source, R.id.radioBtn_all2, "field 'radioBtn_all2'", RadioButton.class);
    target.radioBtn_nan = Utils.findRequiredViewAsType(source, R.id.radioBtn_nan, "field 'radioBtn_nan'", RadioButton.class);
    target.radioBtn_dong = Utils.findRequiredViewAsType(source, R.id.radioBtn_dong, "field 'radioBtn_dong'", RadioButton.class);
    target.radioBtn_xi = Utils.findRequiredViewAsType(source, R.id.radioBtn_xi, "field 'radioBtn_xi'", RadioButton.class);
    target.radioBtn_all1 = Utils.findRequiredViewAsType(source, R.id.radioBtn_all1, "field 'radioBtn_all1'", RadioButton.class);
    target.radioBtn_yi = Utils.findRequiredViewAsType(source, R.id.radioBtn_yi, "field 'radioBtn_yi'", RadioButton.class);
    target.radioBtn_wei = Utils.findRequiredViewAsType(source, R.id.radioBtn_wei, "field 'radioBtn_wei'", RadioButton.class);
    // The back view has no field. It only receives a listener that calls target.onClick.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    backImgView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reset forwards to the same onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClick'");
    resetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fields in the same set that the constructor filled, after the base class clears its own.
   */
  @Override
  public void unbind() {
    RecommendHousingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    target.sortLy = null;
    target.editTextSearch = null;
    target.sortTv = null;
    target.positionLy = null;
    target.positionTv = null;
    target.priceLy = null;
    target.priceTv = null;
    target.areaLy = null;
    target.areaTv = null;
    target.recyclerview1 = null;
    target.selectedly = null;
    target.recyclerview2 = null;
    target.radio_group_one = null;
    target.radio_group_two = null;
    target.recyclerview3 = null;
    target.radioBtn_all2 = null;
    target.radioBtn_nan = null;
    target.radioBtn_dong = null;
    target.radioBtn_xi = null;
    target.radioBtn_all1 = null;
    target.radioBtn_yi = null;
    target.radioBtn_wei = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    resetTvView.setOnClickListener(null);
    resetTvView = null;
  }
}
