package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import com.obtatix.zhuangjiacrm.R;

// Generated code from Butter Knife. Do not modify!
public class CurrentSituationActivity$$ViewBinder<T extends com.obtatix.zhuangjiacrm.ui.activity.CurrentSituationActivity> extends com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView throws if any bound id is missing from the layout, so each id here must exist
   * in activity_current_situation.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_eastWestSpan, "field 'eastWestSpanEt'");
    target.eastWestSpanEt = finder.castView(view, R.id.et_eastWestSpan, "field 'eastWestSpanEt'");
    view = finder.findRequiredView(source, R.id.et_northSouthSpan, "field 'northSouthSpanEt'");
    target.northSouthSpanEt = finder.castView(view, R.id.et_northSouthSpan, "field 'northSouthSpanEt'");
    view = finder.findRequiredView(source, R.id.et_totalArea, "field 'totalAreaEt'");
    target.totalAreaEt = finder.castView(view, R.id.et_totalArea, "field 'totalAreaEt'");
    view = finder.findRequiredView(source, R.id.houseState_tv, "field 'houseStateTv' and method 'onClick'");
    target.houseStateTv = finder.castView(view, R.id.houseState_tv, "field 'houseStateTv'");
    // The debouncing listener drops a second click that arrives right after the first, which keeps
    // a double tap from opening two dialogs.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.northNum_tv, "field 'northNumTv' and method 'onClick'");
    target.northNumTv = finder.castView(view, R.id.northNum_tv, "field 'northNumTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.southNum_tv, "field 'southNumTv' and method 'onClick'");
    target.southNumTv = finder.castView(view, R.id.southNum_tv, "field 'southNumTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.westNum_tv, "field 'westNumTv' and method 'onClick'");
    target.westNumTv = finder.castView(view, R.id.westNum_tv, "field 'westNumTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.eastNum_tv, "field 'eastNumTv' and method 'onClick'");
    target.eastNumTv = finder.castView(view, R.id.eastNum_tv, "field 'eastNumTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_input_remarks, "field 'remarksEt'");
    target.remarksEt = finder.castView(view, R.id.et_input_remarks, "field 'remarksEt'");
    view = finder.findRequiredView(source, R.id.subjectImg_lv, "field 'subjectImgLv'");
    target.subjectImgLv = finder.castView(view, R.id.subjectImg_lv, "field 'subjectImgLv'");
    view = finder.findRequiredView(source, R.id.aroundImg_lv, "field 'aroundImgLv'");
    target.aroundImgLv = finder.castView(view, R.id.aroundImg_lv, "field 'aroundImgLv'");
    // Submit and back are bound only for clicks and have no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the view fields are cleared; any response that arrives after unbind and reaches initView
   * would find them null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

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
  }
}
