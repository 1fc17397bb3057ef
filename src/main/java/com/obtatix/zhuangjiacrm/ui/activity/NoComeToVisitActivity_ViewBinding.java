/*
 * Connects the views of NoComeToVisitActivity's layout to its fields and routes five clickable
 * views to its one onClick method, after the SwipeRefreshBaseActivity binder has handled the
 * inherited ones. The constructor looks up each id under source, casts it to the field's type and
 * stores it on the activity. Views that get a listener are also kept in this binder's own fields.
 * unbind must run once, after binding, and undoes both steps: the base clears first, then these
 * fields are nulled and each listener is removed.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

/**
 * Binds every annotated view and click handler of the activity. Each view is required, so a layout
 * missing any of these ids fails here.
 */
public class NoComeToVisitActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private NoComeToVisitActivity target;

  /**
   * These five are kept only so unbind can remove their listeners, since by then the activity's
   * own fields have already been nulled.
   */
  private View inputActualityView;
  private View navigationTvView;
  private View signImgView;
  private View finishBackImgView;
  private View tvCallView;

  @UiThread
  public NoComeToVisitActivity_ViewBinding(NoComeToVisitActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoComeToVisitActivity_ViewBinding(final NoComeToVisitActivity target, View source) {
    // The base binder runs first so inherited fields are set before this class adds its own.
    super(target, source);

    this.target = target;

    // Reused for each view that gets a listener; each new assignment replaces the previous one
    // only after that one has been stored in its own field.
    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contract_name = Utils.findRequiredViewAsType(source, R.id.contract_name, "field 'contract_name'", TextView.class);
    target.client_phong = Utils.findRequiredViewAsType(source, R.id.client_phong, "field 'client_phong'", TextView.class);
    target.client_time = Utils.findRequiredViewAsType(source, R.id.client_time, "field 'client_time'", TextView.class);
    target.site_ly = Utils.findRequiredViewAsType(source, R.id.site_ly, "field 'site_ly'", LinearLayout.class);
    target.sign_ly = Utils.findRequiredViewAsType(source, R.id.sign_ly, "field 'sign_ly'", LinearLayout.class);
    target.client_cite = Utils.findRequiredViewAsType(source, R.id.client_cite, "field 'client_cite'", TextView.class);
    target.client_rimake = Utils.findRequiredViewAsType(source, R.id.client_rimake, "field 'client_rimake'", TextView.class);
    target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.yes_ly = Utils.findRequiredViewAsType(source, R.id.yes_ly, "field 'yes_ly'", LinearLayout.class);
    target.current_time1 = Utils.findRequiredViewAsType(source, R.id.current_time1, "field 'current_time1'", TextView.class);
    target.location_tv1 = Utils.findRequiredViewAsType(source, R.id.location_tv1, "field 'location_tv1'", TextView.class);
    target.pic_ly = Utils.findRequiredViewAsType(source, R.id.pic_ly, "field 'pic_ly'", LinearLayout.class);
    target.picLv = Utils.findRequiredViewAsType(source, R.id.pic_lv, "field 'picLv'", RecyclerView.class);
    target.pic_number = Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'pic_number'", TextView.class);
    target.market_theory = Utils.findRequiredViewAsType(source, R.id.market_theory, "field 'market_theory'", TextView.class);
    // input_actuality and navigation_tv are both fields and click targets, so they get a field
    // assignment and a listener.
    view = Utils.findRequiredView(source, R.id.input_actuality, "field 'input_actuality' and method 'onClick'");
    // castView checks the type of the view already found, so the lookup and the cast use one
    // search.
    target.input_actuality = Utils.castView(view, R.id.input_actuality, "field 'input_actuality'", TextView.class);
    inputActualityView = view;
    // Debouncing drops a repeated tap that comes before the current click has been handled, which
    // stops duplicate screens from starting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same onClick, so onClick must tell the sources apart
        // by the clicked view's id. Each anonymous listener also holds the final target.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_tv, "field 'navigationTv' and method 'onClick'");
    target.navigationTv = Utils.castView(view, R.id.navigation_tv, "field 'navigationTv'", TextView.class);
    navigationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // time_status sits between click bindings but is a plain field lookup with no listener.
    target.time_status = Utils.findRequiredViewAsType(source, R.id.time_status, "field 'time_status'", TextView.class);
    // sign_img, finish_back_img and tv_call are listener-only and keep no field on the activity.
    view = Utils.findRequiredView(source, R.id.sign_img, "method 'onClick'");
    signImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    finishBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every bound field so that released views are not held. Click listeners are removed
   * from the views.
   */
  @Override
  public void unbind() {
    // The binder's reference is copied to a local before clearing, so the fields below can still
    // be reached.
    NoComeToVisitActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Base fields are cleared before this class's own fields, which matches the order the
    // constructor bound them in.
    super.unbind();

    target.titleTv = null;
    target.contract_name = null;
    target.client_phong = null;
    target.client_time = null;
    target.site_ly = null;
    target.sign_ly = null;
    target.client_cite = null;
    target.client_rimake = null;
    target.current_time = null;
    target.location_tv = null;
    target.yes_ly = null;
    target.current_time1 = null;
    target.location_tv1 = null;
    target.pic_ly = null;
    target.picLv = null;
    target.pic_number = null;
    target.market_theory = null;
    target.input_actuality = null;
    target.navigationTv = null;
    target.time_status = null;

    // Removing each listener through the kept view drops that listener's hold on the activity,
    // which the nulled activity fields could no longer reach.
    inputActualityView.setOnClickListener(null);
    inputActualityView = null;
    navigationTvView.setOnClickListener(null);
    navigationTvView = null;
    signImgView.setOnClickListener(null);
    signImgView = null;
    finishBackImgView.setOnClickListener(null);
    finishBackImgView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
  }
}
