// Binds BasicsDemandActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

/**
 * Extends the swipe-refresh base binder, so the parent binds its own views from the same source
 * before this class binds 22 field-and-click views, four layouts, one remark input and one
 * click-only back image.
 */
public class BasicsDemandActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  /**
   * Non-null from construction until the first unbind; unbind nulls it first, so a repeat call
   * fails at once with IllegalStateException instead of touching cleared views.
   */
  private BasicsDemandActivity target;

  /**
   * There are 23 view references, one for each view that gets a listener; finishBackImgView is the
   * only one with no matching activity field, so its listener is reachable only through this
   * reference.
   */
  private View intentionTv1View;
  private View houseStateTvView;
  private View tenancyTermTvView;
  private View monetaryBudgetTvView;
  private View byStagesTvView;
  private View houseAreaTvView;
  private View courtyardAreaTvView;
  private View floorTvView;
  private View livingroomNumTvView;
  private View bathroomNumTvView;
  private View roomNumTvView;
  private View kitchenNumTvView;
  private View parkingTvView;
  private View circumTvView;
  private View intentionTv2View;
  private View intentionTv3View;
  private View intentionTv4View;
  private View intentionTv5View;
  private View restaurantLayoutTvView;
  private View submitTvView;
  private View studyNumTvView;
  private View multifunctionalNumTvView;
  private View finishBackImgView;

  @UiThread
  public BasicsDemandActivity_ViewBinding(BasicsDemandActivity target) {
    // Binding against the decor view requires the activity's layout to be set already; otherwise
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicsDemandActivity_ViewBinding(final BasicsDemandActivity target, View source) {
    // The parent constructor runs before this.target is set, so if it throws, this binder never
    // holds the activity and its unbind cannot be reached.
    super(target, source);

    this.target = target;

    // A single local carries each found view from findRequiredView to castView and
    // setOnClickListener, then is overwritten by the next lookup.
    View view;
    // The description names both the field and the handler, so a missing intention_tv1 is reported
    // as breaking both; the text appears only in the thrown IllegalStateException.
    view = Utils.findRequiredView(source, R.id.intention_tv1, "field 'intention_tv1' and method 'onClick'");
    target.intention_tv1 = Utils.castView(view, R.id.intention_tv1, "field 'intention_tv1'", TextView.class);
    intentionTv1View = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread frame, so a tap on intention_tv1 followed within that frame by a tap
    // on houseState_tv delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of these listeners calls the same onClick with the tapped view, so the activity
        // must branch on view id; an id bound here but not handled there does nothing when tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.houseState_tv, "field 'houseState_tv' and method 'onClick'");
    target.houseState_tv = Utils.castView(view, R.id.houseState_tv, "field 'houseState_tv'", TextView.class);
    houseStateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in a fixed order, and a throw stops the rest: if tenancy_term_tv is missing,
    // intention_tv1 and houseState_tv are already assigned and listening while every later view
    // stays null.
    view = Utils.findRequiredView(source, R.id.tenancy_term_tv, "field 'tenancy_term_tv' and method 'onClick'");
    target.tenancy_term_tv = Utils.castView(view, R.id.tenancy_term_tv, "field 'tenancy_term_tv'", TextView.class);
    tenancyTermTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // onClick receives the plain View, so reading its text there needs a cast or the matching
    // TextView field.
    view = Utils.findRequiredView(source, R.id.monetary_budget_tv, "field 'monetary_budget_tv' and method 'onClick'");
    target.monetary_budget_tv = Utils.castView(view, R.id.monetary_budget_tv, "field 'monetary_budget_tv'", TextView.class);
    monetaryBudgetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.by_stages_tv, "field 'by_stages_tv' and method 'onClick'");
    target.by_stages_tv = Utils.castView(view, R.id.by_stages_tv, "field 'by_stages_tv'", TextView.class);
    byStagesTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_area_tv, "field 'house_area_tv' and method 'onClick'");
    target.house_area_tv = Utils.castView(view, R.id.house_area_tv, "field 'house_area_tv'", TextView.class);
    houseAreaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.courtyard_area_tv, "field 'courtyard_area_tv' and method 'onClick'");
    target.courtyard_area_tv = Utils.castView(view, R.id.courtyard_area_tv, "field 'courtyard_area_tv'", TextView.class);
    courtyardAreaTvView = view;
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
    view = Utils.findRequiredView(source, R.id.livingroomNum_tv, "field 'livingroomNum_tv' and method 'onClick'");
    target.livingroomNum_tv = Utils.castView(view, R.id.livingroomNum_tv, "field 'livingroomNum_tv'", TextView.class);
    livingroomNumTvView = view;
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
    view = Utils.findRequiredView(source, R.id.roomNum_tv, "field 'roomNum_tv' and method 'onClick'");
    target.roomNum_tv = Utils.castView(view, R.id.roomNum_tv, "field 'roomNum_tv'", TextView.class);
    roomNumTvView = view;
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
    view = Utils.findRequiredView(source, R.id.parking_tv, "field 'parking_tv' and method 'onClick'");
    target.parking_tv = Utils.castView(view, R.id.parking_tv, "field 'parking_tv'", TextView.class);
    parkingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circum_tv, "field 'circum_tv' and method 'onClick'");
    target.circum_tv = Utils.castView(view, R.id.circum_tv, "field 'circum_tv'", TextView.class);
    circumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // intention_tv2 to intention_tv5 each get a field and the shared handler, while the
    // intention_ly2 to intention_ly5 layouts are bound further down without listeners.
    view = Utils.findRequiredView(source, R.id.intention_tv2, "field 'intention_tv2' and method 'onClick'");
    target.intention_tv2 = Utils.castView(view, R.id.intention_tv2, "field 'intention_tv2'", TextView.class);
    intentionTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intention_tv3, "field 'intention_tv3' and method 'onClick'");
    target.intention_tv3 = Utils.castView(view, R.id.intention_tv3, "field 'intention_tv3'", TextView.class);
    intentionTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intention_tv4, "field 'intention_tv4' and method 'onClick'");
    target.intention_tv4 = Utils.castView(view, R.id.intention_tv4, "field 'intention_tv4'", TextView.class);
    intentionTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intention_tv5, "field 'intention_tv5' and method 'onClick'");
    target.intention_tv5 = Utils.castView(view, R.id.intention_tv5, "field 'intention_tv5'", TextView.class);
    intentionTv5View = view;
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
    // These four layouts and the remark input are field-only: no listener is attached, so taps on
    // them never reach onClick and unbind has no listener to remove for them.
    target.intention_ly2 = Utils.findRequiredViewAsType(source, R.id.intention_ly2, "field 'intention_ly2'", LinearLayout.class);
    target.intention_ly3 = Utils.findRequiredViewAsType(source, R.id.intention_ly3, "field 'intention_ly3'", LinearLayout.class);
    target.intention_ly4 = Utils.findRequiredViewAsType(source, R.id.intention_ly4, "field 'intention_ly4'", LinearLayout.class);
    target.intention_ly5 = Utils.findRequiredViewAsType(source, R.id.intention_ly5, "field 'intention_ly5'", LinearLayout.class);
    target.et_input_remarks = Utils.findRequiredViewAsType(source, R.id.et_input_remarks, "field 'et_input_remarks'", EditText.class);
    // castView throws if submit_tv in the layout is not a TextView; a Button passes because it
    // extends TextView, but an ImageView would fail at bind time.
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onClick'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // studyNum_tv and multifunctionalNum_tv are bound after submit_tv rather than next to the
    // other count views; the split changes only which missing id is reported first, not behaviour
    // once bound.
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
    // finish_back_img is looked up only for its listener, and its description names just the
    // method; it is the last view bound, so any earlier failure leaves it without a listener.
    view = Utils.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    finishBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Order of the steps here: the guard, then clearing the 27 activity fields, then detaching the
    // 23 listeners, and only then unbinding the base binder.
    BasicsDemandActivity target = this.target;
    // A second call finds target already null and throws here, before reaching the stored view
    // references that the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any activity code that reads these fields sees null, so callbacks that can run
    // after unbind have to check for it.
    target.intention_tv1 = null;
    target.houseState_tv = null;
    target.tenancy_term_tv = null;
    target.monetary_budget_tv = null;
    target.by_stages_tv = null;
    target.house_area_tv = null;
    target.courtyard_area_tv = null;
    target.floor_tv = null;
    target.livingroomNum_tv = null;
    target.bathroomNum_tv = null;
    target.roomNum_tv = null;
    target.kitchenNum_tv = null;
    target.parking_tv = null;
    target.circum_tv = null;
    target.intention_tv2 = null;
    target.intention_tv3 = null;
    target.intention_tv4 = null;
    target.intention_tv5 = null;
    target.restaurantLayout_tv = null;
    target.intention_ly2 = null;
    target.intention_ly3 = null;
    target.intention_ly4 = null;
    target.intention_ly5 = null;
    target.et_input_remarks = null;
    target.submit_tv = null;
    target.studyNum_tv = null;
    target.multifunctionalNum_tv = null;

    // Listeners are removed through the stored references rather than through the activity fields
    // just cleared, which is also how the click-only finishBackImgView is reached.
    intentionTv1View.setOnClickListener(null);
    intentionTv1View = null;
    houseStateTvView.setOnClickListener(null);
    houseStateTvView = null;
    tenancyTermTvView.setOnClickListener(null);
    tenancyTermTvView = null;
    monetaryBudgetTvView.setOnClickListener(null);
    monetaryBudgetTvView = null;
    byStagesTvView.setOnClickListener(null);
    byStagesTvView = null;
    houseAreaTvView.setOnClickListener(null);
    houseAreaTvView = null;
    courtyardAreaTvView.setOnClickListener(null);
    courtyardAreaTvView = null;
    floorTvView.setOnClickListener(null);
    floorTvView = null;
    livingroomNumTvView.setOnClickListener(null);
    livingroomNumTvView = null;
    bathroomNumTvView.setOnClickListener(null);
    bathroomNumTvView = null;
    roomNumTvView.setOnClickListener(null);
    roomNumTvView = null;
    kitchenNumTvView.setOnClickListener(null);
    kitchenNumTvView = null;
    parkingTvView.setOnClickListener(null);
    parkingTvView = null;
    circumTvView.setOnClickListener(null);
    circumTvView = null;
    intentionTv2View.setOnClickListener(null);
    intentionTv2View = null;
    intentionTv3View.setOnClickListener(null);
    intentionTv3View = null;
    intentionTv4View.setOnClickListener(null);
    intentionTv4View = null;
    intentionTv5View.setOnClickListener(null);
    intentionTv5View = null;
    restaurantLayoutTvView.setOnClickListener(null);
    restaurantLayoutTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    studyNumTvView.setOnClickListener(null);
    studyNumTvView = null;
    multifunctionalNumTvView.setOnClickListener(null);
    multifunctionalNumTvView = null;
    finishBackImgView.setOnClickListener(null);
    finishBackImgView = null;

    // The base binder is unbound last, after this class has released everything it bound.
    super.unbind();
  }
}
