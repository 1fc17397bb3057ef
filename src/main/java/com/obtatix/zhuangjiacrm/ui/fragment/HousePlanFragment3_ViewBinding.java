/*
 * Binds the HousePlanFragment3 form: the parent binder runs first, then thirteen views are found
 * by id, cast to TextView or EditText, and stored in the fragment's fields. All twelve TextViews
 * share one routing rule, a listener that passes the tapped view to target.onClick, and each of
 * those views is also kept in a private field here. unbind relies on that state: it clears target
 * so it can run only once, calls the parent's unbind, nulls the thirteen fragment fields, and then
 * removes and drops the twelve listeners.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment_ViewBinding;

/**
 * The binder is a Butter Knife generated binder. Each clickable view gets a
 * DebouncingOnClickListener, which drops a second click posted before the first one is handled.
 * This stops double taps from sending duplicate requests.
 */
public class HousePlanFragment3_ViewBinding extends SwipeRefreshBaseFragment_ViewBinding {
  /**
   * Also the flag that unbind checks: null means the bindings were already cleared.
   */
  private HousePlanFragment3 target;

  /**
   * Each view field here is the same object as one clickable fragment field, stored so its
   * listener can be removed in unbind even after that fragment field is null.
   */
  private View deliveryStatusTvView;
  private View mainStructureTvView;
  private View floorTvView;
  private View roomNumTvView;
  private View bathroomNumTvView;
  private View livingroomNumTvView;
  private View kitchenNumTvView;
  private View studyNumTvView;
  private View multifunctionalNumTvView;
  private View restaurantLayoutTvView;
  /**
   * Follows the null_tv1 id; on the fragment this view is the noneTv field.
   */
  private View nullTv1View;
  private View submitTvView;

  @UiThread
  public HousePlanFragment3_ViewBinding(final HousePlanFragment3 target, View source) {
    // The parent constructor binds its own views and may throw first, in which case none of the
    // fields below are set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout; the description
    // string names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.deliveryStatus_tv, "field 'deliveryStatus_tv' and method 'onClick'");
    // A view found under the id but not a TextView makes castView throw IllegalStateException
    // here, instead of a ClassCastException later in the fragment.
    target.deliveryStatus_tv = Utils.castView(view, R.id.deliveryStatus_tv, "field 'deliveryStatus_tv'", TextView.class);
    deliveryStatusTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls onClick with itself as p0, so the fragment tells them apart
        // by p0's id; target is the final parameter the listener captured.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainStructure_tv, "field 'mainStructure_tv' and method 'onClick'");
    target.mainStructure_tv = Utils.castView(view, R.id.mainStructure_tv, "field 'mainStructure_tv'", TextView.class);
    mainStructureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.floor_tv, "field 'floor_tv' and method 'onClick'");
    target.floor_tv = Utils.castView(view, R.id.floor_tv, "field 'floor_tv'", TextView.class);
    floorTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.roomNum_tv, "field 'roomNum_tv' and method 'onClick'");
    target.roomNum_tv = Utils.castView(view, R.id.roomNum_tv, "field 'roomNum_tv'", TextView.class);
    roomNumTvView = view;
    // Debouncing is global, not per view: the first tap anywhere clears a static flag and posts
    // its reset to the main looper, so a tap on roomNum_tv followed by one on bathroomNum_tv in
    // the same pass calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bathroomNum_tv, "field 'bathroomNum_tv' and method 'onClick'");
    target.bathroomNum_tv = Utils.castView(view, R.id.bathroomNum_tv, "field 'bathroomNum_tv'", TextView.class);
    bathroomNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.livingroomNum_tv, "field 'livingroomNum_tv' and method 'onClick'");
    target.livingroomNum_tv = Utils.castView(view, R.id.livingroomNum_tv, "field 'livingroomNum_tv'", TextView.class);
    livingroomNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kitchenNum_tv, "field 'kitchenNum_tv' and method 'onClick'");
    target.kitchenNum_tv = Utils.castView(view, R.id.kitchenNum_tv, "field 'kitchenNum_tv'", TextView.class);
    kitchenNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studyNum_tv, "field 'studyNum_tv' and method 'onClick'");
    target.studyNum_tv = Utils.castView(view, R.id.studyNum_tv, "field 'studyNum_tv'", TextView.class);
    studyNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.multifunctionalNum_tv, "field 'multifunctionalNum_tv' and method 'onClick'");
    target.multifunctionalNum_tv = Utils.castView(view, R.id.multifunctionalNum_tv, "field 'multifunctionalNum_tv'", TextView.class);
    multifunctionalNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.restaurantLayout_tv, "field 'restaurantLayout_tv' and method 'onClick'");
    target.restaurantLayout_tv = Utils.castView(view, R.id.restaurantLayout_tv, "field 'restaurantLayout_tv'", TextView.class);
    restaurantLayoutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remarks box is bound without a click listener because it is not in the @OnClick id
    // list.
    target.remarksEt = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'remarksEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.null_tv1, "field 'noneTv' and method 'onClick'");
    // The description uses the field name noneTv, not the id, so a cast failure here is reported
    // as field 'noneTv'.
    target.noneTv = Utils.castView(view, R.id.null_tv1, "field 'noneTv'", TextView.class);
    nullTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onClick'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    submitTvView = view;
    // submit_tv is the last view bound; the constructor returns only after all thirteen lookups
    // and twelve listeners have succeeded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Fields are nulled so the fragment does not keep its views after they are destroyed. Any
   * network callback that arrives after unbind will then hit null views.
   */
  @Override
  public void unbind() {
    HousePlanFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before super.unbind, an unbind called twice fails at the check on
    // the second call.
    this.target = null;

    // Parent bindings are released before this class's, the opposite order from the
    // BaseSmartRefreshFragment binders in this package.
    super.unbind();

    target.deliveryStatus_tv = null;
    target.mainStructure_tv = null;
    target.floor_tv = null;
    target.roomNum_tv = null;
    target.bathroomNum_tv = null;
    target.livingroomNum_tv = null;
    target.kitchenNum_tv = null;
    target.studyNum_tv = null;
    target.multifunctionalNum_tv = null;
    target.restaurantLayout_tv = null;
    // remarksEt is cleared here but skipped below, since it has no listener.
    target.remarksEt = null;
    target.noneTv = null;
    target.submit_tv = null;

    // Removing each listener releases its captured fragment, and then the stored view reference is
    // dropped so the binder keeps no views.
    deliveryStatusTvView.setOnClickListener(null);
    deliveryStatusTvView = null;
    mainStructureTvView.setOnClickListener(null);
    mainStructureTvView = null;
    floorTvView.setOnClickListener(null);
    floorTvView = null;
    roomNumTvView.setOnClickListener(null);
    roomNumTvView = null;
    bathroomNumTvView.setOnClickListener(null);
    bathroomNumTvView = null;
    livingroomNumTvView.setOnClickListener(null);
    livingroomNumTvView = null;
    kitchenNumTvView.setOnClickListener(null);
    kitchenNumTvView = null;
    studyNumTvView.setOnClickListener(null);
    studyNumTvView = null;
    multifunctionalNumTvView.setOnClickListener(null);
    multifunctionalNumTvView = null;
    restaurantLayoutTvView.setOnClickListener(null);
    restaurantLayoutTvView = null;
    nullTv1View.setOnClickListener(null);
    nullTv1View = null;
    // submitTvView is released last, matching the order in which the views were bound.
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
