package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Binds the activity's fields and click handlers to layout views after the base class binding has
 * run.
 */
public class AddVerbalQuoteActivity$$ViewBinder<T extends com.obtatix.zhuangjiacrm.ui.activity.AddVerbalQuoteActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base fields are bound first so the subclass can rely on them.
    super.bind(finder, target, source);

    View view;
    // Each required view must exist in the layout; binding fails otherwise, naming the field in
    // the message.
    view = finder.findRequiredView(source, R.id.price_tv1, "field 'priceTv1'");
    target.priceTv1 = finder.castView(view, R.id.price_tv1, "field 'priceTv1'");
    view = finder.findRequiredView(source, R.id.price_tv2, "field 'priceTv2'");
    target.priceTv2 = finder.castView(view, R.id.price_tv2, "field 'priceTv2'");
    view = finder.findRequiredView(source, R.id.price_tv3, "field 'priceTv3'");
    target.priceTv3 = finder.castView(view, R.id.price_tv3, "field 'priceTv3'");
    view = finder.findRequiredView(source, R.id.type_tv3, "field 'type3'");
    target.type3 = finder.castView(view, R.id.type_tv3, "field 'type3'");
    view = finder.findRequiredView(source, R.id.type_tv2, "field 'type2'");
    target.type2 = finder.castView(view, R.id.type_tv2, "field 'type2'");
    view = finder.findRequiredView(source, R.id.type_tv1, "field 'type1'");
    target.type1 = finder.castView(view, R.id.type_tv1, "field 'type1'");
    view = finder.findRequiredView(source, R.id.input_content_et, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.input_content_et, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps, so fast presses on a step button may count
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Submit is debounced as well, which limits duplicate save requests from double taps.
    view = finder.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.minus_img1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.minus_img2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.minus_img3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_img1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_img2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_img3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the view fields; click listeners are left on the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.priceTv1 = null;
    target.priceTv2 = null;
    target.priceTv3 = null;
    target.type3 = null;
    target.type2 = null;
    target.type1 = null;
    target.etInput = null;
  }
}
