/*
 * Binds the activity's views after the parent binder. Sixteen views are stored in fields by id.
 * Four clickable views (navigation, input, back and call) all forward to the activity's single
 * onClick. The raw clickable views are kept in fields so unbind can detach their listeners. unbind
 * throws on a second call, clears the parent's bindings and nulls every field, then removes each
 * listener and drops the saved view.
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

public class AlreadyComeToVisitActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  private AlreadyComeToVisitActivity target;

  /**
   * These are the views that carry a click listener, kept so unbind can call
   * setOnClickListener(null) on them even when no activity field points to them.
   */
  private View navigationTvView;
  private View inputActualityView;
  private View finishBackImgView;
  private View tvCallView;

  @UiThread
  public AlreadyComeToVisitActivity_ViewBinding(AlreadyComeToVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyComeToVisitActivity_ViewBinding(final AlreadyComeToVisitActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The parent binder goes first so that fields declared in the base activity are set before
    // this screen's own.
    // A required lookup fails at bind time if the layout lacks the id, so a missing view surfaces
    // immediately instead of as a later null field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contract_name = Utils.findRequiredViewAsType(source, R.id.contract_name, "field 'contract_name'", TextView.class);
    target.client_phong = Utils.findRequiredViewAsType(source, R.id.client_phong, "field 'client_phong'", TextView.class);
    // The raw view is fetched first and cast separately because the same View object also gets the
    // click listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.navigation_tv, "field 'navigationTv' and method 'onClick'");
    target.navigationTv = Utils.castView(view, R.id.navigation_tv, "field 'navigationTv'", TextView.class);
    navigationTvView = view;
    // Butter Knife's DebouncingOnClickListener passes the click to doClick and suppresses rapid
    // repeat clicks. Every listener here calls the same onClick, which must tell the views apart
    // by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.client_time = Utils.findRequiredViewAsType(source, R.id.client_time, "field 'client_time'", TextView.class);
    target.site_ly = Utils.findRequiredViewAsType(source, R.id.site_ly, "field 'site_ly'", LinearLayout.class);
    target.type_status = Utils.findRequiredViewAsType(source, R.id.type_status, "field 'type_status'", TextView.class);
    target.client_cite = Utils.findRequiredViewAsType(source, R.id.client_cite, "field 'client_cite'", TextView.class);
    target.client_rimake = Utils.findRequiredViewAsType(source, R.id.client_rimake, "field 'client_rimake'", TextView.class);
    target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.pic_ly = Utils.findRequiredViewAsType(source, R.id.pic_ly, "field 'pic_ly'", LinearLayout.class);
    target.picLv = Utils.findRequiredViewAsType(source, R.id.pic_lv, "field 'picLv'", RecyclerView.class);
    target.pic_number = Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'pic_number'", TextView.class);
    target.market_theory = Utils.findRequiredViewAsType(source, R.id.market_theory, "field 'market_theory'", TextView.class);
    // input_actuality is both a field and a click source, like navigationTv, so unbind both nulls
    // its field and removes its listener.
    view = Utils.findRequiredView(source, R.id.input_actuality, "field 'input_actuality' and method 'onClick'");
    target.input_actuality = Utils.castView(view, R.id.input_actuality, "field 'input_actuality'", TextView.class);
    inputActualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and call views are bound only for clicks and have no field, which is why unbind
    // only removes their listeners.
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

  @Override
  public void unbind() {
    AlreadyComeToVisitActivity target = this.target;
    // A second unbind throws here, before any listener is touched, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The parent unbind runs before this class clears its own fields, the same order as in the
    // constructor.
    super.unbind();

    target.titleTv = null;
    target.contract_name = null;
    target.client_phong = null;
    target.navigationTv = null;
    target.client_time = null;
    target.site_ly = null;
    target.type_status = null;
    target.client_cite = null;
    target.client_rimake = null;
    target.current_time = null;
    target.location_tv = null;
    target.pic_ly = null;
    target.picLv = null;
    target.pic_number = null;
    target.market_theory = null;
    target.input_actuality = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referring to the activity; each saved view is then nulled.
    navigationTvView.setOnClickListener(null);
    navigationTvView = null;
    inputActualityView.setOnClickListener(null);
    inputActualityView = null;
    finishBackImgView.setOnClickListener(null);
    finishBackImgView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
  }
}
