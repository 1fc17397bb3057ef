/*
 * Looks up the booking screen's views in the inflated layout, stores them in fields of the
 * activity, and sends every click from the item, save, submit and back views to the activity's
 * single onClick method. The base class's binding runs first, then each id is looked up, cast and
 * assigned in a fixed order. unbind reverses this: it lets the base class clear its own fields,
 * then sets every field bound here back to null. binding must run before the activity touches any of
 * these fields, and unbind only after the activity is done with them.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

/**
 * Extends the base activity's binder, so fields declared in SwipeRefreshBaseActivity are bound by
 * the parent and only this activity's own fields are handled here.
 */
public class BilateralNegotiationActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private BilateralNegotiationActivity target;

  private View itemTv1View;
  private View itemTv2View;
  private View itemTv3View;
  private View itemTv4View;
  private View itemTv5View;
  private View itemTv6View;
  private View itemTv7View;
  private View itemTv8View;
  private View itemTv9View;
  private View itemTv10View;
  private View backImgView;
  private View btnSave1View;
  private View btnSave2View;
  private View submitTvView;

  @UiThread
  public BilateralNegotiationActivity_ViewBinding(BilateralNegotiationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups work whichever root view the caller passes (the decor view or another root); target receives the fields and source is
   * searched for the ids.
   */
  @UiThread
  public BilateralNegotiationActivity_ViewBinding(final BilateralNegotiationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Calling the parent first means a missing base view fails before any of this activity's
    // fields are assigned, and parent fields are ready before the listeners below can fire.
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to castView and setOnClickListener.
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in that error, so a layout that drops any of these ids crashes at bind time rather
    // than leaving a null field.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    // castView casts to the declared type of the field and fails with the same description if the
    // layout's view is a different class, for example a TextView where a RecyclerView is declared.
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    // The lly_ and ly_two_ groups come in fives and are bound one id per field.
    target.lly_1 = Utils.findRequiredViewAsType(source, R.id.lly_1, "field 'lly_1'", LinearLayout.class);
    target.lly_2 = Utils.findRequiredViewAsType(source, R.id.lly_2, "field 'lly_2'", LinearLayout.class);
    target.lly_3 = Utils.findRequiredViewAsType(source, R.id.lly_3, "field 'lly_3'", LinearLayout.class);
    target.lly_4 = Utils.findRequiredViewAsType(source, R.id.lly_4, "field 'lly_4'", LinearLayout.class);
    target.lly_5 = Utils.findRequiredViewAsType(source, R.id.lly_5, "field 'lly_5'", LinearLayout.class);
    // The money and deposit inputs are plain fields with no listener here; any change tracking or
    // reading of their text is left to the activity.
    target.et_money1 = Utils.findRequiredViewAsType(source, R.id.et_money1, "field 'et_money1'", EditText.class);
    target.et_money2 = Utils.findRequiredViewAsType(source, R.id.et_money2, "field 'et_money2'", EditText.class);
    target.et_money3 = Utils.findRequiredViewAsType(source, R.id.et_money3, "field 'et_money3'", EditText.class);
    target.et_money4 = Utils.findRequiredViewAsType(source, R.id.et_money4, "field 'et_money4'", EditText.class);
    target.et_money5 = Utils.findRequiredViewAsType(source, R.id.et_money5, "field 'et_money5'", EditText.class);
    // The description mentions both the field and the onClick method, so a missing item_tv1 is
    // reported as breaking both at once.
    view = Utils.findRequiredView(source, R.id.item_tv1, "field 'item_tv1' and method 'onClick'");
    target.item_tv1 = Utils.castView(view, R.id.item_tv1, "field 'item_tv1'", TextView.class);
    itemTv1View = view;
    // A DebouncingOnClickListener drops clicks that follow one another within the same frame,
    // across all such listeners, so a quick double tap on two of these views delivers only the
    // first.
    // Every listener calls the same onClick with the clicked view, so the activity has to tell
    // the sources apart by view id; adding a new clickable id here without handling it there
    // makes it do nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tv2, "field 'item_tv2' and method 'onClick'");
    target.item_tv2 = Utils.castView(view, R.id.item_tv2, "field 'item_tv2'", TextView.class);
    itemTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tv3, "field 'item_tv3' and method 'onClick'");
    target.item_tv3 = Utils.castView(view, R.id.item_tv3, "field 'item_tv3'", TextView.class);
    itemTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tv4, "field 'item_tv4' and method 'onClick'");
    target.item_tv4 = Utils.castView(view, R.id.item_tv4, "field 'item_tv4'", TextView.class);
    itemTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tv5, "field 'item_tv5' and method 'onClick'");
    target.item_tv5 = Utils.castView(view, R.id.item_tv5, "field 'item_tv5'", TextView.class);
    itemTv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_allmoney1 = Utils.findRequiredViewAsType(source, R.id.et_allmoney1, "field 'et_allmoney1'", EditText.class);
    target.et_allmoney2 = Utils.findRequiredViewAsType(source, R.id.et_allmoney2, "field 'et_allmoney2'", EditText.class);
    target.et_cash_pledge1 = Utils.findRequiredViewAsType(source, R.id.et_cash_pledge1, "field 'et_cash_pledge1'", EditText.class);
    target.et_cash_pledge2 = Utils.findRequiredViewAsType(source, R.id.et_cash_pledge2, "field 'et_cash_pledge2'", EditText.class);
    target.et_money6 = Utils.findRequiredViewAsType(source, R.id.et_money6, "field 'et_money6'", EditText.class);
    target.et_money7 = Utils.findRequiredViewAsType(source, R.id.et_money7, "field 'et_money7'", EditText.class);
    target.et_money8 = Utils.findRequiredViewAsType(source, R.id.et_money8, "field 'et_money8'", EditText.class);
    target.et_money9 = Utils.findRequiredViewAsType(source, R.id.et_money9, "field 'et_money9'", EditText.class);
    target.et_money10 = Utils.findRequiredViewAsType(source, R.id.et_money10, "field 'et_money10'", EditText.class);
    // item_tv6 to item_tv10 repeat the pattern of item_tv1 to item_tv5: field plus shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.item_tv6, "field 'item_tv6' and method 'onClick'");
    target.item_tv6 = Utils.castView(view, R.id.item_tv6, "field 'item_tv6'", TextView.class);
    itemTv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tv7, "field 'item_tv7' and method 'onClick'");
    target.item_tv7 = Utils.castView(view, R.id.item_tv7, "field 'item_tv7'", TextView.class);
    itemTv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tv8, "field 'item_tv8' and method 'onClick'");
    target.item_tv8 = Utils.castView(view, R.id.item_tv8, "field 'item_tv8'", TextView.class);
    itemTv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tv9, "field 'item_tv9' and method 'onClick'");
    target.item_tv9 = Utils.castView(view, R.id.item_tv9, "field 'item_tv9'", TextView.class);
    itemTv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tv10, "field 'item_tv10' and method 'onClick'");
    target.item_tv10 = Utils.castView(view, R.id.item_tv10, "field 'item_tv10'", TextView.class);
    itemTv10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name_tv views are bound from 10 down to 1; the order only matters for which missing id
    // is reported first.
    target.name_tv10 = Utils.findRequiredViewAsType(source, R.id.name_tv10, "field 'name_tv10'", TextView.class);
    target.name_tv9 = Utils.findRequiredViewAsType(source, R.id.name_tv9, "field 'name_tv9'", TextView.class);
    target.name_tv18 = Utils.findRequiredViewAsType(source, R.id.name_tv8, "field 'name_tv18'", TextView.class);
    target.name_tv7 = Utils.findRequiredViewAsType(source, R.id.name_tv7, "field 'name_tv7'", TextView.class);
    target.name_tv6 = Utils.findRequiredViewAsType(source, R.id.name_tv6, "field 'name_tv6'", TextView.class);
    target.name_tv5 = Utils.findRequiredViewAsType(source, R.id.name_tv5, "field 'name_tv5'", TextView.class);
    target.name_tv4 = Utils.findRequiredViewAsType(source, R.id.name_tv4, "field 'name_tv4'", TextView.class);
    target.name_tv3 = Utils.findRequiredViewAsType(source, R.id.name_tv3, "field 'name_tv3'", TextView.class);
    target.name_tv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'name_tv2'", TextView.class);
    target.name_tv1 = Utils.findRequiredViewAsType(source, R.id.name_tv1, "field 'name_tv1'", TextView.class);
    target.ly_two_1 = Utils.findRequiredViewAsType(source, R.id.ly_two_1, "field 'ly_two_1'", LinearLayout.class);
    target.ly_two_2 = Utils.findRequiredViewAsType(source, R.id.ly_two_2, "field 'ly_two_2'", LinearLayout.class);
    target.ly_two_3 = Utils.findRequiredViewAsType(source, R.id.ly_two_3, "field 'ly_two_3'", LinearLayout.class);
    target.ly_two_4 = Utils.findRequiredViewAsType(source, R.id.ly_two_4, "field 'ly_two_4'", LinearLayout.class);
    target.ly_two_5 = Utils.findRequiredViewAsType(source, R.id.ly_two_5, "field 'ly_two_5'", LinearLayout.class);
    // back_img, btn_save1, btn_save2 and submit_tv are looked up only to attach the click handler;
    // no field keeps them, so unbind only removes their listeners.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save1, "method 'onClick'");
    btnSave1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save2, "method 'onClick'");
    btnSave2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // submit_tv is bound last; if any earlier lookup throws, none of the later listeners,
    // including this one, gets attached.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field assigned in the constructor so the activity stops holding the views after unbinding,
   * and removes the click listeners from the views.
   */
  @Override
  public void unbind() {
    BilateralNegotiationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();

    // The parent clears its own fields first, mirroring the order used in the constructor.
    // After this point any use of these fields by the activity will see null, so callbacks that
    // may run after unbind must check for it.
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.lly_1 = null;
    target.lly_2 = null;
    target.lly_3 = null;
    target.lly_4 = null;
    target.lly_5 = null;
    target.et_money1 = null;
    target.et_money2 = null;
    target.et_money3 = null;
    target.et_money4 = null;
    target.et_money5 = null;
    target.item_tv1 = null;
    target.item_tv2 = null;
    target.item_tv3 = null;
    target.item_tv4 = null;
    target.item_tv5 = null;
    target.et_allmoney1 = null;
    target.et_allmoney2 = null;
    target.et_cash_pledge1 = null;
    target.et_cash_pledge2 = null;
    target.et_money6 = null;
    target.et_money7 = null;
    target.et_money8 = null;
    target.et_money9 = null;
    target.et_money10 = null;
    target.item_tv6 = null;
    target.item_tv7 = null;
    target.item_tv8 = null;
    target.item_tv9 = null;
    target.item_tv10 = null;
    // The name fields are cleared in the same order they were bound in, including the one stored
    // from the name_tv8 id.
    target.name_tv10 = null;
    target.name_tv9 = null;
    target.name_tv18 = null;
    target.name_tv7 = null;
    target.name_tv6 = null;
    target.name_tv5 = null;
    target.name_tv4 = null;
    target.name_tv3 = null;
    target.name_tv2 = null;
    target.name_tv1 = null;
    // The ly_two_ fields are the last group cleared, matching the end of the field bindings in
    // bind.
    target.ly_two_1 = null;
    target.ly_two_2 = null;
    target.ly_two_3 = null;
    target.ly_two_4 = null;
    target.ly_two_5 = null;

    itemTv1View.setOnClickListener(null);
    itemTv1View = null;
    itemTv2View.setOnClickListener(null);
    itemTv2View = null;
    itemTv3View.setOnClickListener(null);
    itemTv3View = null;
    itemTv4View.setOnClickListener(null);
    itemTv4View = null;
    itemTv5View.setOnClickListener(null);
    itemTv5View = null;
    itemTv6View.setOnClickListener(null);
    itemTv6View = null;
    itemTv7View.setOnClickListener(null);
    itemTv7View = null;
    itemTv8View.setOnClickListener(null);
    itemTv8View = null;
    itemTv9View.setOnClickListener(null);
    itemTv9View = null;
    itemTv10View.setOnClickListener(null);
    itemTv10View = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    btnSave1View.setOnClickListener(null);
    btnSave1View = null;
    btnSave2View.setOnClickListener(null);
    btnSave2View = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
