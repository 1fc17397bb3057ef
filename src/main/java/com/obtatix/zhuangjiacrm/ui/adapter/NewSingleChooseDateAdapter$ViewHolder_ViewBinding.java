/*
 * Binds the 43 TextViews of a NewSingleChooseDateAdapter.ViewHolder, one month header and 42 day
 * cells, by finding each one by resource id inside a source view and storing it in the holder's
 * field. unbind later clears them all. The constructor does all the lookups up front. unbind may
 * run only once, because the cleared target then marks the binding as finished. Each lookup goes
 * through ButterKnife's Utils.findRequiredViewAsType, which fails if the id is missing or the view
 * is not a TextView. The quoted field name is passed so that failure can say which field could not
 * be bound.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class NewSingleChooseDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. It is kept until unbind, and its null value afterwards is the
   * only sign that unbinding already happened.
   */
  private NewSingleChooseDateAdapter.ViewHolder target;

  /**
   * source must be the inflated row layout, since every id below is searched for only within it.
   */
  @UiThread
  public NewSingleChooseDateAdapter$ViewHolder_ViewBinding(NewSingleChooseDateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The header view has id R.id.date but goes into the field tv_date, so the id and field names
    // differ here alone.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.date, "field 'tv_date'", TextView.class);
    // day_1 to day_42 are bound in order. The adapter treats them as cells 1 to 42, six rows of
    // seven, so each id must sit at the matching grid position in the layout.
    target.day_1 = Utils.findRequiredViewAsType(source, R.id.day_1, "field 'day_1'", TextView.class);
    target.day_2 = Utils.findRequiredViewAsType(source, R.id.day_2, "field 'day_2'", TextView.class);
    target.day_3 = Utils.findRequiredViewAsType(source, R.id.day_3, "field 'day_3'", TextView.class);
    target.day_4 = Utils.findRequiredViewAsType(source, R.id.day_4, "field 'day_4'", TextView.class);
    target.day_5 = Utils.findRequiredViewAsType(source, R.id.day_5, "field 'day_5'", TextView.class);
    target.day_6 = Utils.findRequiredViewAsType(source, R.id.day_6, "field 'day_6'", TextView.class);
    target.day_7 = Utils.findRequiredViewAsType(source, R.id.day_7, "field 'day_7'", TextView.class);
    target.day_8 = Utils.findRequiredViewAsType(source, R.id.day_8, "field 'day_8'", TextView.class);
    target.day_9 = Utils.findRequiredViewAsType(source, R.id.day_9, "field 'day_9'", TextView.class);
    target.day_10 = Utils.findRequiredViewAsType(source, R.id.day_10, "field 'day_10'", TextView.class);
    target.day_11 = Utils.findRequiredViewAsType(source, R.id.day_11, "field 'day_11'", TextView.class);
    target.day_12 = Utils.findRequiredViewAsType(source, R.id.day_12, "field 'day_12'", TextView.class);
    target.day_13 = Utils.findRequiredViewAsType(source, R.id.day_13, "field 'day_13'", TextView.class);
    target.day_14 = Utils.findRequiredViewAsType(source, R.id.day_14, "field 'day_14'", TextView.class);
    target.day_15 = Utils.findRequiredViewAsType(source, R.id.day_15, "field 'day_15'", TextView.class);
    target.day_16 = Utils.findRequiredViewAsType(source, R.id.day_16, "field 'day_16'", TextView.class);
    target.day_17 = Utils.findRequiredViewAsType(source, R.id.day_17, "field 'day_17'", TextView.class);
    target.day_18 = Utils.findRequiredViewAsType(source, R.id.day_18, "field 'day_18'", TextView.class);
    target.day_19 = Utils.findRequiredViewAsType(source, R.id.day_19, "field 'day_19'", TextView.class);
    target.day_20 = Utils.findRequiredViewAsType(source, R.id.day_20, "field 'day_20'", TextView.class);
    target.day_21 = Utils.findRequiredViewAsType(source, R.id.day_21, "field 'day_21'", TextView.class);
    target.day_22 = Utils.findRequiredViewAsType(source, R.id.day_22, "field 'day_22'", TextView.class);
    target.day_23 = Utils.findRequiredViewAsType(source, R.id.day_23, "field 'day_23'", TextView.class);
    target.day_24 = Utils.findRequiredViewAsType(source, R.id.day_24, "field 'day_24'", TextView.class);
    target.day_25 = Utils.findRequiredViewAsType(source, R.id.day_25, "field 'day_25'", TextView.class);
    target.day_26 = Utils.findRequiredViewAsType(source, R.id.day_26, "field 'day_26'", TextView.class);
    target.day_27 = Utils.findRequiredViewAsType(source, R.id.day_27, "field 'day_27'", TextView.class);
    target.day_28 = Utils.findRequiredViewAsType(source, R.id.day_28, "field 'day_28'", TextView.class);
    target.day_29 = Utils.findRequiredViewAsType(source, R.id.day_29, "field 'day_29'", TextView.class);
    target.day_30 = Utils.findRequiredViewAsType(source, R.id.day_30, "field 'day_30'", TextView.class);
    target.day_31 = Utils.findRequiredViewAsType(source, R.id.day_31, "field 'day_31'", TextView.class);
    target.day_32 = Utils.findRequiredViewAsType(source, R.id.day_32, "field 'day_32'", TextView.class);
    target.day_33 = Utils.findRequiredViewAsType(source, R.id.day_33, "field 'day_33'", TextView.class);
    target.day_34 = Utils.findRequiredViewAsType(source, R.id.day_34, "field 'day_34'", TextView.class);
    target.day_35 = Utils.findRequiredViewAsType(source, R.id.day_35, "field 'day_35'", TextView.class);
    target.day_36 = Utils.findRequiredViewAsType(source, R.id.day_36, "field 'day_36'", TextView.class);
    target.day_37 = Utils.findRequiredViewAsType(source, R.id.day_37, "field 'day_37'", TextView.class);
    target.day_38 = Utils.findRequiredViewAsType(source, R.id.day_38, "field 'day_38'", TextView.class);
    target.day_39 = Utils.findRequiredViewAsType(source, R.id.day_39, "field 'day_39'", TextView.class);
    target.day_40 = Utils.findRequiredViewAsType(source, R.id.day_40, "field 'day_40'", TextView.class);
    target.day_41 = Utils.findRequiredViewAsType(source, R.id.day_41, "field 'day_41'", TextView.class);
    target.day_42 = Utils.findRequiredViewAsType(source, R.id.day_42, "field 'day_42'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, as CallSuper requires, or the holder keeps its
   * view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewSingleChooseDateAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes a double release of
    // the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the holder before clearing fields, so this object keeps no reference to it
    // even though the fields are still being reset.
    this.target = null;

    // After these assignments the adapter's bind code must not run on this holder, since it calls
    // methods on every one of these fields.
    target.tv_date = null;
    target.day_1 = null;
    target.day_2 = null;
    target.day_3 = null;
    target.day_4 = null;
    target.day_5 = null;
    target.day_6 = null;
    target.day_7 = null;
    target.day_8 = null;
    target.day_9 = null;
    target.day_10 = null;
    target.day_11 = null;
    target.day_12 = null;
    target.day_13 = null;
    target.day_14 = null;
    target.day_15 = null;
    target.day_16 = null;
    target.day_17 = null;
    target.day_18 = null;
    target.day_19 = null;
    target.day_20 = null;
    target.day_21 = null;
    target.day_22 = null;
    target.day_23 = null;
    target.day_24 = null;
    target.day_25 = null;
    target.day_26 = null;
    target.day_27 = null;
    target.day_28 = null;
    target.day_29 = null;
    target.day_30 = null;
    target.day_31 = null;
    target.day_32 = null;
    target.day_33 = null;
    target.day_34 = null;
    target.day_35 = null;
    target.day_36 = null;
    target.day_37 = null;
    target.day_38 = null;
    target.day_39 = null;
    target.day_40 = null;
    target.day_41 = null;
    target.day_42 = null;
  }
}
