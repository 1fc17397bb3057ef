// Binds MapChoosePointActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Adds a 2D map view, two clickable text views and two display-only text views on top of the base
 * binding; cancel and confirm share one handler.
 */
public class MapChoosePointActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private MapChoosePointActivity target;

  private View tvCancelView;
  private View tvConfirmView;

  @UiThread
  public MapChoosePointActivity_ViewBinding(MapChoosePointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapChoosePointActivity_ViewBinding(final MapChoosePointActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // mapView is bound from the id map and must be the AMap 2D MapView type, or the typed lookup
    // fails.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    // tv_cancel and tv_confirm each feed a field and a listener from one lookup; both forward the
    // clicked view to onViewClicked, which is how the activity tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_address and tv_tip are display-only fields with no listener, so only the two stored views
    // need detaching in unbind.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    MapChoosePointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.tvAddress = null;
    target.tvTip = null;

    // Listeners are detached after the five fields are cleared and before super.unbind.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    super.unbind();
  }
}
