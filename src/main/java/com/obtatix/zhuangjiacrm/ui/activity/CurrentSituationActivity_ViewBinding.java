/*
 * Binds the views of CurrentSituationActivity from a root view after its superclass binding has
 * bound its own, assigning three span and area inputs, five clickable text views, a remarks input
 * and two image lists to the activity's fields. Seven views get debounced listeners that all call
 * the activity's onClick, and each is remembered in a private field so unbind can detach it.
 * unbind nulls the saved target first, calls the superclass unbind, then clears the activity
 * fields and removes the listeners. A repeat unbind throws, and a missing or wrongly typed view
 * makes the constructor throw.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

// Generated code from Butter Knife. Do not modify!
public class CurrentSituationActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  /**
   * Non-null from construction until the first unbind; nulling it marks the binding as released.
   */
  private CurrentSituationActivity target;

  /**
   * The seven saved views mirror the seven listeners; five also have activity fields, while submit
   * and finish-back exist only here.
   */
  private View houseStateTvView;
  private View northNumTvView;
  private View southNumTvView;
  private View westNumTvView;
  private View eastNumTvView;
  private View submitTvView;
  private View finishBackImgView;

  /**
   * Passes the decor view as the root, so the activity's layout must already be set before this
   * runs.
   */
  @UiThread
  public CurrentSituationActivity_ViewBinding(CurrentSituationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if any bound id is missing from the layout, so each id here must exist
   * in activity_current_situation.
   */
  @UiThread
  public CurrentSituationActivity_ViewBinding(final CurrentSituationActivity target, View source) {
    // The superclass binds its views from the same source before any of this class's fields are
    // assigned.
    super(target, source);

    this.target = target;

    View view;
    // Views are assigned to the activity in order, so if a later lookup throws the earlier fields
    // stay set.
    target.eastWestSpanEt = Utils.findRequiredViewAsType(source, R.id.et_eastWestSpan, "field 'eastWestSpanEt'", EditText.class);
    target.northSouthSpanEt = Utils.findRequiredViewAsType(source, R.id.et_northSouthSpan, "field 'northSouthSpanEt'", EditText.class);
    target.totalAreaEt = Utils.findRequiredViewAsType(source, R.id.et_totalArea, "field 'totalAreaEt'", EditText.class);
    // The same view is used for the houseStateTv field and for its listener; castView only checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, R.id.houseState_tv, "field 'houseStateTv' and method 'onClick'");
    target.houseStateTv = Utils.castView(view, R.id.houseState_tv, "field 'houseStateTv'", TextView.class);
    houseStateTvView = view;
    // The debouncing listener drops a second click that arrives right after the first, which keeps
    // a double tap from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, so that method must branch on p0's id.
        target.onClick(p0);
      }
    });
    // The four direction counts follow the same lookup, cast, save and listen steps as
    // houseState_tv.
    view = Utils.findRequiredView(source, R.id.northNum_tv, "field 'northNumTv' and method 'onClick'");
    target.northNumTv = Utils.castView(view, R.id.northNum_tv, "field 'northNumTv'", TextView.class);
    northNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.southNum_tv, "field 'southNumTv' and method 'onClick'");
    target.southNumTv = Utils.castView(view, R.id.southNum_tv, "field 'southNumTv'", TextView.class);
    southNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.westNum_tv, "field 'westNumTv' and method 'onClick'");
    target.westNumTv = Utils.castView(view, R.id.westNum_tv, "field 'westNumTv'", TextView.class);
    westNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eastNum_tv, "field 'eastNumTv' and method 'onClick'");
    target.eastNumTv = Utils.castView(view, R.id.eastNum_tv, "field 'eastNumTv'", TextView.class);
    eastNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remarksEt = Utils.findRequiredViewAsType(source, R.id.et_input_remarks, "field 'remarksEt'", EditText.class);
    // Both image lists must be RecyclerViews; the field names end in Lv but the required type is
    // RecyclerView.
    target.subjectImgLv = Utils.findRequiredViewAsType(source, R.id.subjectImg_lv, "field 'subjectImgLv'", RecyclerView.class);
    target.aroundImgLv = Utils.findRequiredViewAsType(source, R.id.aroundImg_lv, "field 'aroundImgLv'", RecyclerView.class);
    // Submit and back are bound only for clicks and have no field, so unbind only removes their
    // listeners.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // finish_back_img is not cast, so any View type is accepted for it.
    view = Utils.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    finishBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the view fields are cleared; any response that arrives after unbind and reaches initView
   * would find them null.
   */
  @Override
  public void unbind() {
    CurrentSituationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second call fail at the check above even if a
    // later step throws.
    this.target = null;

    // Unlike the list bindings that call the superclass last, this one unbinds the superclass
    // before clearing its own fields.
    super.unbind();

    // After this the activity's fields read null, so activity code that still runs must not use
    // them.
    target.eastWestSpanEt = null;
    target.northSouthSpanEt = null;
    target.totalAreaEt = null;
    target.houseStateTv = null;
    target.northNumTv = null;
    target.southNumTv = null;
    target.westNumTv = null;
    target.eastNumTv = null;
    target.remarksEt = null;
    target.subjectImgLv = null;
    target.aroundImgLv = null;

    // Detaching uses the saved views rather than the activity fields, which were just nulled.
    houseStateTvView.setOnClickListener(null);
    houseStateTvView = null;
    northNumTvView.setOnClickListener(null);
    northNumTvView = null;
    southNumTvView.setOnClickListener(null);
    southNumTvView = null;
    westNumTvView.setOnClickListener(null);
    westNumTvView = null;
    eastNumTvView.setOnClickListener(null);
    eastNumTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    // Removing the last listener drops the final reference from a bound view back to the activity
    // through this binding.
    finishBackImgView.setOnClickListener(null);
    finishBackImgView = null;
  }
}
