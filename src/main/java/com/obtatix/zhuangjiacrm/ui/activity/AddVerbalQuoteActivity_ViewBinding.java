/*
 * Binds AddVerbalQuoteActivity for ButterKnife on top of the parent binder. Three price inputs,
 * three type labels and one content input become fields. Eight views (back, submit, three minus
 * and three add buttons) only send clicks to the activity's onClick, and they are held in fields
 * so unbind can remove their listeners. unbind throws on a second call, runs the parent unbind
 * first, then nulls the seven fields and detaches every listener.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

/**
 * Binds the activity's fields and click handlers to layout views after the base class binding has
 * run.
 */
public class AddVerbalQuoteActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  /**
   * Non-null from construction until the first unbind; unbind treats a null value as a repeated
   * call.
   */
  private AddVerbalQuoteActivity target;

  /**
   * These views carry only a listener and have no field on the activity, so these references are
   * the only way unbind can reach them.
   */
  private View finishBackImgView;
  private View submitTvView;
  private View minusImg1View;
  private View minusImg2View;
  private View minusImg3View;
  private View addImg1View;
  private View addImg2View;
  private View addImg3View;

  @UiThread
  public AddVerbalQuoteActivity_ViewBinding(AddVerbalQuoteActivity target) {
    // Searches the whole window through its decor view, so each id below must appear in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it.
   */
  @UiThread
  public AddVerbalQuoteActivity_ViewBinding(final AddVerbalQuoteActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Base fields are bound first so the subclass can rely on them.
    // Each required view must exist in the layout; binding fails otherwise, naming the field in
    // the message.
    target.priceTv1 = Utils.findRequiredViewAsType(source, R.id.price_tv1, "field 'priceTv1'", EditText.class);
    target.priceTv2 = Utils.findRequiredViewAsType(source, R.id.price_tv2, "field 'priceTv2'", EditText.class);
    target.priceTv3 = Utils.findRequiredViewAsType(source, R.id.price_tv3, "field 'priceTv3'", EditText.class);
    // The labels are bound in the order 3, 2, 1. The order has no effect, since each lookup only
    // reads from source.
    target.type3 = Utils.findRequiredViewAsType(source, R.id.type_tv3, "field 'type3'", TextView.class);
    target.type2 = Utils.findRequiredViewAsType(source, R.id.type_tv2, "field 'type2'", TextView.class);
    target.type1 = Utils.findRequiredViewAsType(source, R.id.type_tv1, "field 'type1'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.input_content_et, "field 'etInput'", EditText.class);
    // The quoted text names only the method because this view has no field; it appears in the
    // failure message if the id is missing.
    view = Utils.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    finishBackImgView = view;
    // The debouncing listener drops rapid repeat taps, so fast presses on a step button may count
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit is debounced as well, which limits duplicate save requests from double taps.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three minus and three add buttons all reach the same onClick, which has to tell them
    // apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.minus_img1, "method 'onClick'");
    minusImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minus_img2, "method 'onClick'");
    minusImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minus_img3, "method 'onClick'");
    minusImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_img1, "method 'onClick'");
    addImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_img2, "method 'onClick'");
    addImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_img3, "method 'onClick'");
    addImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the view fields and removes the click listeners from the views.
   */
  @Override
  public void unbind() {
    AddVerbalQuoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so a failure later in unbind still leaves this
    // binder marked as released.
    this.target = null;

    super.unbind();

    target.priceTv1 = null;
    target.priceTv2 = null;
    target.priceTv3 = null;
    target.type3 = null;
    target.type2 = null;
    target.type1 = null;
    target.etInput = null;

    // Removing a listener also releases the activity, which the anonymous listener holds through
    // its captured target.
    finishBackImgView.setOnClickListener(null);
    finishBackImgView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    minusImg1View.setOnClickListener(null);
    minusImg1View = null;
    minusImg2View.setOnClickListener(null);
    minusImg2View = null;
    minusImg3View.setOnClickListener(null);
    minusImg3View = null;
    addImg1View.setOnClickListener(null);
    addImg1View = null;
    addImg2View.setOnClickListener(null);
    addImg2View = null;
    addImg3View.setOnClickListener(null);
    addImg3View = null;
  }
}
