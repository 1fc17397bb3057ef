/*
 * Looks up the booking screen's views in the inflated layout, stores them in fields of the
 * activity, and sends every click from the item, save, submit and back views to the activity's
 * single onClick method. The base class's bind runs first, then each id is looked up, cast and
 * assigned in a fixed order. unbind reverses this: it lets the base class clear its own fields,
 * then sets every field bound here back to null. bind must run before the activity touches any of
 * these fields, and unbind only after the activity is done with them.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Extends the base activity's binder, so fields declared in SwipeRefreshBaseActivity are bound by
 * the parent and only this activity's own fields are handled here; T is bounded to
 * BilateralNegotiationActivity, so the binder also works for its subclasses.
 */
public class BilateralNegotiationActivity$$ViewBinder<T extends BilateralNegotiationActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * The finder hides what source is (an Activity, a View or a Dialog in ButterKnife), so the same
   * lookups work whichever root the caller passes; target receives the fields and source is
   * searched for the ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling the parent first means a missing base view fails before any of this activity's
    // fields are assigned, and parent fields are ready before the listeners below can fire.
    super.bind(finder, target, source);

    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to castView and setOnClickListener.
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in that error, so a layout that drops any of these ids crashes at bind time rather
    // than leaving a null field.
    view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    // castView casts to the declared type of the field and fails with the same description if the
    // layout's view is a different class, for example a TextView where a RecyclerView is declared.
    target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.recyclerView3, "field 'recyclerView3'");
    target.recyclerView3 = finder.castView(view, R.id.recyclerView3, "field 'recyclerView3'");
    view = finder.findRequiredView(source, R.id.recyclerView4, "field 'recyclerView4'");
    target.recyclerView4 = finder.castView(view, R.id.recyclerView4, "field 'recyclerView4'");
    // The lly_ and ly_two_ groups come in fives and are bound one id per field.
    view = finder.findRequiredView(source, R.id.lly_1, "field 'lly_1'");
    target.lly_1 = finder.castView(view, R.id.lly_1, "field 'lly_1'");
    view = finder.findRequiredView(source, R.id.lly_2, "field 'lly_2'");
    target.lly_2 = finder.castView(view, R.id.lly_2, "field 'lly_2'");
    view = finder.findRequiredView(source, R.id.lly_3, "field 'lly_3'");
    target.lly_3 = finder.castView(view, R.id.lly_3, "field 'lly_3'");
    view = finder.findRequiredView(source, R.id.lly_4, "field 'lly_4'");
    target.lly_4 = finder.castView(view, R.id.lly_4, "field 'lly_4'");
    view = finder.findRequiredView(source, R.id.lly_5, "field 'lly_5'");
    target.lly_5 = finder.castView(view, R.id.lly_5, "field 'lly_5'");
    // The money and deposit inputs are plain fields with no listener here; any change tracking or
    // reading of their text is left to the activity.
    view = finder.findRequiredView(source, R.id.et_money1, "field 'et_money1'");
    target.et_money1 = finder.castView(view, R.id.et_money1, "field 'et_money1'");
    view = finder.findRequiredView(source, R.id.et_money2, "field 'et_money2'");
    target.et_money2 = finder.castView(view, R.id.et_money2, "field 'et_money2'");
    view = finder.findRequiredView(source, R.id.et_money3, "field 'et_money3'");
    target.et_money3 = finder.castView(view, R.id.et_money3, "field 'et_money3'");
    view = finder.findRequiredView(source, R.id.et_money4, "field 'et_money4'");
    target.et_money4 = finder.castView(view, R.id.et_money4, "field 'et_money4'");
    view = finder.findRequiredView(source, R.id.et_money5, "field 'et_money5'");
    target.et_money5 = finder.castView(view, R.id.et_money5, "field 'et_money5'");
    // The description mentions both the field and the onClick method, so a missing item_tv1 is
    // reported as breaking both at once.
    view = finder.findRequiredView(source, R.id.item_tv1, "field 'item_tv1' and method 'onClick'");
    target.item_tv1 = finder.castView(view, R.id.item_tv1, "field 'item_tv1'");
    // A DebouncingOnClickListener drops clicks that follow one another within the same frame,
    // across all such listeners, so a quick double tap on two of these views delivers only the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener calls the same onClick with the clicked view, so the activity has to tell
        // the sources apart by view id; adding a new clickable id here without handling it there
        // makes it do nothing.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tv2, "field 'item_tv2' and method 'onClick'");
    target.item_tv2 = finder.castView(view, R.id.item_tv2, "field 'item_tv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tv3, "field 'item_tv3' and method 'onClick'");
    target.item_tv3 = finder.castView(view, R.id.item_tv3, "field 'item_tv3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tv4, "field 'item_tv4' and method 'onClick'");
    target.item_tv4 = finder.castView(view, R.id.item_tv4, "field 'item_tv4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tv5, "field 'item_tv5' and method 'onClick'");
    target.item_tv5 = finder.castView(view, R.id.item_tv5, "field 'item_tv5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_allmoney1, "field 'et_allmoney1'");
    target.et_allmoney1 = finder.castView(view, R.id.et_allmoney1, "field 'et_allmoney1'");
    view = finder.findRequiredView(source, R.id.et_allmoney2, "field 'et_allmoney2'");
    target.et_allmoney2 = finder.castView(view, R.id.et_allmoney2, "field 'et_allmoney2'");
    view = finder.findRequiredView(source, R.id.et_cash_pledge1, "field 'et_cash_pledge1'");
    target.et_cash_pledge1 = finder.castView(view, R.id.et_cash_pledge1, "field 'et_cash_pledge1'");
    view = finder.findRequiredView(source, R.id.et_cash_pledge2, "field 'et_cash_pledge2'");
    target.et_cash_pledge2 = finder.castView(view, R.id.et_cash_pledge2, "field 'et_cash_pledge2'");
    view = finder.findRequiredView(source, R.id.et_money6, "field 'et_money6'");
    target.et_money6 = finder.castView(view, R.id.et_money6, "field 'et_money6'");
    view = finder.findRequiredView(source, R.id.et_money7, "field 'et_money7'");
    target.et_money7 = finder.castView(view, R.id.et_money7, "field 'et_money7'");
    view = finder.findRequiredView(source, R.id.et_money8, "field 'et_money8'");
    target.et_money8 = finder.castView(view, R.id.et_money8, "field 'et_money8'");
    view = finder.findRequiredView(source, R.id.et_money9, "field 'et_money9'");
    target.et_money9 = finder.castView(view, R.id.et_money9, "field 'et_money9'");
    view = finder.findRequiredView(source, R.id.et_money10, "field 'et_money10'");
    target.et_money10 = finder.castView(view, R.id.et_money10, "field 'et_money10'");
    // item_tv6 to item_tv10 repeat the pattern of item_tv1 to item_tv5: field plus shared click
    // handler.
    view = finder.findRequiredView(source, R.id.item_tv6, "field 'item_tv6' and method 'onClick'");
    target.item_tv6 = finder.castView(view, R.id.item_tv6, "field 'item_tv6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tv7, "field 'item_tv7' and method 'onClick'");
    target.item_tv7 = finder.castView(view, R.id.item_tv7, "field 'item_tv7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tv8, "field 'item_tv8' and method 'onClick'");
    target.item_tv8 = finder.castView(view, R.id.item_tv8, "field 'item_tv8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tv9, "field 'item_tv9' and method 'onClick'");
    target.item_tv9 = finder.castView(view, R.id.item_tv9, "field 'item_tv9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tv10, "field 'item_tv10' and method 'onClick'");
    target.item_tv10 = finder.castView(view, R.id.item_tv10, "field 'item_tv10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name_tv views are bound from 10 down to 1; the order only matters for which missing id
    // is reported first.
    view = finder.findRequiredView(source, R.id.name_tv10, "field 'name_tv10'");
    target.name_tv10 = finder.castView(view, R.id.name_tv10, "field 'name_tv10'");
    view = finder.findRequiredView(source, R.id.name_tv9, "field 'name_tv9'");
    target.name_tv9 = finder.castView(view, R.id.name_tv9, "field 'name_tv9'");
    view = finder.findRequiredView(source, R.id.name_tv8, "field 'name_tv18'");
    target.name_tv18 = finder.castView(view, R.id.name_tv8, "field 'name_tv18'");
    view = finder.findRequiredView(source, R.id.name_tv7, "field 'name_tv7'");
    target.name_tv7 = finder.castView(view, R.id.name_tv7, "field 'name_tv7'");
    view = finder.findRequiredView(source, R.id.name_tv6, "field 'name_tv6'");
    target.name_tv6 = finder.castView(view, R.id.name_tv6, "field 'name_tv6'");
    view = finder.findRequiredView(source, R.id.name_tv5, "field 'name_tv5'");
    target.name_tv5 = finder.castView(view, R.id.name_tv5, "field 'name_tv5'");
    view = finder.findRequiredView(source, R.id.name_tv4, "field 'name_tv4'");
    target.name_tv4 = finder.castView(view, R.id.name_tv4, "field 'name_tv4'");
    view = finder.findRequiredView(source, R.id.name_tv3, "field 'name_tv3'");
    target.name_tv3 = finder.castView(view, R.id.name_tv3, "field 'name_tv3'");
    view = finder.findRequiredView(source, R.id.name_tv2, "field 'name_tv2'");
    target.name_tv2 = finder.castView(view, R.id.name_tv2, "field 'name_tv2'");
    view = finder.findRequiredView(source, R.id.name_tv1, "field 'name_tv1'");
    target.name_tv1 = finder.castView(view, R.id.name_tv1, "field 'name_tv1'");
    view = finder.findRequiredView(source, R.id.ly_two_1, "field 'ly_two_1'");
    target.ly_two_1 = finder.castView(view, R.id.ly_two_1, "field 'ly_two_1'");
    view = finder.findRequiredView(source, R.id.ly_two_2, "field 'ly_two_2'");
    target.ly_two_2 = finder.castView(view, R.id.ly_two_2, "field 'ly_two_2'");
    view = finder.findRequiredView(source, R.id.ly_two_3, "field 'ly_two_3'");
    target.ly_two_3 = finder.castView(view, R.id.ly_two_3, "field 'ly_two_3'");
    view = finder.findRequiredView(source, R.id.ly_two_4, "field 'ly_two_4'");
    target.ly_two_4 = finder.castView(view, R.id.ly_two_4, "field 'ly_two_4'");
    view = finder.findRequiredView(source, R.id.ly_two_5, "field 'ly_two_5'");
    target.ly_two_5 = finder.castView(view, R.id.ly_two_5, "field 'ly_two_5'");
    // back_img, btn_save1, btn_save2 and submit_tv are looked up only to attach the click handler;
    // no field keeps them, so they need no clearing in unbind.
    view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // submit_tv is bound last; if any earlier lookup throws, none of the later listeners,
    // including this one, gets attached.
    view = finder.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field assigned in bind so the activity stops holding the views after unbinding;
   * the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    // The parent clears its own fields first, mirroring the order used in bind.
    super.unbind(target);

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
  }
}
