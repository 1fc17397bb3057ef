/*
 * Wires EnteringClientActivity to its layout. Six edit fields and seven clickable views are looked
 * up in the source view and assigned to the activity's fields. Each clickable view gets a
 * debounced listener that forwards to the activity's single onClick. The clickable views are also
 * kept in this binder's own fields, because unbind needs them to detach the listeners after the
 * activity's fields are nulled. A second unbind throws.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity_ViewBinding;

/**
 * Binding helper for EnteringClientActivity: it sets each bound view field and routes the
 * clickable views to onClick, after the base class has bound its own fields.
 */
public class EnteringClientActivity_ViewBinding extends SwipeRefreshBaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled first in unbind; a null value marks the binding as already
   * released.
   */
  private EnteringClientActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners even after the activity's
   * fields are nulled.
   */
  private View finishBackImgView;
  private View provinceTvView;
  private View cityTvView;
  private View countyTvView;
  private View twonTvView;
  private View villageTvView;
  private View submitTvView;

  @UiThread
  public EnteringClientActivity_ViewBinding(EnteringClientActivity target) {
    // Without an explicit root, lookups search the window's decor view, so this form fits an
    // activity whose content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnteringClientActivity_ViewBinding(final EnteringClientActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, stored in
    // this binder, then given its listener.
    View view;
    // Base fields must be bound first so subclass bindings rely on an initialised parent.
    // findRequiredView throws if the layout lacks this id, so every bound id must exist in
    // activity_entering_client.
    target.client_name = Utils.findRequiredViewAsType(source, R.id.client_name, "field 'client_name'", EditText.class);
    target.client_phone1 = Utils.findRequiredViewAsType(source, R.id.client_phone1, "field 'client_phone1'", EditText.class);
    target.client_phone2 = Utils.findRequiredViewAsType(source, R.id.client_phone2, "field 'client_phone2'", EditText.class);
    target.client_wx = Utils.findRequiredViewAsType(source, R.id.client_wx, "field 'client_wx'", EditText.class);
    target.site_et = Utils.findRequiredViewAsType(source, R.id.site_et, "field 'site_et'", EditText.class);
    target.et_input_content = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'et_input_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finish_back_img, "field 'backImg' and method 'onClick'");
    // castView checks that the found view is an ImageView; the quoted field name goes into the
    // error if the layout holds another type.
    target.backImg = Utils.castView(view, R.id.finish_back_img, "field 'backImg'", ImageView.class);
    finishBackImgView = view;
    // DebouncingOnClickListener drops rapid repeat taps, which limits duplicate lookups or submits
    // from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick, so the activity tells them apart by the
        // view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.province_tv, "field 'province_tv' and method 'onClick'");
    target.province_tv = Utils.castView(view, R.id.province_tv, "field 'province_tv'", TextView.class);
    provinceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'city_tv' and method 'onClick'");
    target.city_tv = Utils.castView(view, R.id.city_tv, "field 'city_tv'", TextView.class);
    cityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.county_tv, "field 'county_tv' and method 'onClick'");
    target.county_tv = Utils.castView(view, R.id.county_tv, "field 'county_tv'", TextView.class);
    countyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.twon_tv, "field 'twon_tv' and method 'onClick'");
    target.twon_tv = Utils.castView(view, R.id.twon_tv, "field 'twon_tv'", TextView.class);
    twonTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.village_tv, "field 'village_tv' and method 'onClick'");
    target.village_tv = Utils.castView(view, R.id.village_tv, "field 'village_tv'", TextView.class);
    villageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onClick'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the view references after the parent's unbind, so the activity must not touch these
   * fields once unbound.
   */
  @Override
  public void unbind() {
    EnteringClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the parent unbind, so a repeated call hits the guard above and throws instead
    // of releasing twice.
    this.target = null;

    super.unbind();

    target.client_name = null;
    target.client_phone1 = null;
    target.client_phone2 = null;
    target.client_wx = null;
    target.site_et = null;
    target.et_input_content = null;
    target.backImg = null;
    target.province_tv = null;
    target.city_tv = null;
    target.county_tv = null;
    target.twon_tv = null;
    target.village_tv = null;
    target.submit_tv = null;

    // Removing each listener drops the view's hold on the captured activity; then the binder's own
    // reference is cleared.
    finishBackImgView.setOnClickListener(null);
    finishBackImgView = null;
    provinceTvView.setOnClickListener(null);
    provinceTvView = null;
    cityTvView.setOnClickListener(null);
    cityTvView = null;
    countyTvView.setOnClickListener(null);
    countyTvView = null;
    twonTvView.setOnClickListener(null);
    twonTvView = null;
    villageTvView.setOnClickListener(null);
    villageTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
